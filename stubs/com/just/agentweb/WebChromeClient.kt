// Stand-in for AgentWeb's WebChromeClient (com.just.agentweb), which no registry here serves:
// android.webkit's client that also drives the default progress indicator.
package com.just.agentweb

import android.view.View
import android.webkit.WebView
import android.widget.ProgressBar

open class WebChromeClient : android.webkit.WebChromeClient() {
    internal var indicator: ProgressBar? = null

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        indicator?.let {
            it.progress = newProgress
            it.visibility = if (newProgress < 100) View.VISIBLE else View.GONE
        }
    }
}
