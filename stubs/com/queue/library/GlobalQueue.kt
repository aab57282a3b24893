// Stand-in for the queue library's GlobalQueue (com.queue.library), which no registry here serves.
package com.queue.library

import android.os.Looper

object GlobalQueue {
    @JvmStatic
    fun getMainQueue() = MainQueue

    object MainQueue {
        /** Runs [runnable] once, on the main thread, when the main looper's queue is next idle. */
        fun postRunnableInIdleRunning(runnable: Runnable) {
            Looper.getMainLooper().queue.addIdleHandler {
                runnable.run()
                false
            }
        }
    }
}
