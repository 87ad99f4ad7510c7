package com.ixvoza.smartlife.appfoundation.webview.handler

import android.webkit.WebResourceRequest

/**
 * Every state, including each error, carries the url it refers to.
 */
sealed class WebViewState(open val url: String) {

    /**
     * WebView started loading a page with [url].
     */
    data class Started(override val url: String) : WebViewState(url)

    /**
     * WebView finished loading the page.
     *
     * Can have [hadNonMainFrameError] true when the page that loaded
     * has at least one non main frame error.
     */
    data class Success(
        override val url: String,
        val hadNonMainFrameError: Boolean,
    ) : WebViewState(url)

    /**
     * Sealed, so a when over errors covers HttpError and GeneralError exhaustively.
     * isMainFrameError separates a failure of the page itself from one of a sub-resource.
     */
    sealed class Error(
        override val url: String,
        open val request: WebResourceRequest,
        open val isMainFrameError: Boolean,
    ) : WebViewState(url) {

        data class HttpError(
            override val url: String,
            override val request: WebResourceRequest,
            override val isMainFrameError: Boolean,
        ) : Error(url, request, isMainFrameError)

        data class GeneralError(
            override val url: String,
            override val request: WebResourceRequest,
            override val isMainFrameError: Boolean,
        ) : Error(url, request, isMainFrameError)
    }
}
