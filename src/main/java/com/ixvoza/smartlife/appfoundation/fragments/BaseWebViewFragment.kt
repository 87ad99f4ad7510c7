/*
 * Hosts a full-screen WebView in a fragment and forwards its page events to open hooks that
 * subclasses override. When its view is created, it configures the WebView, installs an inner
 * client and shows a redirecting overlay, which is hidden when the first page finishes. loadUrl
 * records the requested url, and onReceivedError compares it against each failing url so that only
 * failures of that page reach the view model. In mock builds, a local HTML page is shown instead
 * of the real url. The WebView is torn down before the fragment's view is destroyed.
 */
package com.ixvoza.smartlife.appfoundation.fragments

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.annotation.LayoutRes
import com.ixvoza.smartlife.appfoundation.R
import com.ixvoza.smartlife.appfoundation.navigator
import com.ixvoza.smartlife.appfoundation.utils.ActionBarStyle
import com.ixvoza.smartlife.appfoundation.utils.setupActionBarLocalized
import com.ixvoza.smartlife.appfoundation.webview.WebviewViewModel
import com.ixvoza.smartlife.common.SharedBuildConfig
import com.ixvoza.smartlife.commonui.customviews.CustomWebViewClient
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView
import java.util.Locale

@Deprecated(
    message = "Use decorator pattern instead of fragment",
    replaceWith = ReplaceWith(
        expression = "com.ixvoza.smartlife.appfoundation.webview.handler.BaseWebViewHandler",
        imports = [],
    ),
)
abstract class BaseWebViewFragment : BaseFragment(R.layout.fragment_base_web_view) {
    companion object {
        const val TITLE = "TITLE"
        const val MOCK_URL = "https://base-web-view-mock-url/"

        /**
         * The single %s placeholder receives the requested url, so the mock page shows which
         * address would have been opened.
         */
        private val mockHtmlFormat =
            """
<style>
  body {
  padding-top: 80px;
  text-align: center;
  font-family: arial;
  background-size: cover;
}
h1 {
  font-size: 30px;
  margin-bottom: 30px;
}
h2 {
  font-size: 18px;
  margin-bottom: 80px;
}

.myButton {
	background-color:#1565c0;
	-moz-border-radius:5px;
	-webkit-border-radius:5px;
	border-radius:5px;
	display:inline-block;
	cursor:pointer;
	color:#ffffff;
	font-family:Arial;
	font-size:17px;
	padding:16px 31px;
	text-decoration:none;
}
.myButton:hover {
	background-color:#0d48a1;
}
.myButton:active {
	position:relative;
	top:1px;
}</style>

<h1>Mock screen</h1>
<h2>%s</h2>
<a href="https://base-web-view-mock-url/" class="myButton">Continue</a>
<button
"""
    }

    /**
     * Receives the loading error when the top-level page fails, and stays untouched while it is
     * null.
     */
    protected var webviewModel: WebviewViewModel? = null
    /**
     * Set only by loadUrl outside mock mode, so in mock builds it stays null and the PDF reload
     * and error reporting never trigger.
     */
    private var initialUrl: String? = null

    /**
     * Read by onCreateView in place of the constructor's layout, so subclasses can swap the layout
     * by overriding this value.
     */
    @LayoutRes
    protected open val layoutResId = R.layout.fragment_base_web_view
    protected open val shouldShowRedirectingOverlay = true

