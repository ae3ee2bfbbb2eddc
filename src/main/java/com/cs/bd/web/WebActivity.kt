/*
 * Shows a bare full-screen WebView that loads the URL passed under PARAMS_WEB_LINK; without that
 * extra the view stays blank.
 */
package com.cs.bd.web

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.ComponentActivity

/**
 * Shows the web page whose address comes in the extra [PARAMS_WEB_LINK].
 */
class WebActivity : ComponentActivity() {

    companion object {
        const val PARAMS_WEB_LINK = "params_web_link"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        // Links within the page open here rather than in a browser.
        webView.webViewClient = WebViewClient()
        setContentView(webView)
        // Recreation runs onCreate again, so the page reloads from the extra and its navigation
        // history is lost.
        intent.getStringExtra(PARAMS_WEB_LINK)?.let(webView::loadUrl)
    }
}
