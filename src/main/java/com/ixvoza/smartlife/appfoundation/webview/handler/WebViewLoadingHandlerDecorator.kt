package com.ixvoza.smartlife.appfoundation.webview.handler

import android.view.View

import com.ixvoza.smartlife.designsystem.components.loader.Loader

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Decorator to add [Loader] logic action to [WebView].
 *
 * It accept an instance of [loader] to be used as loading progress bar.
 */
class WebViewLoadingHandlerDecorator(
    webViewUiHandler: WebViewUiHandler,
    private val loader: Loader,
) : WebViewHandlerDecorator(
    webViewUiHandler = webViewUiHandler
) {

    override suspend fun initialize() {
        // The wrapped handler is initialized before the state flow is collected.
        super.initialize()

        // WebViewState listener
        webViewStateFlow.onEach { state ->
            loader.visibility = if (state is WebViewState.Started) {
                // The loader is visible only while a page is Started; any Success or Error hides
                // it. Collection runs in the lifecycle scope, so initialize returns without
                // waiting.
                View.VISIBLE
            } else {
                View.GONE
            }
        }
            .launchIn(lifecycleScope)
    }
}
