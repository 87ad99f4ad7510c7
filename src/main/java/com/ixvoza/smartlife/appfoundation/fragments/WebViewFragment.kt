/*
 * Shows a URL in the inherited web view and, for terms, privacy and generic-with-PDF links, uses a
 * layout with a floating button that opens a menu to save or email the page as a PDF. The URL,
 * title and link type are read back from the arguments bundle that the companion helpers build, so
 * those arguments must be set before the view is created. onViewCreated picks the toolbar, user
 * agent, view model and PDF menu by link type, then loads the URL. onPageFinished then hides the
 * loading overlay or passes completion to the view model. Whether the PDF menu is open is kept in
 * the companion, so every instance shares it.
 */
package com.ixvoza.smartlife.appfoundation.fragments

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.Keep
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.ixvoza.smartlife.appfoundation.utils.UiUtils
import com.ixvoza.smartlife.appfoundation.webview.WebViewContentPdfDownloader
import com.ixvoza.smartlife.appfoundation.webview.WebviewViewModel
import com.ixvoza.smartlife.common.SharedBuildConfig
import com.ixvoza.smartlife.common.StringUtils
import com.ixvoza.smartlife.common.constants.Enums
import com.ixvoza.smartlife.common.constants.Enums.LINK_TYPE
import com.ixvoza.smartlife.common.constants.Enums.LINK_TYPE.GENERIC_WITH_PDF
import com.ixvoza.smartlife.common.constants.Enums.LINK_TYPE.PRIVACY_POLICY
import com.ixvoza.smartlife.common.constants.Enums.LINK_TYPE.SCAN_FAQ
import com.ixvoza.smartlife.common.constants.Enums.LINK_TYPE.TERMS_CONDITIONS
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.common.setupUserAgent
import com.ixvoza.smartlife.commonui.R
import com.ixvoza.smartlife.commonui.dialogs.DialogUtils
import com.ixvoza.smartlife.commonui.utils.setDebouncedOnClickListener
import com.ixvoza.smartlife.translations.LocalisedStringV2
import javax.inject.Inject

