/*
 * Builds AlertDialogs from inflated layouts: a text dialog with an optional header, title and one
 * or two buttons, and full-width dialogs that host a WebView, one of which adds a floating button
 * opening a menu to save or e-mail the page as a PDF. Each builder inflates a view, sets it on the
 * dialog, fills it in, and then passes the dialog to setupCustomDialog. That call blocks
 * cancelling and makes the window background transparent. The WebView builders show the dialog and
 * then call makeDialogFullscreen again. The PDF menu state is one field on the singleton, so every
 * PDF dialog shares it.
 */
package com.ixvoza.smartlife.commonui.dialogs

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.webkit.WebView
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.common.setupUserAgent
import com.ixvoza.smartlife.commonui.R
import com.ixvoza.smartlife.commonui.customviews.CustomWebView
import com.ixvoza.smartlife.commonui.customviews.CustomWebViewClient
import com.ixvoza.smartlife.commonui.customviews.IPdfActivityLauncher
import com.ixvoza.smartlife.commonui.utils.FileUtils
import com.ixvoza.smartlife.commonui.utils.setDebouncedOnClickListener

object DialogUtils {

    enum class SavePDFMenuState { OPENED, CLOSED }


    /**
     * Shared by every PDF dialog because it lives on the object. It is set to OPENED only by
     * openPDFMenu and to CLOSED by closePDFMenu or by the reset at the start of
     * showCustomDialogWithWebViewAndPDF. The WebView touch listener reads it.
     */
    private var savePDFMenuState = SavePDFMenuState.CLOSED

    /**
     * Fills the custom_dialog layout and returns the configured dialog without showing it, so the
     * caller must call show(). Views for missing texts are hidden first. Only the header title,
     * title and negative text decide what gets filled. For example, a null negativeButtonText
     * hides both negative buttons and leaves them without a listener.
     */
    @JvmStatic
    fun createCustomDialog(
        dialog: AlertDialog,
        context: Context,
        header: Header? = null,
        title: String? = null,
        message: String,
        positiveButtonText: String,
        positiveButtonOnClickListener: View.OnClickListener,
        negativeButtonText: String? = null,
        negativeButtonOnClickListener: View.OnClickListener? = null,
        switchButtonsOrder: Boolean = false
    ): AlertDialog {

        val dialogView = getCustomDialogView(context).also {
            dialog.setView(it)
        }

        hideUnusedDialogViews(
            dialogView,
            header?.title.isNullOrEmpty(),
            header?.subtitle.isNullOrEmpty(),
            title.isNullOrEmpty(),
            negativeButtonText.isNullOrEmpty()
        )

        // Runs whenever the header title is non-null, even when it is empty. An empty title still
        // hides the whole header through hideUnusedDialogViews, so these values are set but never
        // seen.
        header?.title?.let { headerTitle ->
            dialogView.findViewById<ImageView>(R.id.custom_dialog_header_image_background).also {
                it.background = header.background
            }
            dialogView.findViewById<ImageView>(R.id.custom_dialog_header_image).also {
                it.background = header.image
            }
            dialogView.findViewById<TextView>(R.id.custom_dialog_header_title).also {
                it.text = headerTitle
            }
        }
        // Set even without a header, so a null subtitle simply clears the text of a view that is
        // already hidden.
        dialogView.findViewById<TextView>(R.id.custom_dialog_header_subtitle).also {
            it.text = header?.subtitle
        }
        title?.let {
            dialogView.findViewById<TextView>(R.id.custom_dialog_title).also {
                it.text = title
            }
        }
        dialogView.findViewById<TextView>(R.id.custom_dialog_text).also {
            it.text = message
        }

        // Picks the container whose button order will be shown. The lookups below search only
        // inside it, so they find the buttons of that order.
        val dialogButtonsContainerView =
            getCustomDialogButtonsContainerView(dialogView, switchButtonsOrder)

        // The switched buttons container uses the "_2" button ids
        (dialogButtonsContainerView.findViewById<Button?>(R.id.custom_dialog_positive_button)
            ?: dialogButtonsContainerView.findViewById<Button>(R.id.custom_dialog_positive_button_2)).also {
            it.text = positiveButtonText
            it.setOnClickListener(positiveButtonOnClickListener)
        }

        // An empty but non-null text still reaches this block, but the button stays hidden. A null
        // listener passed here clears the button's click handling.
        negativeButtonText?.let {
            (dialogButtonsContainerView.findViewById<Button?>(R.id.custom_dialog_negative_button)
                ?: dialogButtonsContainerView.findViewById<Button>(R.id.custom_dialog_negative_button_2))
                .also {
                    it.text = negativeButtonText
                    it.setOnClickListener(negativeButtonOnClickListener)
                }
        }

        // Not fullscreen, so the window keeps its default width.
        return setupCustomDialog(dialog, false)
    }

