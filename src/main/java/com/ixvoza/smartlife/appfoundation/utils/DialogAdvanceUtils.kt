package com.ixvoza.smartlife.appfoundation.utils

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import com.ixvoza.smartlife.common.setupUserAgent
import com.ixvoza.smartlife.commonui.databinding.CustomDialogWithWebviewBinding
import com.ixvoza.smartlife.commonui.dialogs.DialogUtils

/**
 * Dialog builders that hand the configured dialog back instead of showing it, so the caller can
 * pass it to a DialogManager, which shows it and dismisses it with the lifecycle.
 */
object DialogAdvanceUtils {

    /**
     * Puts a web view that loads [url] into [dialog], with a loading overlay that hides once the
     * page is visible and a close button. The close button runs [onClose] and then dismisses the
     * dialog. The dialog is made non-cancelable (back press and outside touches do nothing), so the
     * close button is the only way out and [onClose] always runs.
     *
     * The dialog is returned unshown.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @JvmStatic
    fun getCustomDialogWithWebView(dialog: AlertDialog, url: String, onClose: () -> Unit): AlertDialog {
        val binding = CustomDialogWithWebviewBinding.inflate(LayoutInflater.from(dialog.context))
        dialog.setView(binding.root)

        val loadingOverlay = binding.webviewLoadingOverlay
        with(binding.customDialogWebview) {
            clearCache(true)
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            setupUserAgent()

            // Consuming long clicks stops text selection and the context menu on the page.
            setOnLongClickListener { true }
            isLongClickable = false
            isHapticFeedbackEnabled = false

            setLoadingOverlay(loadingOverlay)
            webViewClient = object : WebViewClient() {
                override fun onPageCommitVisible(view: WebView, url: String) {
                    super.onPageCommitVisible(view, url)
                    // Whichever of commit-visible and finished comes first hides the overlay.
                    loadingOverlay.visibility = View.GONE
                }

                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    loadingOverlay.visibility = View.GONE
                }
            }
            loadUrl(url)
        }

        binding.customDialogCloseButton.setOnClickListener {
            onClose()
            dialog.dismiss()
        }

        // Transparent window, full width, not cancelable.
        return DialogUtils.setupCustomDialog(dialog, true)
    }
}