    /**
     * Built along with the fragment, but getContext uses requireContext, so any callback that
     * needs a context must arrive while the fragment is attached.
     */
    private val webViewClient = object : CustomWebViewClient<BaseWebViewFragment>(this::class.java) {
        override fun getContext() = requireContext()

        // a pdf page that comes up with an empty title gets reloaded
        private fun requiresPdfWorkaround(): Boolean {
            return isPdf(initialUrl) && webView.title.isNullOrBlank()
        }

        override fun onPageCommitVisible(view: WebView, url: String) {
            super.onPageCommitVisible(view, url)
            // Checking isAdded and isRemoving stops the overlay from being hidden on a fragment
            // that is detached or leaving.
            val activeOverlay = isAdded && !isRemoving && isLoadingOverlayVisible
            if (activeOverlay) hideLoadingOverlay()
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)

            // reset the webview scroll after a delay
            Handler(Looper.getMainLooper()).postDelayed({
                this@BaseWebViewFragment.view?.findViewById<WebView>(R.id.genericWebView)?.scrollTo(0, 0)
            }, 250)

            // hide the redirecting overlay once the page has finished
            if (shouldShowRedirectingOverlay) {
                customRedirectContainer?.visibility = View.GONE
            }
            if (requiresPdfWorkaround()) {
                // Returning here skips the subclass onPageFinished hook, which runs only once the
                // page loads with a title.
                webView.reload()
                return
            }
            if (!isAdded) return
            this@BaseWebViewFragment.onPageFinished()
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            this@BaseWebViewFragment.onPageStarted(url)
        }

        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            super.onReceivedError(view, request, error)
            this@BaseWebViewFragment.onReceivedError(request.url.toString())
        }

        // HTTP error responses take the same path as network errors, so the url filter in
        // onReceivedError applies to both.
        override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse) {
            super.onReceivedHttpError(view, request, errorResponse)
            this@BaseWebViewFragment.onReceivedError(request.url.toString())
        }

        @Deprecated("Deprecated in Java")
        override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
            // This older overload and the request-based one below both defer to the same subclass
            // hook, and returning false lets the WebView load the url itself.
            return this@BaseWebViewFragment.shouldOverrideUrlLoading(url)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            // If the request is null, the hook receives the string "null".
            return this@BaseWebViewFragment.shouldOverrideUrlLoading(request?.url.toString())
        }
    }

    /**
     * Yields null whenever the fragment has no view, so every use goes through a null-safe call.
     */
    protected open val customRedirectContainer: ViewGroup? get() = view?.findViewById(R.id.redirectingContainer)
    /**
     * Throws when called outside the window between view creation and destruction, since the view
     * is required.
     */
    protected val webView: WebView get() = requireNotNull(view?.findViewById<WebView>(R.id.genericWebView))

    open fun customBackNavigation() {
        if (userCanNavigateBack()) {
            navigator.pop()
        }
    }
    protected open fun onPageFinished() {}
    protected open fun onPageStarted(url: String) {}
    protected open fun shouldOverrideUrlLoading(url: String) = false
    open fun userCanNavigateBack(): Boolean = true
    protected open fun onReceivedError(url: String) {
        // Only failures of the top-level url raise the view model error. Sub-resource and HTTP
        // errors for other urls are ignored. This compares against the url as loaded, after
        // prepareUrl, so a PDF's failing viewer page counts.
        if (initialUrl?.let(::prepareUrl) == url) {
            webviewModel?.webviewErrorLoading()
        }
    }

    /**
     * Back presses walk the WebView's own history first and leave the screen only when no earlier
     * page remains.
     */
    override fun onBackWasPressed() {
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            customBackNavigation()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupActionBar()
        // The cache is emptied each time the view is created, so pages are not served from an
        // earlier visit's cache.
        webView.clearCache(true)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.mediaPlaybackRequiresUserGesture = false
        // long clicks are consumed
        webView.setOnLongClickListener { true }
        webView.isLongClickable = false
        webView.isHapticFeedbackEnabled = false
        webView.webViewClient = webViewClient
        // Runs after the client is installed, so the overlay shown here is hidden by that client's
        // onPageFinished.
        toggleRedirectContainer()
    }

    protected fun loadUrl(url: String) {
        if (SharedBuildConfig.isMock) {
            // Locale.US keeps the formatting independent of the device locale.
            val mockHtml = mockHtmlFormat.format(Locale.US, url)
            webView.loadDataWithBaseURL(null, mockHtml, "text/html", "utf-8", null)
        } else {
            initialUrl = url
            webView.loadUrl(prepareUrl(url))
        }
    }

    /**
     * Leaves initialUrl unchanged, so errors for pages loaded this way are matched against the
     * last url passed to loadUrl.
     */
    protected fun loadData(htmlData: String) {
        webView.loadDataWithBaseURL(null, htmlData, "text/html", "utf-8", null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The result of super is discarded; the view actually used is inflated from layoutResId.
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(layoutResId, container, false)
    }

    open fun setupActionBar() {
        val title = (arguments?.get(TITLE) as? String)
        // A missing or blank TITLE argument hides the action bar, and any other title uses the
        // white style.
        setupActionBarLocalized(title, if (title.isNullOrBlank()) ActionBarStyle.Hidden else ActionBarStyle.White)
    }

    private fun prepareUrl(url: String): String {
        // PDF urls load inside an external viewer page, which is why error matching and the reload
        // check compare against this transformed url.
        return if (isPdf(url)) "https://drive.google.com/viewerng/viewer?embedded=true&url=$url"
        else url
    }

    /**
     * Case-insensitive, so "doc.PDF" counts, and a null url is treated as not a PDF.
     */
    private fun isPdf(url: String?) = url?.endsWith("pdf", true) ?: false

    private fun toggleRedirectContainer() {
        val subtitle = view?.findViewById<SmartLifeTextView>(R.id.redirectingSubtitle)
        // The overlay is shown only when the layout provides the subtitle view.
        if (shouldShowRedirectingOverlay && subtitle != null) {
            subtitle.setTranslationKey("web_view_loading_info")
            customRedirectContainer?.visibility = if (shouldShowRedirectingOverlay) View.VISIBLE else View.GONE
        }
    }

    private fun destroyWebview() {
        webView.apply {
            removeAllViews()
            clearHistory()
            clearCache(true)
            // Loading a blank page before destroy stops the current page's activity before the
            // WebView is released.
            this.loadUrl("about:blank")
            destroy()
        }
    }

    override fun onDestroyView() {
        // Must run before super.onDestroyView, while the view still exists, because the webView
        // getter requires it.
        destroyWebview()
        super.onDestroyView()
    }
}
