// Stand-in for AgentWeb's AgentWebCompat (com.just.agentweb), which no registry here serves.
package com.just.agentweb

import android.app.Application
import android.content.Context
import android.os.Build
import android.webkit.WebView

object AgentWebCompat {
    /** Gives this process its own WebView data directory suffix; call it before any WebView exists. */
    @JvmStatic
    fun setDataDirectorySuffix(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WebView.setDataDirectorySuffix(Application.getProcessName() ?: context.packageName)
        }
    }
}
