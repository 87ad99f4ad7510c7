/*
 * Shows a web view that loads the KYC selfcare URL from settings and leaves the screen once the
 * page flow reaches the redirect URL. A base web view handler is wrapped first by a loading
 * decorator and then by an error decorator. The outermost decorator's state flow drives the
 * toolbar style, redirect detection and error handling. All of this is built in one coroutine in
 * the view lifecycle scope, so cancelling that job also stops the state collection.
 */
package com.ixvoza.smartlife.dashboard

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.navigator
import com.ixvoza.smartlife.appfoundation.utils.UpNavigationStyle
import com.ixvoza.smartlife.appfoundation.utils.setupActionBarLocalized
import com.ixvoza.smartlife.appfoundation.webview.handler.BaseWebViewHandler
import com.ixvoza.smartlife.appfoundation.webview.handler.WebViewErrorHandlerDecorator
import com.ixvoza.smartlife.appfoundation.webview.handler.WebViewHandlerDecorator
import com.ixvoza.smartlife.appfoundation.webview.handler.WebViewLoadingHandlerDecorator
import com.ixvoza.smartlife.appfoundation.webview.handler.WebViewState
import com.ixvoza.smartlife.common.StringUtils
import com.ixvoza.smartlife.common.hide
import com.ixvoza.smartlife.common.navigation.currentRouter
import com.ixvoza.smartlife.commonui.utils.UpdateUtils
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.configuration.SettingsRepository
import com.ixvoza.smartlife.dashboard.databinding.FragmentPersonalDetailsBinding
import com.ixvoza.smartlife.translations.LocalisedStringV2
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class PersonalDetailsFragment @Inject constructor(val getLocalisedString: LocalisedStringV2) : BaseFragment(R.layout.fragment_personal_details) {

    private val binding by viewBinding(FragmentPersonalDetailsBinding::bind)
    /**
     * Holds the coroutine that built the handler chain; the state collector is its child, so
     * cancel stops all further state handling.
     */
    private var webViewHandlerJob: Job? = null
    /**
     * Never set back to true in this class, so after the first main frame error every later one
     * offers contact support.
     */
    private var isFirstError = true

    private fun addWebViewStateFlow(
        webViewDecorator: WebViewHandlerDecorator,
        lifecycleScope: CoroutineScope
    ) {
        // On Started the toolbar goes back to Back style before the redirect check, so a retry
        // after an error restores normal navigation.
        webViewDecorator.webViewStateFlow.onEach { state ->
            when (state) {
                is WebViewState.Started -> {
                    setupActionBar(pageFailed = false)
                    onPageStarted(state.url)
                }

                is WebViewState.Success -> onPageSuccess()
                is WebViewState.Error -> onWebError(state)
            }
        }.launchIn(lifecycleScope)
    }

    /**
     * Null when the current router is not a DashboardRouter; the contact support click then does
     * nothing.
     */
    private val router
        get() = currentRouter as? DashboardRouter

    private fun onPageStarted(url: String) {
        val urlWithoutParams = StringUtils.getUrlWithoutParams(url)
        // Reaching the redirect URL means the flow is finished, so leave the screen
        if (UpdateUtils.isKycSelfcareRedirectUrl(urlWithoutParams!!)) {
            // Cancelled before leaving, so no later Success or Error state can touch the toolbar
            // or views during the exit.
            webViewHandlerJob?.cancel()
            binding.run {
                webView.hide()
                infoViewError.hide()
                loaderWeb.hide()
            }
            onBackPressed()
        }
    }

    private fun onPageSuccess() {
        setupActionBar(pageFailed = false)
    }

    private fun onWebError(webViewState: WebViewState.Error) {
        // Errors outside the main frame, such as failed subresources, change neither the toolbar
        // nor the error count.
        if (!webViewState.isMainFrameError) return
        setupActionBar(pageFailed = true)
        // Contact support is only offered from the second main frame error on
        if (isFirstError.not()) {
            binding.infoViewError.run {
                setSecondaryCTATranslationKey("common_error_button_contact_support")
                setOnSecondaryClick {
                    router?.onContactSupportClicked(navigator, false, false)
                }
            }
        } else {
            isFirstError = false
        }
    }

    /**
     * A failed page gets a Close button; any other state gets Back, always under the same title
     * key.
     */
    private fun setupActionBar(pageFailed: Boolean) {
        setupActionBarLocalized(
            titleKey = "my_account_details",
            upNavigationStyle = if (pageFailed) UpNavigationStyle.Close else UpNavigationStyle.Back
        )
    }

    private fun setupWebViewHandler() {
        // Tied to the view lifecycle scope, so the whole chain stops when the view is destroyed.
        webViewHandlerJob = viewLifecycleOwner.lifecycleScope.launch {
            val webViewHandler = BaseWebViewHandler(lifecycleScope = this, webView = binding.webView).apply {
                // The handler observes the view lifecycle rather than the fragment lifecycle,
                // matching the scope it runs in.
                viewLifecycleOwner.lifecycle.addObserver(this)
            }

            val loaderDecorator = WebViewLoadingHandlerDecorator(
                webViewUiHandler = webViewHandler,
                loader = binding.loaderWeb
            )

            // Calls go from the error decorator to the loading decorator to the base handler, so
            // each layer sees every load.
            val errorDecorator =
                WebViewErrorHandlerDecorator(loaderDecorator, binding.infoViewError).apply {
                    initialize()
                }

            addWebViewStateFlow(webViewDecorator = errorDecorator, lifecycleScope = this)

            // Retry goes through the outermost decorator so the loader and error views update
            // again.
            binding.infoViewError.setOnPrimaryClick {
                errorDecorator.reloadPage()
            }

            // Loaded only after the state collector is attached, so the first Started state is not
            // missed.
            errorDecorator.loadUrl(
                url = SettingsRepository.getInstance().settings.kycSelfcareUrl
            )
        }
    }

    /**
     * Reads the binding, so it is valid only while the view exists.
     */
    override val customToolbar: Toolbar? get() {
        return binding.closeableToolbar
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The chain needs the binding, so it is set up only once the view exists.
        setupWebViewHandler()
    }
}
