package com.ixvoza.idtmlib.lib.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import com.ixvoza.idtmlib.R
import com.ixvoza.idtmlib.exceptions.IdtmSSLPeerUnverifiedException
import com.ixvoza.idtmlib.exceptions.UserCanceledException

/**
 * The ID gateway: a web view on the OIDC authorize URL of the waiting IdGateway session. Reaching
 * the redirect URI ends it with that URL; back or closing ends it as a user cancel.
 */
class IdGatewayActivity : Activity() {
    private var session: IdGateway.Session? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val gatewaySession = IdGateway.attach(this)
        if (gatewaySession == null) {
            // Nothing waits for a result, e.g. after the process was restarted.
            finish()
            return
        }
        session = gatewaySession
        val root = FrameLayout(this).apply { id = R.id.id_gateway_root }
        val webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = GatewayClient(gatewaySession)
        root.addView(
            webView,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        setContentView(root)
        webView.loadUrl(gatewaySession.authorizeUrl)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        session?.deliverError(UserCanceledException("User closed the ID Gateway"))
        super.onBackPressed()
    }

    override fun onDestroy() {
        // A result delivered earlier wins, so this only matters when the gateway is closed without one.
        if (isFinishing) session?.deliverError(UserCanceledException("ID Gateway was closed"))
        super.onDestroy()
    }

    private inner class GatewayClient(private val gatewaySession: IdGateway.Session) : WebViewClient() {

        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
            handleUrl(request.url.toString())

        @Deprecated("Deprecated in Java")
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean = handleUrl(url)

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            // Server-side redirects to a custom scheme may not pass shouldOverrideUrlLoading.
            if (!handleUrl(url)) super.onPageStarted(view, url, favicon)
        }

        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            handler.cancel()
            gatewaySession.deliverError(IdtmSSLPeerUnverifiedException("ID Gateway certificate rejected: $error"))
            finish()
        }

        private fun handleUrl(url: String): Boolean {
            if (!url.startsWith(gatewaySession.redirectUri)) return false
            gatewaySession.deliverRedirect(url)
            finish()
            return true
        }
    }
}
