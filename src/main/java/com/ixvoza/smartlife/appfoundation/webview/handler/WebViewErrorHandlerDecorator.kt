package com.ixvoza.smartlife.appfoundation.webview.handler

import android.view.View
import com.ixvoza.smartlife.designsystem.components.info.InfoView
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class WebViewErrorHandlerDecorator(
    webViewUiHandler: WebViewUiHandler,
    private val errorView: InfoView
) : WebViewHandlerDecorator(webViewUiHandler) {
    override suspend fun initialize() {
        super.initialize()
        // Started matches neither branch and hides both views until the load ends. Collection
        // lasts as long as lifecycleScope.
        webViewStateFlow.onEach {
            // The error view is shown only for main frame errors; the web view only on success or sub-resource errors
            errorView.visibility =
                if (it is WebViewState.Error && it.isMainFrameError) View.VISIBLE else View.GONE
            webView.visibility =
                if (it is WebViewState.Success || (it is WebViewState.Error && !it.isMainFrameError)) View.VISIBLE else View.GONE
        }.launchIn(lifecycleScope)
    }
}
