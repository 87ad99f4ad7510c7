/*
 * Shows a page whose URL arrives in the fragment arguments inside a WebView with loading and error
 * overlays, and lets the user save the loaded page as a PDF. onCreate builds the PDF downloader.
 * onViewCreated reads the URL, wires the download button and action bar, then starts the WebView
 * handler chain in the view lifecycle scope. The base handler's state flow drives the download
 * button, which is shown after a Success state and hidden on Started or Error.
 */
package com.ixvoza.smartlife.about

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.ixvoza.smartlife.about.databinding.FragmentPdfWebviewBinding
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.utils.UpNavigationStyle
import com.ixvoza.smartlife.appfoundation.utils.setupActionBarLocalized
import com.ixvoza.smartlife.appfoundation.webview.WebViewContentPdfDownloader
import com.ixvoza.smartlife.appfoundation.webview.handler.BaseWebViewHandler
import com.ixvoza.smartlife.appfoundation.webview.handler.WebViewErrorHandlerDecorator
import com.ixvoza.smartlife.appfoundation.webview.handler.WebViewLoadingHandlerDecorator
import com.ixvoza.smartlife.appfoundation.webview.handler.WebViewState
import com.ixvoza.smartlife.appfoundation.webview.handler.WebViewUiHandler
import com.ixvoza.smartlife.common.SharedBuildConfig
import com.ixvoza.smartlife.common.StringUtils
import com.ixvoza.smartlife.common.constants.Enums
import com.ixvoza.smartlife.common.hide
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.common.show
import com.ixvoza.smartlife.commonui.utils.setDebouncedOnClickListener
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.translations.LocalisedStringV2
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * A screen with a wrapper around a WebView displaying the PDF provided as URL.
 */
class PdfWebViewFragment @Inject constructor(
    val getLocalisedString: LocalisedStringV2,
) : BaseFragment(R.layout.fragment_pdf_webview) {

    // GENERAL
    private val binding by viewBinding(FragmentPdfWebviewBinding::bind)

    // STATE
    private lateinit var url: String
    /**
     * Assigned in onCreate, so it is ready before any view callback or button click can use it.
     */
    private lateinit var webViewContentPdfDownloader: WebViewContentPdfDownloader

    // OVERRIDES
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created once per fragment instance with the application context and the fragment's own
        // lifecycle scope, not the view's, so it survives view recreation.
        webViewContentPdfDownloader = WebViewContentPdfDownloader(requireContext().applicationContext, lifecycleScope, this)
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Throws IllegalStateException when the fragment was opened without the URL argument, as
        // built by arguments().
        url = checkNotNull(arguments?.getString(URL_KEY))
        setupPDF()
        setupActionBar()
        setupWebViewHandler()
    }

    // PRIVATE METHODS
    private fun setupWebViewHandler() = binding.apply {
        // Running in the view lifecycle scope cancels this coroutine and its state collector when
        // the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // Inside launch, this is the coroutine scope, so the handler works within it.
            val baseWebViewHandler = BaseWebViewHandler(
                webView, this, addUserAgent = true
            ).also {
                // Registered as an observer so the handler follows the view lifecycle events.
                viewLifecycleOwner.lifecycle.addObserver(it)
            }
            // Loading spinner and error view are layered over the base handler
            val webViewDecorator = WebViewErrorHandlerDecorator(
                WebViewLoadingHandlerDecorator(baseWebViewHandler, loaderWeb),
                infoViewError
            )
            // Initialization of the decorated chain runs before any page load.
            webViewDecorator.initialize()

            // Collects states from the base handler and stops when the launching coroutine is
            // cancelled.
            addWebViewStateFlow(baseWebViewHandler, this)

            infoViewError.setOnPrimaryClick {
                // Retry skips the decorators and reloads through the base handler.
                baseWebViewHandler.reloadPage()
            }

            webViewDecorator.loadUrl(url)
        }
    }

    private fun addWebViewStateFlow(
        webViewDecorator: WebViewUiHandler, lifecycleScope: CoroutineScope,
    ) = binding.apply {
        // Started also hides the button, so after a retry it stays hidden until loading succeeds
        // again.
        webViewDecorator.webViewStateFlow.onEach {
            when (it) {
                is WebViewState.Error -> {
                    downloadButton.hide()
                }
                is WebViewState.Success -> {
                    downloadButton.show()
                }
                is WebViewState.Started -> {
                    downloadButton.hide()
                }
            }
        }.launchIn(lifecycleScope)
    }

    private fun setupPDF() {
        // The download button is used to save/print the displayed page as PDF.
        // Since the function uses the WebView to generate the PDF file, the button
        // is only shown once the WebView has finished loading.
        val downloadPdfName = StringUtils.generatePDFFilename(SharedBuildConfig.appName, Enums.PDF_TYPE.PRIVACY_POLICY) ?: ""
        // The filename is computed once at setup and becomes an empty string when generation
        // returns null; the debounced listener ignores rapid repeated taps.
        binding.downloadButton.setDebouncedOnClickListener {
            onDownloadPdfClick(downloadPdfName)
        }
    }

    private fun setupActionBar() {
        // The title is null when the argument was not supplied.
        setupActionBarLocalized(
            arguments?.getString(TITLE), upNavigationStyle = UpNavigationStyle.Back,
        )
    }

    private fun onDownloadPdfClick(pdfName: String) {
        Logger.d(
            PdfWebViewFragment::class.java, "User wants to save the Terms & Conditions PDF in the device, creating print job..."
        )
        // The PDF is produced from the WebView's current content.
        webViewContentPdfDownloader.saveWebViewAsPdf(requireActivity(), url, pdfName, binding.webView)
    }


    companion object {

        private const val URL_KEY = "url"
        private const val TITLE = "TITLE"

        /**
         * Keys match the ones read in onViewCreated and setupActionBar, so use this builder when
         * opening the fragment.
         */
        fun arguments(title: String, url: String): Bundle = Bundle().apply {
            putString(URL_KEY,  url)
            putString(TITLE, title)
        }
    }
}
