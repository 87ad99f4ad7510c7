/*
 * Turns WebView callbacks into WebViewState values on a shared flow and reports each page start,
 * finish and error to an SMAPIManager. A load emits Started, then zero or more Error states, then
 * Success unless a main-frame error happened in between. currentWebViewError carries error
 * information from the error callbacks to onPageFinished, and failing URLs go to onFailedUrl so
 * the owner can retry them. A PDF page that finishes with a blank title is reloaded instead of
 * reported.
 */
package com.ixvoza.smartlife.appfoundation.webview.handler

import android.graphics.Bitmap
import android.os.Build
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi
import com.ixvoza.smartlife.analytics.SMAPIManager
import com.ixvoza.smartlife.common.logging.Logger
import kotlinx.coroutines.flow.MutableSharedFlow

class WebViewHandlerClient(
    private val webViewState: MutableSharedFlow<WebViewState>,
    private val smapiManager: SMAPIManager,
    private val onFailedUrl: (String) -> Unit,
    private val shouldOverrideUrlPredicate: ((WebView, WebResourceRequest) -> Boolean)? = null
) : WebViewClient() {

    /**
     * Cleared on each onPageStarted. It holds the latest error since then, except that a main-frame
     * error is never replaced by a later one.
     */
    private var currentWebViewError: WebViewError? = null

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        // When the workaround applies, neither the finish event nor any state is emitted; the
        // reload triggers onPageStarted again, which emits a new Started.
        if (view.requiresPdfWorkaround(url)) {
            view.reload()
        } else {
            smapiManager.createWebViewLoadFinished(url)
            emitSuccessIfNoMainFrameErrorHappened(url)
            Logger.d("onPageFinished: $url")
        }
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        smapiManager.createWebViewLoadEvent(url)
        // Resetting here keeps a previous page's errors from suppressing Success for the new load.
        currentWebViewError = null
        // tryEmit does not suspend, so it can be called from this callback; its Boolean result is
        // ignored.
        webViewState.tryEmit(WebViewState.Started(url))
        Logger.d("onPageStarted: $url")
    }

    /**
     * The WebResourceError accessors used in the log need API 23.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest,
        error: WebResourceError
    ) {
        super.onReceivedError(view, request, error)
        smapiManager.createWebViewErrorEvent(request, error)
        emitError(request)
        Logger.d("onReceivedError: ${request.url}, isForMainFrame: ${request.isForMainFrame}, code: ${error.errorCode}, ${error.description}")
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onReceivedHttpError(
        view: WebView,
        request: WebResourceRequest,
        errorResponse: WebResourceResponse
    ) {
        super.onReceivedHttpError(
            view, request, errorResponse
        )
        // HTTP errors are recorded under the timeout event name, and emitHttpError then applies
        // the same main-frame rule as network errors.
        smapiManager.createWebViewTimeoutErrorEvent(request, errorResponse)
        emitHttpError(request)
        Logger.d("onPageHttpError: ${request.url}, isForMainFrame: ${request.isForMainFrame}, code: ${errorResponse.statusCode}, ${errorResponse.reasonPhrase}")
    }

    @RequiresApi(Build.VERSION_CODES.N)
    override fun shouldOverrideUrlLoading(
        view: WebView,
        request: WebResourceRequest
    ): Boolean {
        // Returning false lets the WebView load the URL itself, and without a predicate every
        // navigation stays inside the view.
        return shouldOverrideUrlPredicate?.invoke(view, request) ?: false
    }

    private fun emitError(request: WebResourceRequest) {
        val url = request.url.toString()
        val isMainFrame = request.isForMainFrame
        // A main-frame error, once stored, stays until the next onPageStarted. Example: a
        // sub-resource error stores false, a main-frame error replaces it with true, and a later
        // sub-resource error leaves true.
        if (currentWebViewError?.isMainFrameError != true) {
            currentWebViewError = WebViewError(isMainFrame)
        }

        // A sub-resource failure after a main-frame failure does not replace the reload target.
        if (isMainFrame || currentWebViewError?.isMainFrameError != true) onFailedUrl(url)
        // The emitted state uses the request's own main-frame flag, not the stored one, so
        // collectors see each error as it happened.
        webViewState.tryEmit(
            WebViewState.Error.GeneralError(
                url = request.url.toString(),
                request = request,
                isMainFrameError = request.isForMainFrame
            )
        )
    }

    private fun emitHttpError(request: WebResourceRequest) {
        val url = request.url.toString()
        val isMainFrame = request.isForMainFrame
        // Both error kinds share one stored error, so an HTTP error and a network error in the
        // same load interact under the same rule.
        if (currentWebViewError?.isMainFrameError != true) {
            currentWebViewError = WebViewError(isMainFrame)
        }

        if (isMainFrame || currentWebViewError?.isMainFrameError != true) onFailedUrl(url)
        webViewState.tryEmit(
            WebViewState.Error.HttpError(
                url = request.url.toString(),
                request = request,
                isMainFrameError = request.isForMainFrame
            )
        )
    }

    /**
     * The local copy allows a smart cast. With no error, Success(false) is emitted; with only
     * sub-resource errors, Success(true); after a main-frame error, nothing is emitted, so the
     * last state stays that Error.
     */
    private fun emitSuccessIfNoMainFrameErrorHappened(url: String) {
        val currentWebViewError = currentWebViewError
        if (currentWebViewError == null) {
            webViewState.tryEmit(
                WebViewState.Success(url = url, hadNonMainFrameError = false)
            )
        } else if (!currentWebViewError.isMainFrameError) {
            webViewState.tryEmit(
                WebViewState.Success(url = url, hadNonMainFrameError = true)
            )
        }
    }

    // A PDF page that finished without a title is reloaded
    private fun WebView.requiresPdfWorkaround(url: String): Boolean {
        // title is the WebView's current page title, which is null or blank when the PDF did not
        // render.
        return url.isPdf() && title.isNullOrBlank()
    }

    class WebViewError(val isMainFrameError: Boolean)

}
