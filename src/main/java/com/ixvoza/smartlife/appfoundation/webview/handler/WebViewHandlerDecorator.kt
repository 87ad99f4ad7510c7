/*
 * Forwards every WebViewUiHandler member to the wrapped handler, so subclasses override only what
 * they add; initialize is CallSuper because the scope, WebView and state flow all come from the
 * wrapped handler.
 */
package com.ixvoza.smartlife.appfoundation.webview.handler

import android.webkit.WebView

import androidx.annotation.CallSuper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow

abstract class WebViewHandlerDecorator(
    private val webViewUiHandler: WebViewUiHandler,
) : WebViewUiHandler {

    @CallSuper
    override suspend fun initialize() {
        webViewUiHandler.initialize()
    }

    /**
     * These are member extensions, so they resolve only with the wrapped handler as dispatch
     * receiver, which with() supplies.
     */
    override val WebViewUiHandler.lifecycleScope: CoroutineScope get() = with(webViewUiHandler) { lifecycleScope }
    override val WebViewUiHandler.webView: WebView get() = with(webViewUiHandler) { webView }
    override val webViewStateFlow: SharedFlow<WebViewState> get() =
        webViewUiHandler.webViewStateFlow

    override fun loadUrl(url: String) = webViewUiHandler.loadUrl(url)
    override fun reloadPage() = webViewUiHandler.reloadPage()
}
