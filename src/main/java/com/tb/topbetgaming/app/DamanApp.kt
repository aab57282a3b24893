/*
 * Starts the background DamanService once the main thread goes idle after launch. Before any
 * Context use, it also sets the AgentWeb WebView data directory suffix from the base context.
 */
package com.tb.topbetgaming.app

import android.app.Application
import android.content.Context
import android.content.Intent
import com.just.agentweb.AgentWebCompat
import com.queue.library.GlobalQueue
import com.tb.topbetgaming.service.DamanService

class DamanApp : Application() {

    override fun onCreate() {
        super.onCreate()
        // Waiting for idle keeps the service start out of launch work, and any Throwable from
        // startService is swallowed so launch goes on.
        GlobalQueue.getMainQueue().postRunnableInIdleRunning {
            try {
                startService(Intent(applicationContext, DamanService::class.java))
            } catch (ignore: Throwable) {

            }
        }
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        AgentWebCompat.setDataDirectorySuffix(base)

    }

}
