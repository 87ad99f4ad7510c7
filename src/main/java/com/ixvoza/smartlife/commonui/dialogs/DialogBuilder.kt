/*
 * Builds a modal dialog from a custom layout and can embed a web view that shows either inline
 * HTML or a remote URL. Callers set fields on Builder through its lambda setters or the companion
 * create entry. build then inflates the layout, fills or hides the title, text and two buttons,
 * and wires the web view. It runs an optional custom hook last and wraps the resulting AlertDialog
 * with a fullscreen flag. The outer class only shows or dismisses that dialog, and link handling
 * in the web view can hide it behind a second web view dialog until that one is dismissed.
 */
package com.ixvoza.smartlife.commonui.dialogs

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.util.Base64
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog

import com.ixvoza.smartlife.cache.shared.isNotEmpty
import com.ixvoza.smartlife.common.setupUserAgent
import com.ixvoza.smartlife.commonui.R
import com.ixvoza.smartlife.commonui.customviews.CustomWebView
import com.ixvoza.smartlife.commonui.customviews.CustomWebViewClient
import com.ixvoza.smartlife.designsystem.components.button.SmartLifeButton

/**
 * Wraps the built AlertDialog together with whether show should apply fullscreen. The private
 * constructor means instances come only from Builder.build.
 */
