package com.dratetec.cardinal.components.webview

/**
 * Data object holding a [url].
 */
data class URLData(val url: String)
