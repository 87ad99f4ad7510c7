/*
 * Shows a web page inside a WebView and switches the screen between a loader, the web view and an
 * error info view. onViewCreated registers a LiveData observer, sets up the action bar, builds a
 * decorated web view handler in a coroutine, and then asks the view model for settings. A Content
 * state passes its URL to the handler. Both the view model's states and the handler's page states
 * (started, success, error) drive the same show functions. The info view's retry action is
 * reassigned by whichever path set it last.
 */
package com.ixvoza.smartlife.dashboard.subscription.esim.myvodafone

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.navigator
import com.ixvoza.smartlife.appfoundation.utils.UpNavigationStyle
import com.ixvoza.smartlife.appfoundation.utils.setupActionBarLocalized
import com.ixvoza.smartlife.appfoundation.webview.handler.BaseWebViewHandler
import com.ixvoza.smartlife.appfoundation.webview.handler.WebViewErrorHandlerDecorator
import com.ixvoza.smartlife.appfoundation.webview.handler.WebViewLoadingHandlerDecorator
import com.ixvoza.smartlife.appfoundation.webview.handler.WebViewState
import com.ixvoza.smartlife.appfoundation.webview.handler.WebViewUiHandler
import com.ixvoza.smartlife.common.hide
import com.ixvoza.smartlife.common.navigation.getCurrentRouter
import com.ixvoza.smartlife.common.show
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.dashboard.R
import com.ixvoza.smartlife.dashboard.databinding.FragmentMyvodafoneBinding
import com.ixvoza.smartlife.dashboard.subscription.controllable.SubscriptionDetailsRouter
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModelProvider

internal class MyVodafoneWebViewFragment @Inject constructor(
    viewModelFactory: ViewModelProvider.Factory
) : BaseFragment(R.layout.fragment_myvodafone) {

    private val viewModel: MyVodafoneWebViewViewModel by viewModels { viewModelFactory }
    private val binding by viewBinding(FragmentMyvodafoneBinding::bind)

    /**
     * Looked up again on every access through a safe cast, so it is null when the current router
     * is not a SubscriptionDetailsRouter, and calls made through it are then skipped.
     */
    private val router: SubscriptionDetailsRouter?
        get() = getCurrentRouter() as? SubscriptionDetailsRouter

    /**
     * This holds the decorated chain, not the base handler. It is assigned inside the coroutine in
     * setupWebViewHandler and must be set before loadUrl reads it.
     */
    private lateinit var webViewHandler: WebViewUiHandler

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewState()
        setupActionBar()
        setupWebViewHandler()
        // This runs after the observer is registered, so the states it produces reach
        // observeViewState.
        viewModel.getSettings()
    }

    private fun observeViewState() {
        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            when (viewState) {
                is MyVodafoneWebViewViewModel.ViewState.Error -> showError()
                is MyVodafoneWebViewViewModel.ViewState.Loading -> showLoading()
                is MyVodafoneWebViewViewModel.ViewState.Content -> loadUrl(viewState.url)
            }
        }
    }

    private fun setupActionBar() {
        setupActionBarLocalized(upNavigationStyle = UpNavigationStyle.Back)
    }

    private fun setupWebViewHandler() {
        // Launched in the view lifecycle scope, so the handler setup and the state flow collection
        // both end with the view.
        viewLifecycleOwner.lifecycleScope.launch {
            // The local val keeps the undecorated handler. The lifecycle observer, the state flow
            // and the reload action all use this local handler, while the field gets the
            // decorators.
            val webViewHandler = BaseWebViewHandler(webView = binding.webView, lifecycleScope = this, addUserAgent = true)
            viewLifecycleOwner.lifecycle.addObserver(webViewHandler)
            // The error decorator wraps the loading decorator, which wraps the base handler, so
            // calls on the field pass through both decorators.
            this@MyVodafoneWebViewFragment.webViewHandler = WebViewErrorHandlerDecorator(
                WebViewLoadingHandlerDecorator(
                    webViewHandler,
                    binding.loaderWeb
                ),
                binding.infoView
            )
            this@MyVodafoneWebViewFragment.webViewHandler.initialize()
            addWebViewStateFlow(webViewHandler, this)
            // Retrying from the error view reloads the current page
            binding.infoView.onPrimaryClick = {
                webViewHandler.reloadPage()
            }
        }
    }

    private fun addWebViewStateFlow(
        webViewHandler: WebViewUiHandler,
        lifeCycleScope: CoroutineScope
    ) {
        // Started, Success and Error map onto the loading, content and error layouts.
        webViewHandler
            .webViewStateFlow
            .onEach { state ->
                when (state) {
                    is WebViewState.Error -> showError()
                    is WebViewState.Success -> showContent()
                    is WebViewState.Started -> showLoading()
                }
            }.launchIn(lifeCycleScope)
    }

    private fun loadUrl(url: String) {
        // An empty URL from the view model is never loaded and is shown as an error instead.
        if (url.isEmpty()) {
            showError()
            return
        }
        webViewHandler.loadUrl(url)
    }

    private fun showLoading() = with(binding) {
        loaderWeb.show()
        webView.hide()
        infoView.hide()
    }

    private fun showContent() = with(binding) {
        loaderWeb.hide()
        webView.show()
        infoView.hide()
    }

    private fun showError() {
        setupError()
        showInfoView()
    }

    /**
     * Runs on every error, from either source, so the info view's texts and actions are reset each
     * time.
     */
    private fun setupError() {
        binding.infoView.apply {
            badgeIconRes = com.ixvoza.smartlife.designsystem.R.drawable.ic_warning_48dp
            titleTranslationKey = "generic_error_view_title"
            primaryCTATranslationKey = "common_translations_try_again"
            // This replaces the page reload set in setupWebViewHandler. Once an error has been
            // shown, retrying fetches the settings again instead of reloading the page.
            onPrimaryClick = { viewModel.getSettings() }
            onSecondaryClick = {
                router?.onContactSupportClicked(navigator, false, true)
            }
        }
    }

    private fun showInfoView() = with(binding) {
        loaderWeb.hide()
        webView.hide()
        infoView.show()
    }
}