class DialogBuilder private constructor(
    val dialog: AlertDialog?,
    val fullscreen: Boolean = false
) {
    /**
     * The no-arg constructor is private, so every Builder is made through the init constructor,
     * which runs the caller's lambda against the fresh builder.
     */
    class Builder private constructor() {
        constructor(init: Builder.() -> Unit) : this() {
            apply(init)
        }

        /**
         * When title or description is empty, build hides the matching TextView instead of showing
         * blank text.
         */
        var title: String = ""
        var description: String = ""
        /**
         * -1 means use the default custom_dialog layout. Any other value is inflated as a layout
         * id, so that layout decides which of the looked-up views exist.
         */
        var resource: Int = -1
        /**
         * When true, each button runs its listener and then dismisses the dialog. When false,
         * dismissal is left to the listener or to customBehaviour.
         */
        var automaticallyDismiss = true
        /**
         * Holds the label and optional listener for the positive button. Null hides that button,
         * and secondClick works the same way for the negative button.
         */
        var firstClick: Pair<String, View.OnClickListener?>? = null
        var secondClick: Pair<String, View.OnClickListener?>? = null
        /**
         * Null, or configs with no content and no uri, hides the web view. When set, its
         * fullScreen value becomes the wrapper's fullscreen flag.
         */
        var webViewDialogConfigs: WebViewDialogConfigs? = null

        /**
         * Each setter evaluates its lambda at once with the builder as receiver, so the lambda can
         * read fields set earlier. Each returns this so calls can chain.
         */
        fun title(init: Builder.() -> String): Builder {
            this.title = init()
            return this
        }

        fun description(init: Builder.() -> String): Builder {
            this.description = init()
            return this
        }

        /**
         * Both lambdas run immediately, the title first, and their results are stored as one pair.
         */
        fun firstClick(title: Builder.() -> String, listener: Builder.() -> View.OnClickListener): Builder {
            this.firstClick = title() to listener()
            return this
        }

        fun secondClick(
            title: Builder.() -> String,
            listener: Builder.() -> View.OnClickListener
        ): Builder {
            this.secondClick = title() to listener()
            return this
        }

        fun resource(init: Builder.() -> Int): Builder {
            this.resource = init()
            return this
        }

        fun webViewDialogConfigs(init: Builder.() -> WebViewDialogConfigs): Builder {
            this.webViewDialogConfigs = init()
            return this
        }

        /**
         * Order matters here: views are filled, then the dialog is created, then the web view and
         * buttons are wired to that dialog, and customBehaviour runs last.
         */
        fun build(
            context: Context,
            customBehaviour: ((View, AlertDialog) -> Unit)?
        ): DialogBuilder {
            val dialogBuilder = AlertDialog.Builder(context)
            val dialogView = getCustomDialogView(context, resource)

            // Lookups are nullable because a layout given through resource may leave views out. A
            // missing view is simply skipped.
            dialogView.findViewById<TextView?>(R.id.custom_dialog_title)?.apply {
                if (title.isNotEmpty()) {
                    text = title
                } else {
                    visibility = View.GONE
                }
            }

            dialogView.findViewById<TextView?>(R.id.custom_dialog_text)?.apply {
                if (description.isNotEmpty()) {
                    text = description
                } else {
                    visibility = View.GONE
                }
            }

            dialogBuilder.setView(dialogView)
            // Back presses and outside touches cannot close the dialog, so only the buttons, the
            // close icon or code can. The transparent window lets the layout's own background
            // show.
            val dialog = dialogBuilder.create().apply {
                setCancelable(false)
                setCanceledOnTouchOutside(false)
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }

            // The web view is set up after create because its clients and close button need the
            // dialog instance.
            handleWebviewSettings(dialogView, context, dialog)

            val positiveButton =
                dialogView.findViewById<SmartLifeButton?>(R.id.custom_dialog_positive_button)
            firstClick?.let { firstClick ->
                positiveButton?.apply {
                    text = firstClick.first
                    setOnClickListener {
                        // The listener runs before dismissal. A null listener still dismisses when
                        // automaticallyDismiss is true.
                        firstClick.second?.onClick(it)
                        if (automaticallyDismiss) dialog.dismiss()
                    }
                }
            } ?: run {
                positiveButton?.visibility = View.GONE
            }

            secondClick?.let { secondClick ->
                dialogView.findViewById<SmartLifeButton?>(R.id.custom_dialog_negative_button)
                    ?.apply {
                        text = secondClick.first
                        setOnClickListener {
                            secondClick.second?.onClick(it)
                            if (automaticallyDismiss) dialog.dismiss()
                        }
                    }
            } ?: run {
                dialogView.findViewById<SmartLifeButton?>(R.id.custom_dialog_negative_button)?.apply {
                    visibility = View.GONE
                }
            }

            // Because this runs after all other setup, the hook can replace listeners or
            // visibility set above.
            customBehaviour?.invoke(dialogView, dialog)

            // Without web view configs the dialog is never made fullscreen.
            return DialogBuilder(dialog, webViewDialogConfigs?.fullScreen ?: false)
        }

        /**
         * Returns an unshown dialog whose content is filled by DialogUtils. The link handling
         * below shows it.
         */
        fun createWebviewDialog(context: Context, url: Uri): AlertDialog {
            val dialog = AlertDialog.Builder(context).create()
            DialogUtils.showCustomDialogWithWebView(dialog, context, url.toString())
            return dialog
        }

        private fun getCustomDialogView(context: Context, resource: Int): View =
            if (resource != -1) {
                View.inflate(context, resource, null)
            } else {
                View.inflate(context, R.layout.custom_dialog, null)
            }

        @SuppressLint("SetJavaScriptEnabled")
        private fun handleWebviewSettings(
            dialogView: View,
            context: Context,
            dialog: AlertDialog
        ) {
            // There are three cases. Non-empty content loads inline HTML, otherwise a non-null uri
            // loads a URL, and otherwise the web view is hidden.
            webViewDialogConfigs?.apply configs@{
                if (content.isNotEmpty()) {
                    // This lookup is non-nullable, so a layout used with content must contain
                    // custom_dialog_webview.
                    dialogView.findViewById<CustomWebView>(R.id.custom_dialog_webview).apply {
                        clearCache(true)
                        settings.javaScriptEnabled = true
                        settings.domStorageEnabled = true
                        setupUserAgent()
                        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
                        // Consuming long clicks and turning off long-click feedback keeps the page
                        // from offering selection or context menus.
                        setOnLongClickListener { true }
                        isLongClickable = false
                        isHapticFeedbackEnabled = false

                        val loadingOverlay =
                            dialogView.findViewById<LinearLayout?>(R.id.webview_loading_overlay)
                        // The overlay is optional in this branch, unlike the uri branch, where the
                        // layout must provide it.
                        if (loadingOverlay != null) {
                            setLoadingOverlay(loadingOverlay)
                        }

                        // Both page callbacks hide the overlay, so whichever fires first removes
                        // it.
                        setWebViewClient(object : CustomWebViewClient<DialogBuilder>(DialogBuilder::class.java) {
                            override fun getContext(): Context {
                                return dialog.context
                            }

                            override fun onPageFinished(
                                view: WebView,
                                url: String
                            ) {
                                super.onPageFinished(view, url)
                                loadingOverlay?.visibility = View.GONE
                            }

                            override fun onPageCommitVisible(
                                view: WebView,
                                url: String
                            ) {
                                super.onPageCommitVisible(view, url)
                                loadingOverlay?.visibility = View.GONE
                            }
                        })

                        // Links open in a separate webview dialog while this one is hidden
                        if (opensNewWebview) {

                            // This client replaces the one set just above. It adds link
                            // interception and routes onPageFinished through the PDF reload check.
                            setWebViewClient(object : CustomWebViewClient<DialogBuilder>(DialogBuilder::class.java) {
                                override fun getContext(): Context {
                                    return dialog.context
                                }

                                override fun onPageFinished(
                                    view: WebView,
                                    url: String
                                ) {
                                    super.onPageFinished(view, url)
                                    this@Builder.onPageFinished(this@configs, url, view, loadingOverlay)
                                }

                                override fun onPageCommitVisible(
                                    view: WebView,
                                    url: String
                                ) {
                                    super.onPageCommitVisible(view, url)
                                    loadingOverlay?.visibility = View.GONE
                                }

                                // Both the request-based override and the older string-based
                                // override send the tapped address to handleUrl.
                                @RequiresApi(Build.VERSION_CODES.N)
                                override fun shouldOverrideUrlLoading(
                                    view: WebView?,
                                    request: WebResourceRequest
                                ): Boolean {
                                    val url = request.url
                                    return handleUrl(url)
                                }

                                @Suppress("DEPRECATION")
                                override fun shouldOverrideUrlLoading(
                                    view: WebView?,
                                    url: String?
                                ): Boolean {
                                    // A null or empty URL returns false, which lets the web view
                                    // handle that navigation itself.
                                    return if (url.isNotEmpty()) {
                                        val uri: Uri = Uri.parse(url)
                                        handleUrl(uri)
                                    } else false
                                }

                                // Returning true stops this web view from navigating. The address
                                // opens in a new dialog, and this dialog is hidden rather than
                                // dismissed so it can be shown again when the new one is
                                // dismissed.
                                private fun handleUrl(url: Uri): Boolean {
                                    val webviewDialog = createWebviewDialog(context, url)

                                    webviewDialog.setOnDismissListener {
                                        dialog.show()
                                    }
                                    dialog.hide()
                                    webviewDialog.show()
                                    return true
                                }
                            })
                        }

                        dialogView.findViewById<ImageView?>(R.id.custom_dialog_close_button)?.apply {
                            setOnClickListener {
                                dialog.dismiss()
                            }
                        }
                        loadUrl("about:blank")
                        // The HTML is sent as Base64 (without padding) with the "base64" encoding
                        // flag, so characters such as # or % in the content are not read as URL
                        // syntax.
                        loadData(
                            Base64.encodeToString(
                                content.toByteArray(),
                                Base64.NO_PADDING
                            ),
                            MIME_TYPE_TEXT_HTML,
                            "base64"
                        )
                    }
                } else if (uri != null) {
                    // Unlike the content branch, this branch sets no custom user agent and no text
                    // autosizing.
                    dialogView.findViewById<CustomWebView>(R.id.custom_dialog_webview).apply {
                        clearCache(true)
                        settings.javaScriptEnabled = true
                        settings.domStorageEnabled = true
                        setOnLongClickListener {
                            return@setOnLongClickListener true
                        }
                        isLongClickable = false
                        isHapticFeedbackEnabled = false

                        val loadingOverlay =
                            dialogView.findViewById<LinearLayout>(R.id.webview_loading_overlay)
                        setLoadingOverlay(loadingOverlay)

                        setWebViewClient(object : CustomWebViewClient<DialogBuilder>(DialogBuilder::class.java) {
                            override fun getContext(): Context {
                                return dialog.context
                            }

                            override fun onPageFinished(
                                view: WebView,
                                url: String
                            ) {
                                super.onPageFinished(view, url)
                                // This may reload the page instead of hiding the overlay when a
                                // PDF has not rendered yet.
                                this@Builder.onPageFinished(this@configs, url, view, loadingOverlay)
                            }

                            override fun onPageCommitVisible(
                                view: WebView,
                                url: String
                            ) {
                                super.onPageCommitVisible(view, url)
                                loadingOverlay.visibility = View.GONE
                            }
                        })

                        dialogView.findViewById<ImageView?>(R.id.custom_dialog_close_button)?.apply {
                            setOnClickListener {
                                dialog.dismiss()
                            }
                        }

                        // The URL passes through prepareUrl, which may wrap a PDF address in the
                        // viewer address.
                        loadUrl(prepareUrl(configs = this@configs, url = uri.toString()))
                    }
                } else {
                    dialogView.findViewById<WebView?>(R.id.custom_dialog_webview)?.visibility =
                        View.GONE
                }
            } ?: run {
                dialogView.findViewById<WebView?>(R.id.custom_dialog_webview)?.visibility =
                    View.GONE
            }
        }

        /**
         * This checks only the suffix, case-insensitively. "files/report.PDF" matches, but
         * "report.pdf?v=2" does not.
         */
        private fun String.isPdf(): Boolean = endsWith("pdf", ignoreCase = true)

        /**
         * A reload shows the overlay again and fires onPageFinished once more, so reloads repeat
         * until the page reports a non-blank title.
         */
        private fun onPageFinished(
            configs: WebViewDialogConfigs,
            url: String,
            view: WebView,
            loadingOverlay: LinearLayout?
        ) {
            // The url here is the loaded address. After prepareUrl wraps a PDF, the wrapped
            // address still ends with the original file name, so isPdf remains true for it.
            if (configs.requiresPdfWorkaround(url, view)) {
                loadingOverlay?.visibility = View.VISIBLE
                view.reload()
            } else {
                loadingOverlay?.visibility = View.GONE
            }
        }

        // PDFs are shown through the embedded Google Docs viewer
        private fun prepareUrl(
            configs: WebViewDialogConfigs,
            url: String
        ): String = if (configs.opensPDF && url.isPdf()) {
            "https://drive.google.com/viewerng/viewer?embedded=true&url=$url"
        } else {
            url
        }

        // A PDF page that finished without a title is treated as not rendered and gets reloaded
        private fun WebViewDialogConfigs.requiresPdfWorkaround(
            url: String,
            rawWebView: WebView
        ): Boolean = opensPDF && url.isPdf() && rawWebView.title.isNullOrBlank()

        // Java-style accessors, as the callers use them.
        @JvmName("setResourceCompat") fun setResource(value: Int) { resource = value }
        /**
         * Together with setResource above, this is renamed on the JVM so it does not clash with
         * the setter generated for the matching property. Kotlin callers still use the plain name.
         */
        @JvmName("setWebViewDialogConfigsCompat") fun setWebViewDialogConfigs(value: WebViewDialogConfigs?) { webViewDialogConfigs = value }
    }

    companion object {
        /**
         * This is the MIME type passed to loadData for inline HTML content.
         */
        private const val MIME_TYPE_TEXT_HTML = "text/html"

        /**
         * Builds the dialog but does not show it. Callers must call show on the returned wrapper.
         */
        @JvmStatic
        fun create(
            context: Context,
            customBehaviour: ((View, AlertDialog) -> Unit)? = null,
            init: Builder.() -> Unit
        ): DialogBuilder {
            return Builder(init).build(context, customBehaviour)
        }
    }

    /**
     * Only dismisses the dialog, and does nothing when dialog is null.
     */
    fun destroy() {
        dialog?.dismiss()
    }

    /**
     * Fullscreen is applied after show, and only when the configs asked for it.
     */
    fun show() {
        dialog?.apply {
            show()
            if (fullscreen) {
                DialogUtils.makeDialogFullscreen(this)
            }
        }
    }
}
