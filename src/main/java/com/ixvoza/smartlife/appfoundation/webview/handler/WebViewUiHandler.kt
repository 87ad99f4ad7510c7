package com.ixvoza.smartlife.appfoundation.webview.handler

import android.webkit.WebView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow

/**
 * This interface simplifies the initialization of a [WebView].
 */
interface WebViewUiHandler {

    /**
     * Compulsory to be used to initialize any handlers with [WebView] logic.
     */
    suspend fun initialize()

    /**
     * Defines the scope in which Kotlin coroutines should be executed
     */
    val WebViewUiHandler.lifecycleScope: CoroutineScope

    /**
     * Get the [WebView] attached to the handler.
     */
    val WebViewUiHandler.webView: WebView

    /**
     * Flow to listen to the various states when we are loading the page.
     */
    val webViewStateFlow: SharedFlow<WebViewState>

    /**
     * Load page url.
     */
    fun loadUrl(url: String)

    /**
     * Reload current page.
     */
    fun reloadPage()
}