    /**
     * With switchButtonsOrder true, this hides the default positive-negative container and shows
     * the negative-positive one. Otherwise it returns the default container and leaves the
     * alternate one as it was inflated.
     */
    private fun getCustomDialogButtonsContainerView(dialogView: View, switchButtonsOrder: Boolean): View {
        val positiveNegativeButtonsContainer =
            dialogView.findViewById<View>(R.id.custom_dialog_buttons_positive_negative_container)

        if (switchButtonsOrder) {
            positiveNegativeButtonsContainer.visibility = View.GONE
            return dialogView.findViewById<View>(R.id.custom_dialog_buttons_negative_positive_container)
                .also {
                    it.visibility = View.VISIBLE
                }
        }

        return positiveNegativeButtonsContainer
    }

    @Deprecated("This has no control over dialog, also it is not safe, may cause leaks")
    @JvmStatic
    @SuppressLint("SetJavaScriptEnabled")
    fun showCustomDialogWithWebView(dialog: AlertDialog, context: Context, url: String) {
        // Inflates with a null root, sets the view on the dialog, configures the WebView and wires
        // the close button, all before the dialog is shown at the end.
        LayoutInflater.from(context).inflate(R.layout.custom_dialog_with_webview, null)
            .also { view ->
                dialog.setView(view)
                view.findViewById<CustomWebView>(R.id.custom_dialog_webview).also { webView ->
                    with(webView) {
                        // Clears the cache, including disk files, before each load, so the page is
                        // fetched again each time this dialog is built.
                        clearCache(true)
                        with(settings) {
                            javaScriptEnabled = true
                            domStorageEnabled = true

                            webView.setupUserAgent()
                        }

                        // Returning true consumes long presses, so the WebView's own long-press
                        // handling does not run. Haptic feedback is turned off for them as well.
                        setOnLongClickListener { true }
                        isLongClickable = false
                        isHapticFeedbackEnabled = false

                        val loadingOverlay =
                            view.findViewById<LinearLayout>(R.id.webview_loading_overlay)
                        setLoadingOverlay(loadingOverlay)

                        // The anonymous client hands the dialog's context to CustomWebViewClient.
                        // It hides the loading overlay on whichever comes first, first visible
                        // commit or page finish; the second call is harmless.
                        webViewClient =
                            object : CustomWebViewClient<DialogUtils>(DialogUtils::class.java) {
                                override fun getContext(): Context =
                                    dialog.context

                                override fun onPageCommitVisible(
                                    view: WebView,
                                    url: String
                                ) {
                                    super.onPageCommitVisible(view, url)
                                    loadingOverlay.visibility = View.GONE
                                }

                                override fun onPageFinished(view: WebView, url: String) {
                                    super.onPageFinished(view, url)
                                    loadingOverlay.visibility = View.GONE
                                }
                            }

                        loadUrl(url)
                    }
                }
                view.findViewById<ImageView>(R.id.custom_dialog_close_button).also {
                    it.setOnClickListener { dialog.dismiss() }
                }
            }
        // setupCustomDialog with fullscreen true widens the window before show(). The width is
        // then set again once the dialog is on screen.
        setupCustomDialog(dialog, true).show()
        makeDialogFullscreen(dialog)
    }