/** Fragment for displaying URL content in a WebView. Factory style. */
@Keep
@Deprecated(
    message = "Use decorator pattern instead of fragment. Don't forget to add userAgent where applicable!",
    replaceWith = ReplaceWith(
        "com.ixvoza.smartlife.appfoundation.webview.handler.BaseWebViewHandler"
    )
)
class WebViewFragment @Inject constructor(
    val getLocalisedString: LocalisedStringV2
) : BaseWebViewFragment() {

    companion object {
        /**
         * Creates the fragment through the Dagger factory so that LocalisedStringV2 is injected,
         * then attaches the same three entries that arguments() builds. These keys must match the
         * ones the linkType and url getters and setupActionBar read.
         */
        fun newInstance(
            factory: DaggerFragmentFactory,
            url: String,
            linkType: LINK_TYPE,
            actionBarTitle: String?
        ): WebViewFragment {
            val fragment = factory.instantiate(
                factory.javaClass.classLoader!!,
                WebViewFragment::class.java.name
            ) as WebViewFragment

            val args = Bundle()
            args.putString(URL_KEY, url)
            args.putString("TITLE", actionBarTitle)
            args.putSerializable("bundle_link_type", linkType)
            fragment.arguments = args

            return fragment
        }

        /**
         * Builds the same bundle as newInstance without creating a fragment, for callers that
         * instantiate it another way.
         */
        fun arguments(
            url: String,
            linkType: LINK_TYPE,
            actionBarTitle: String?
        ): Bundle {
            val args = Bundle()
            args.putString(URL_KEY, url)
            args.putString("TITLE", actionBarTitle)
            args.putSerializable("bundle_link_type", linkType)

            return args
        }

        private const val URL_KEY = "url"

        /**
         * Because this lives in the companion, opening the menu in one instance is seen by every
         * WebViewFragment's touch listener until a closePDFMenu call resets it.
         */
        private var savePDFMenuState: DialogUtils.SavePDFMenuState = DialogUtils.SavePDFMenuState.CLOSED
    }

    /**
     * Recomputed from the arguments on every access. A missing entry makes the cast to the
     * non-null LINK_TYPE throw.
     */
    private val linkType: LINK_TYPE
        get() = arguments?.getSerializable("bundle_link_type") as LINK_TYPE

    /**
     * Throws if the arguments were never set or lack the URL, so it is only usable after
     * newInstance or arguments() supplied them.
     */
    private val url: String
        get() = arguments?.getString(WebViewFragment.URL_KEY)
            ?: throw IllegalStateException("Required value was null.")

    /**
     * SCAN_FAQ is excluded, so it gets the base layout and keeps the redirecting overlay even
     * though it shares the view-model path.
     */
    private val isPdfFragment: Boolean
        get() = linkType == LINK_TYPE.TERMS_CONDITIONS || linkType == LINK_TYPE.PRIVACY_POLICY || linkType == LINK_TYPE.GENERIC_WITH_PDF

    private var fab: FloatingActionButton? = null
    private var toolbar: Toolbar? = null

    private lateinit var webViewContentPdfDownloader: WebViewContentPdfDownloader

    /**
     * Undoes the FAB click: shows the button again, hides the options card and marks the shared
     * state closed.
     */
    private fun closePDFMenu(fab: FloatingActionButton, pdfOptions: CardView) {
        fab.show()
        pdfOptions.visibility = View.GONE
        savePDFMenuState = DialogUtils.SavePDFMenuState.CLOSED
    }

    private fun onDownloadPdfClick(pdfName: String, fab: FloatingActionButton, pdfOptions: CardView) {
        Logger.d(
            WebViewFragment::class.java,
            "User wants to save the Terms & Conditions PDF in the device, creating print job..."
        )
        // The downloader is assigned in onCreate, and these handlers are only wired in
        // onViewCreated, so it is always initialized when they run.
        webViewContentPdfDownloader.saveWebViewAsPdf(requireActivity(), url, pdfName, webView)
        closePDFMenu(fab, pdfOptions)
    }

    private fun onSendPdfClick(pdfName: String, fab: FloatingActionButton, pdfOptions: CardView) {
        Logger.d(
            WebViewFragment::class.java,
            "User wants to send the Terms & Conditions PDF by e-mail, printing WebView to file..."
        )
        webViewContentPdfDownloader.shareWebViewToEmail(requireActivity(), url, pdfName, webView, fab)
        closePDFMenu(fab, pdfOptions)
    }

    override val customToolbar: Toolbar? get() = toolbar

    @get:LayoutRes
    override val layoutResId: Int get() = if (isPdfFragment) {
        R.layout.web_view_pdf_fragment
    } else {
        super.layoutResId
    }

    override val shouldShowRedirectingOverlay: Boolean
        get() = !isPdfFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Built with the application context and the fragment's lifecycleScope, so its coroutine
        // work is cancelled when the fragment is destroyed.
        webViewContentPdfDownloader = WebViewContentPdfDownloader(
            requireContext().applicationContext,
            lifecycleScope,
            this
        )
    }

    override fun onPageFinished() {
        when (linkType) {
            TERMS_CONDITIONS,
            PRIVACY_POLICY -> {
                if (isLoadingOverlayVisible) {
                    hideLoadingOverlay()
                }
                // setupPDF ran for both of these types, so the button exists and only appears once
                // the page has finished loading.
                fab?.show()
            }
            GENERIC_WITH_PDF,
            SCAN_FAQ -> {
                // apply returns the non-null view model, so the lambda after the elvis is built
                // and invoked immediately only when webviewModel is null, hiding the overlay
                // instead.
                webviewModel?.apply {
                    webviewFinished()
                } ?: {
                    if (isLoadingOverlayVisible) {
                        hideLoadingOverlay()
                    }
                }()
            }
            else -> {
                if (isLoadingOverlayVisible) {
                    hideLoadingOverlay()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Retrieve local properties
        if (isPdfFragment) {
            // Only the PDF layout has this toolbar; for other types it stays null and
            // customToolbar returns null.
            toolbar = view.findViewById(R.id.closeableToolbar)
        }

        showLoadingOverlay(false)

        when (linkType) {
            TERMS_CONDITIONS,
            PRIVACY_POLICY,
            GENERIC_WITH_PDF -> webView.setupUserAgent()
            else -> { /* Nothing to do here */
            }
        }

        // GENERIC_WITH_PDF gets a view model scoped to the activity, shared with other fragments
        // there. SCAN_FAQ gets one scoped to the parent fragment, and requireParentFragment throws
        // if there is none. All other types get null.
        webviewModel = when (linkType) {
            GENERIC_WITH_PDF -> {
                ViewModelProvider(requireActivity()).get(WebviewViewModel::class.java)
            }
            SCAN_FAQ -> {
                ViewModelProvider(requireParentFragment()).get(WebviewViewModel::class.java)
            }
            else -> null
        }

        when (linkType) {
            GENERIC_WITH_PDF -> {
                setupPDF(view, Enums.PDF_TYPE.INVOICE)
            }
            TERMS_CONDITIONS -> {
                setupPDF(view, Enums.PDF_TYPE.TERMS_AND_CONDITIONS)
            }
            PRIVACY_POLICY -> {
                setupPDF(view, Enums.PDF_TYPE.PRIVACY_POLICY)
            }
            else -> { /* Nothing to do here */
            }
        }

        // Loading comes last so that the user agent, view model and PDF listeners are in place
        // before callbacks such as onPageFinished arrive.
        loadUrl(url)
    }

    private fun setupPDF(view: View, pdfType: Enums.PDF_TYPE) {
        // Retrieve local properties
        val fab = view.findViewById<FloatingActionButton>(R.id.webview_fab)
        this.fab = fab

        val pdfDownload = view.findViewById<LinearLayout>(R.id.webview_pdf_download)
        val pdfSendByMail = view.findViewById<LinearLayout>(R.id.webview_pdf_send_by_mail)
        val pdfOptions = view.findViewById<CardView>(R.id.webview_pdf_options)

        // orEmpty turns a null generated name into an empty string instead of passing null to the
        // downloader.
        val fileName = StringUtils.generatePDFFilename(
            SharedBuildConfig.appName,
            pdfType
        ).orEmpty()

        // Configure the FAB and its menu of PDF options
        fab.setOnClickListener {
            val openPDFMenu = {
                fab.hide()
                pdfOptions.visibility = View.VISIBLE
                WebViewFragment.savePDFMenuState = DialogUtils.SavePDFMenuState.OPENED
            }
            openPDFMenu()
        }

        // Download uses a debounced listener to ignore rapid repeated taps. Send-by-mail uses a
        // plain one, so each tap starts a new share.
        pdfDownload.setDebouncedOnClickListener {
            onDownloadPdfClick(fileName, fab, pdfOptions)
        }
        pdfSendByMail.setOnClickListener {
            onSendPdfClick(fileName, fab, pdfOptions)
        }

        // Any touch on the page while the menu is open closes it. The shared state is checked, so
        // a menu opened in another instance also triggers a close here.
        webView.setOnTouchListener { _, _ ->
            if (savePDFMenuState == DialogUtils.SavePDFMenuState.OPENED) {
                closePDFMenu(fab, pdfOptions)
            }

            // Return false so the WebView also handles the touch event...
            false
        }
    }

    override fun setupActionBar() {
        // A missing title falls back to an empty string before it goes to the localized action bar
        // helper.
        val title = arguments?.getString("TITLE") ?: ""
        UiUtils.setupActionBarLocalized(this, title)
    }
}
