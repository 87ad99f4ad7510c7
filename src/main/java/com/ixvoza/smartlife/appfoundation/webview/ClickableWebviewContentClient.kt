package com.ixvoza.smartlife.appfoundation.webview

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.webkit.WebResourceRequest
import android.webkit.WebView

import androidx.annotation.RequiresApi

import com.ixvoza.smartlife.cache.shared.isNotEmpty
import com.ixvoza.smartlife.commonui.customviews.CustomWebViewClient
import com.ixvoza.smartlife.commonui.dialogs.DialogBuilder
import com.ixvoza.smartlife.commonui.dialogs.WebViewDialogConfigs

/**
 * This class is used to override the default webviewClient by creating a sub-class that triggers a custom dialog
 * whenever the webpage should be opened if the user clicks in one of the links.
 */
open class ClickableWebviewContentClient(private val context: Context) :
    CustomWebViewClient<ClickableWebviewContentClient>(ClickableWebviewContentClient::class.java) {

    // Flag to keep track whether the page would be loaded or not
    private var mPageStarted = false

    /**
     * A link opens in a dialog only when no page load is in progress. Returning true stops the
     * WebView from loading it. A null url, or a navigation during a load such as a redirect,
     * returns false so the WebView loads it.
     */
    private fun handleUrl(url: Uri?): Boolean {
        return if (url != null && !mPageStarted) {
            DialogBuilder.create(getContext()) {
                setResource(com.ixvoza.smartlife.commonui.R.layout.custom_dialog_with_webview)
                setWebViewDialogConfigs(WebViewDialogConfigs(url, "", true))
            }.show()
            true
        } else false
    }

    override fun getContext(): Context = context

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        // Clears the flag so later link clicks open the dialog again.
        mPageStarted = false
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // Set before the page finishes so redirects during this load are not turned into dialogs.
        mPageStarted = true
    }

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        url: String?
    ): Boolean {
        // A null or empty url is left to the WebView.
        return if (url.isNotEmpty()) {
            val uri = Uri.parse(url)
            handleUrl(uri)
        } else false
    }

    /**
     * This overload exists only from API 24 (N). Older devices call the String overload above.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest
    ): Boolean {
        val url = request.url
        return handleUrl(url)
    }

}
