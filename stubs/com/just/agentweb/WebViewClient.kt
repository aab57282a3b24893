// Stand-in for AgentWeb's WebViewClient (com.just.agentweb), which no registry here serves:
// android.webkit's client, open for the app's overrides.
package com.just.agentweb

open class WebViewClient : android.webkit.WebViewClient()
