package com.dratetec.cardinal.views.webview

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class CustomCardinalWebViewClient: WebViewClient() {

    /**
     * Public and mutable; while true, the WebView cancels every navigation request it is asked
     * about.
     */
    var shouldOverrideUrlLoading: Boolean = false
    lateinit var networkErrorListener: () -> Unit

    @Suppress
    val DEFAULT_NO_INTERNET_URL = "about:blank"

    // Navigation is allowed until the first page has finished loading, then blocked
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        return shouldOverrideUrlLoading
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)

        shouldOverrideUrlLoading = true
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        // networkErrorListener is set through onReceivedError(function); a load that fails before
        // then is not reported. This overload can fire once per failing request, not just the main
        // page.
        if (::networkErrorListener.isInitialized) networkErrorListener.invoke()
    }

    fun onReceivedError(function: () -> Unit) {
        networkErrorListener = function
    }
}
