/*
 * A WebView that runs JavaScript, starts with a cleared cache and sends navigation through a
 * CustomCardinalWebViewClient, which blocks further navigation once the first page has finished.
 * bind stores the URL and calls bindAttributes, which applies the shared attributes and loads that
 * URL.
 */
package com.dratetec.cardinal.views.webview

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebChromeClient
import android.webkit.WebView

import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.components.router.model.frames.Resource

class CardinalWebView : WebView, BaseCardinalWebView {

    override lateinit var element: Resource.WebView
    private var loadedUrl: String = ""

    private val customWebViewClient: CustomCardinalWebViewClient = CustomCardinalWebViewClient()

    /**
     * Passes a null attribute set to the two-argument constructor, so the same setup runs.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.settings.javaScriptEnabled = true
        clearCache(true)
        webViewClient = customWebViewClient
        webChromeClient = WebChromeClient()
    }

    /**
     * Repeats the two-argument setup for callers that also pass a default style attribute.
     */
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        this.settings.javaScriptEnabled = true
        clearCache(true)
        webViewClient = customWebViewClient
        webChromeClient = WebChromeClient()
    }

    override fun bind(viewModel: ViewModel, element: Resource.WebView) {
        loadedUrl = element.url
        bindAttributes(this, viewModel, element)
    }
}
