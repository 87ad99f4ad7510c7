/*
 * Shows a legal agreement page in a web view, with a floating button that saves the loaded page as
 * a PDF. The URL, title and PDF name travel in the arguments bundle, which newInstance attaches
 * after the Dagger factory builds the fragment. onCreate builds the PDF downloader, and
 * onViewCreated wires the button and the action bar, then builds a web view handler wrapped in
 * loading and error decorators, which loads the URL. The handler's state flow toggles the button:
 * it is shown after a successful load and hidden while loading starts or after an error.
 */
package com.ixvoza.smartlife.dashboard.tracker.devicedetailslist

import android.os.Bundle
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.utils.UpNavigationStyle
import com.ixvoza.smartlife.appfoundation.utils.setupActionBarLocalized
import com.ixvoza.smartlife.appfoundation.webview.WebViewContentPdfDownloader
import com.ixvoza.smartlife.appfoundation.webview.handler.BaseWebViewHandler
import com.ixvoza.smartlife.appfoundation.webview.handler.WebViewErrorHandlerDecorator
import com.ixvoza.smartlife.appfoundation.webview.handler.WebViewLoadingHandlerDecorator
import com.ixvoza.smartlife.appfoundation.webview.handler.WebViewState
import com.ixvoza.smartlife.appfoundation.webview.handler.WebViewUiHandler
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.commonui.utils.setDebouncedOnClickListener
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.dashboard.R
import com.ixvoza.smartlife.dashboard.databinding.FragmentTrackerSettingsDeviceDetailsLegalAgreementBinding

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

internal class LegalAgreementWebViewFragment @Inject constructor() : BaseFragment(R.layout.fragment_tracker_settings_device_details_legal_agreement) {

    private val binding by viewBinding(FragmentTrackerSettingsDeviceDetailsLegalAgreementBinding::bind)

    /**
     * Assigned in onCreate, which runs before onViewCreated wires the button that uses it.
     */
    private lateinit var webViewContentPdfDownloader: WebViewContentPdfDownloader

    private fun addWebViewStateFlow(
        baseWebViewHandler: WebViewUiHandler,
        coroutineScope: CoroutineScope
    ) {
        binding.apply {
            // The button is visible only in the Success state, so a PDF can be requested only for
            // a page that has finished loading.
            baseWebViewHandler.webViewStateFlow.onEach { uiEvent ->
                when (uiEvent) {
                    is WebViewState.Error -> webviewFab.hide()
                    is WebViewState.Success -> webviewFab.show()
                    is WebViewState.Started -> webviewFab.hide()
                }
            }.launchIn(coroutineScope)
        }
    }

    /**
     * checkNotNull throws IllegalStateException if the arguments are missing or lack the key;
     * instances made by newInstance carry all three keys.
     */
    private fun getPdfName(): String = checkNotNull(arguments?.getString(PDF_NAME))

    private fun getTitle(): String = checkNotNull(arguments?.getString(TITLE))

    private fun getUrl(): String = checkNotNull(arguments?.getString(URL_KEY))

    private fun onDownloadPdfClick() {
        Logger.d(
            callingClass = LegalAgreementWebViewFragment::class.java,
            message = "User wants to save the Terms & Conditions PDF in the device, creating print job..."
        )
        // Passes the live web view so the page content it currently shows is what gets saved under
        // the given name.
        webViewContentPdfDownloader.saveWebViewAsPdf(
            activity = requireActivity(),
            url = getUrl(),
            pdfName = getPdfName(),
            webView = binding.genericWebView
        )
    }

    private fun setupActionBar() {
        setupActionBarLocalized(titleKey = getTitle(), upNavigationStyle = UpNavigationStyle.Close)
    }

    private fun setupView() {
        binding.webviewFab.setDebouncedOnClickListener { onDownloadPdfClick() }
    }

    private fun setupWebViewHandler() {
        // The handler is created in the view lifecycleScope and receives this coroutine's scope,
        // so its work ends when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            val baseWebViewHandler = BaseWebViewHandler(
                binding.genericWebView,
                this,
                addUserAgent = true
            )
            // Registered as an observer so the handler receives the view lifecycle events.
            viewLifecycleOwner.lifecycle.addObserver(baseWebViewHandler)

            // initialize and loadUrl below are called on the outermost object, the error
            // decorator, which wraps the loading decorator built around the base handler.
            WebViewLoadingHandlerDecorator(baseWebViewHandler, binding.loaderWebView)
                .let { webViewLoadingHandlerDecorator ->
                    WebViewErrorHandlerDecorator(webViewLoadingHandlerDecorator, binding.infoViewError)
                }
                .apply {
                    initialize()
                    // Collection runs in this launch coroutine's scope, which belongs to the
                    // view lifecycleScope, so it stops when that scope is cancelled.
                    addWebViewStateFlow(baseWebViewHandler, this@launch)

                    binding.infoViewError.setOnPrimaryClick {
                        // Retry from the error view reloads through the base handler directly.
                        baseWebViewHandler.reloadPage()
                    }

                    // Loading starts only after state collection and the retry listener are in
                    // place.
                    loadUrl(getUrl())
                }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val applicationContext = requireContext().applicationContext
        // Built once per fragment instance with the fragment's lifecycleScope, so its work can
        // outlive a recreated view but not the fragment.
        webViewContentPdfDownloader = WebViewContentPdfDownloader(
            context = applicationContext,
            coroutineScope = lifecycleScope,
            resultCaller = this
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The click listener and the action bar are set up before the handler coroutine starts
        // loading.
        setupView()
        setupActionBar()
        setupWebViewHandler()
    }

    companion object {
        private const val PDF_NAME = "pdf_name"
        private const val TITLE = "title"
        private const val URL_KEY = "url"

        /**
         * Uses the same keys that getUrl, getTitle and getPdfName read back.
         */
        private fun arguments(url: String, title: String, pdfName: String): Bundle {
            return Bundle().apply {
                putString(URL_KEY, url)
                putString(TITLE, title)
                putString(PDF_NAME, pdfName)
            }
        }

        fun newInstance(
            factory: DaggerFragmentFactory,
            url: String,
            title: String,
            pdfName: String
        ): LegalAgreementWebViewFragment {
            // Instantiating by class name through the factory lets it build the @Inject
            // constructor; the !! throws if the factory's class loader is null.
            val classLoader = factory.javaClass.classLoader!!
            val fragmentName = LegalAgreementWebViewFragment::class.java.name

            // Arguments are set right after instantiation, before the fragment is attached.
            return (factory.instantiate(classLoader, fragmentName) as LegalAgreementWebViewFragment).apply {
                arguments = arguments(url, title, pdfName)
            }
        }
    }
}
