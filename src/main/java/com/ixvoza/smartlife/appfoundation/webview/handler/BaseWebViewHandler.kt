/*
 * Configures a WebView once, loads URLs into it, and tears it down when the owning lifecycle is
 * destroyed. initialize must run before loadUrl or reloadPage, because both throw
 * IllegalStateException otherwise; a second initialize does nothing. Setup attaches a
 * WebViewHandlerClient, which pushes page states into a replaying shared flow exposed as
 * webViewStateFlow and reports failing URLs through a callback into failedUrl, which reloadPage
 * reuses. onDestroy runs only if the handler is added as an observer of a Lifecycle.
 */
package com.ixvoza.smartlife.appfoundation.webview.handler

import android.annotation.SuppressLint
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.ixvoza.smartlife.analytics.SMAPIManager
import com.ixvoza.smartlife.analytics.di.deps.ISMAPIStorage
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.common.setupUserAgent
import com.ixvoza.smartlife.localstorage.DefaultPreferences
import com.ixvoza.smartlife.localstorage.SecurePreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * The lint warning is suppressed because initializeWebView turns JavaScript on.
 */
@SuppressLint("SetJavaScriptEnabled")
internal class BaseWebViewHandler(
    private val webView: WebView,
    private val lifecycleScope: CoroutineScope,
    private val shouldOverrideUrl: ((view: WebView, request: WebResourceRequest) -> Boolean)? = null,
    private val addUserAgent: Boolean = false,
) : WebViewUiHandler, LifecycleObserver {

    /**
     * replay = 1 lets a collector that subscribes after a state was emitted still receive the most
     * recent one.
     */
    private val webViewState = MutableSharedFlow<WebViewState>(replay = 1)

    /**
     * Written only by the client's onFailedUrl callback and never cleared, so reloadPage reloads
     * the last reported failure even after later pages succeeded, and does nothing while it is
     * null.
     */
    private var failedUrl: String? = null

    private var initialized = false

    override val WebViewUiHandler.lifecycleScope: CoroutineScope
        get() = this@BaseWebViewHandler.lifecycleScope
    override val WebViewUiHandler.webView: WebView
        get() = this@BaseWebViewHandler.webView

    /**
     * The flag is set only after setup returns, so if setup throws, the flag stays false and a
     * later call retries the whole setup.
     */
    override suspend fun initialize() {
        if (!initialized) {
            initializeWebView()
            initialized = true
        }
    }

    /**
     * The URL goes through prepareUrl, so a URL ending in "pdf" is opened inside the viewer page
     * instead of directly.
     */
    override fun loadUrl(url: String) {
        Logger.d("Load url: $url")
        check(initialized) { "The class needs to be initialized first" }

        webView.loadUrl(url.prepareUrl())
    }

    /**
     * This loads the stored failing URL rather than calling webView.reload, so it targets the page
     * that failed, not whatever the view currently shows.
     */
    override fun reloadPage() {
        Logger.d("Reload url: $failedUrl")
        check(initialized) { "The class needs to be initialized first" }
        failedUrl?.let {
            webView.loadUrl(it)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        destroyWebView()
    }

    override val webViewStateFlow: SharedFlow<WebViewState>
        get() = webViewState.asSharedFlow()

    /**
     * Each access creates a new DefaultPreferences or SecurePreferences object, so the manager
     * always reads the currently stored values instead of a snapshot taken here.
     */
    private fun createSmapiManager(): SMAPIManager {
        return SMAPIManager(storage = object : ISMAPIStorage {
            override var isCollectingData: Boolean
                get() {
                return DefaultPreferences().isCollectingData
            }

            set(value) {
                DefaultPreferences().isCollectingData = value
            }

            override val customerId: String
                get() = SecurePreferences().userInformation.customerId
            override val idtmSdkId: String = ""
        })
    }

    /**
     * The view is cleared and pointed at a blank page before destroy; after destroy the WebView
     * must not be used, and initialized stays true.
     */
    private fun destroyWebView() {
        webView.removeAllViews()
        webView.clearHistory()
        webView.clearCache(true)
        webView.loadUrl("about:blank")
        webView.destroy()
    }

    /**
     * The listener returns true to consume every long press, so the text-selection and copy menu
     * does not open.
     */
    private fun disableCopyPaste() {
        webView.setOnLongClickListener { true }
        webView.isLongClickable = false
        webView.isHapticFeedbackEnabled = false
    }

    /**
     * clearCache(true) also deletes the disk cache, so each initialization starts without cached
     * resources.
     */
    private fun initializeWebView() {
        webView.clearCache(true)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.mediaPlaybackRequiresUserGesture = false
        if (addUserAgent) {
            webView.setupUserAgent()
        }
        disableCopyPaste()
        setupWebViewClient()
    }

    // PDFs are shown through the embedded Google Drive viewer
    private fun String.prepareUrl(): String {
        return if (isPdf()) "https://drive.google.com/viewerng/viewer?embedded=true&url=$this" else this
    }

    /**
     * The client writes into this handler's flow and stores failed URLs here, which links client
     * events to webViewStateFlow and reloadPage.
     */
    private fun setupWebViewClient() {
        webView.webViewClient = WebViewHandlerClient(
            webViewState = webViewState,
            smapiManager = createSmapiManager(),
            onFailedUrl = { failedUrl = it },
            shouldOverrideUrlPredicate = shouldOverrideUrl
        )
    }

}