    @Deprecated("This has no control over dialog, also it is not safe, may cause leaks")
    @SuppressLint("SetJavaScriptEnabled")
    fun showCustomDialogWithWebViewAndPDF(
        dialog: AlertDialog,
        activity: Activity,
        launcher: IPdfActivityLauncher,
        url: String,
        pdfName: String?,
        context: Context
    ) {
        // Reset because the field is shared: a PDF dialog dismissed with its menu open would
        // otherwise leave OPENED behind for this one.
        savePDFMenuState = SavePDFMenuState.CLOSED
        // Inflated with the activity. The separate context parameter is used only for saving the
        // PDF.
        LayoutInflater.from(activity).inflate(R.layout.custom_dialog_with_webview_and_pdf, null)
            .also { view ->
                dialog.setView(view)

                view.findViewById<CustomWebView>(R.id.custom_dialog_webview).also { webView ->
                    with(webView) {
                        clearCache(true)
                        with(settings) {
                            javaScriptEnabled = true
                            domStorageEnabled = true

                            webView.setupUserAgent()
                        }

                        setOnLongClickListener { true }
                        isLongClickable = false
                        isHapticFeedbackEnabled = false

                        val loadingOverlay =
                            view.findViewById<LinearLayout>(R.id.webview_loading_overlay)
                        setLoadingOverlay(loadingOverlay)

                        val fab = view.findViewById<FloatingActionButton>(R.id.webview_fab)

                        val pdfDownload = view.findViewById<LinearLayout>(R.id.webview_pdf_download)
                        val pdfSendByMail = view.findViewById<LinearLayout>(R.id.webview_pdf_send_by_mail)

                        val pdfOptions = view.findViewById<CardView>(R.id.webview_pdf_options)

                        // Tapping the FAB swaps it for the options card. Each menu action below
                        // closes the card again after starting its job.
                        fab.setOnClickListener { openPDFMenu(fab, pdfOptions) }
                        pdfDownload.setDebouncedOnClickListener {
                            Logger.d(DialogUtils::class.java, "User wants to save the Terms & Conditions PDF in the device, creating print job...")
                            // Inside with(webView), this refers to the WebView, so its current
                            // page is what gets printed to PDF.
                            FileUtils.saveWebViewAsPdf(context, pdfName, this)
                            closePDFMenu(fab, pdfOptions)
                        }
                        pdfSendByMail.setOnClickListener {
                            Logger.d(DialogUtils::class.java, "User wants to send the Terms & Conditions PDF by e-mail, printing WebView to file...")
                            // The FAB is passed along with the activity, so the sharing helper has
                            // a view from this dialog to work with.
                            FileUtils.shareWebViewToEmail(activity, pdfName, this, fab)
                            closePDFMenu(fab, pdfOptions)
                        }

                        // Any touch on the page closes an open menu. Returning false lets the
                        // WebView still handle the same touch, such as scrolling or a link tap.
                        setOnTouchListener { _, _ ->
                            if (savePDFMenuState == SavePDFMenuState.OPENED) closePDFMenu(
                                fab,
                                pdfOptions
                            )
                            false
                        }

                        loadUrl(url)

                        webViewClient =
                            object : CustomWebViewClient<DialogUtils>(DialogUtils::class.java) {
                                override fun getContext(): Context =
                                    dialog.context

                                override fun onPageCommitVisible(
                                    view: WebView, url: String
                                ) {
                                    super.onPageCommitVisible(view, url)
                                    loadingOverlay.visibility = View.GONE
                                }

                                override fun onPageFinished(view: WebView, url: String) {
                                    super.onPageFinished(view, url)
                                    Logger.d(DialogUtils::class.java, "WebView finished loading with URL: %s", url)
                                    // The FAB stays hidden while loading and fades in with a
                                    // decelerating curve only after a page finishes. From then on
                                    // the PDF options can be reached.
                                    fab.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.fade_in).apply { interpolator = DecelerateInterpolator() })
                                    fab.visibility = View.VISIBLE
                                    loadingOverlay.visibility = View.GONE
                                }

                                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                                    if (url.contains("pdf")) launcher.launch(activity, url, "", "")
                                    return super.shouldOverrideUrlLoading(view, url)
                                }
                            }
                    }
                }

                // The dialog is not cancelable, so this button and the caller are the only ways to
                // dismiss it.
                view.findViewById<ImageView>(R.id.custom_dialog_close_button).also {
                    it.setOnClickListener { dialog.dismiss() }
                }
            }
        setupCustomDialog(dialog, true).show()
        makeDialogFullscreen(dialog)
    }

    /**
     * Inflating with a null root means the layout's root layout params are not applied here; the
     * dialog sizes the view itself.
     */
    private fun getCustomDialogView(context: Context): View {
        return LayoutInflater.from(context).inflate(R.layout.custom_dialog, null)
    }

    /**
     * The header flag wins over the subtitle flag through else-if. With no header title, the whole
     * header is hidden and the subtitle is not checked. Both negative buttons are hidden so that
     * neither container order shows an empty button.
     */
    private fun hideUnusedDialogViews(
        dialogView: View,
        hideHeader: Boolean,
        hideHeaderSubtitle: Boolean,
        hideTitle: Boolean,
        hideNegativeButton: Boolean
    ) {
        if (hideHeader) dialogView.findViewById<LinearLayout>(R.id.custom_dialog_header).also {
            it.visibility = View.GONE
        } else if (hideHeaderSubtitle) dialogView.findViewById<TextView>(R.id.custom_dialog_header_subtitle)
            .also {
                it.visibility = View.GONE
            }
        if (hideTitle) dialogView.findViewById<TextView>(R.id.custom_dialog_title).also {
            it.visibility = View.GONE
        }
        if (hideNegativeButton) dialogView.findViewById<Button>(R.id.custom_dialog_negative_button)
            .also {
                it.visibility = View.GONE
            }
        if (hideNegativeButton) dialogView.findViewById<Button>(R.id.custom_dialog_negative_button_2)
            .also {
                it.visibility = View.GONE
            }
    }

    /**
     * Blocks dismissal by back press and by touches outside. The transparent window background
     * leaves only the inflated layout's own background visible. It returns the same dialog
     * instance so callers can chain show().
     */
    fun setupCustomDialog(dialog: AlertDialog, fullscreen: Boolean): AlertDialog = dialog.also { it ->
        it.setCancelable(false)
        it.setCanceledOnTouchOutside(false)
        it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        if (fullscreen) makeDialogFullscreen(it)
    }

    /**
     * Copies the window's current attributes and changes only the width to MATCH_PARENT, so the
     * height and other settings stay as they were. With no window, it only logs an error.
     */
    fun makeDialogFullscreen(alertDialog: AlertDialog) {
        Logger.d(DialogUtils::class.java, "Making dialog full screen...")
        alertDialog.window?.let { window ->
            val layoutParams = WindowManager.LayoutParams().apply {
                copyFrom(window.attributes)
                width = WindowManager.LayoutParams.MATCH_PARENT
            }
            alertDialog.window?.attributes = layoutParams
        } ?: Logger.e(DialogUtils::class.java, "Dialog's window is null")
    }

    /**
     * The FAB and the options card are never visible together: this method and closePDFMenu toggle
     * them in opposite directions.
     */
    private fun openPDFMenu(fab: FloatingActionButton, pdfOptions: CardView) {
        Logger.d(DialogUtils::class.java, "Opening PDF options menu...")
        fab.visibility = View.GONE
        pdfOptions.visibility = View.VISIBLE
        savePDFMenuState = SavePDFMenuState.OPENED
    }

    /**
     * Internal and idempotent. Calling it while the menu is already closed only sets the same
     * visibilities again.
     */
    internal fun closePDFMenu(fab: FloatingActionButton, pdfOptions: CardView) {
        Logger.d(DialogUtils::class.java, "Closing PDF options menu...")
        pdfOptions.visibility = View.GONE
        fab.visibility = View.VISIBLE
        savePDFMenuState = SavePDFMenuState.CLOSED
    }
}
