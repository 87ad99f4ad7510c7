/*
 * Loads a payment web page for the current user and switches the screen between a loader, the web
 * view and an info view. On view creation the fragment observes the view model, asks it for a
 * payment URL and sharing code, and builds the web view handler in a coroutine. States from the
 * view model and states from the web view both drive the same three show methods, so whichever
 * arrives last decides what is visible. A redirect to the callback URL closes the screen through
 * the router.
 */
package com.ixvoza.smartlife.account.payment

import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import com.ixvoza.smartlife.account.databinding.FragmentPaymentBinding
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.fragments.NotEligibleErrorFragment
import com.ixvoza.smartlife.appfoundation.navigator
import com.ixvoza.smartlife.appfoundation.webview.handler.BaseWebViewHandler
import com.ixvoza.smartlife.appfoundation.webview.handler.WebViewLoadingHandlerDecorator
import com.ixvoza.smartlife.appfoundation.webview.handler.WebViewState
import com.ixvoza.smartlife.appfoundation.webview.handler.WebViewUiHandler
import com.ixvoza.smartlife.common.StringUtils
import com.ixvoza.smartlife.common.fragmentfactory.daggerFragmentFactory
import com.ixvoza.smartlife.common.hide
import com.ixvoza.smartlife.common.navigation.currentRouter
import com.ixvoza.smartlife.common.show
import com.ixvoza.smartlife.commonui.utils.UpdateUtils
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PaymentWebViewFragment @Inject constructor(
    viewModelFactory: ViewModelProvider.Factory
) : BaseFragment(
    com.ixvoza.smartlife.account.R.layout.fragment_payment
) {
    private val viewModel: PaymentViewModel by viewModels { viewModelFactory }
    private val binding by viewBinding(FragmentPaymentBinding::bind)
    /**
     * Starts true and is cleared by showError after setupError has read it, so only the first
     * error view leaves out the contact-support button; it is never reset.
     */
    private var isFirstError = true
    /**
     * Holds the loading decorator rather than the bare handler, and is assigned inside the
     * coroutine launched by setupWebViewHandler.
     */
    private lateinit var webViewHandler: WebViewUiHandler

    private fun addWebViewStateFlow(
        handler: WebViewUiHandler,
        lifecycleScope: CoroutineScope
    ) {
        // Maps each web view state to one of the three displays, so page load progress and
        // failures reuse the same views as the view model states.
        handler.webViewStateFlow.onEach { state ->
            when (state) {
                is WebViewState.Error -> showError()
                is WebViewState.Success -> showContent()
                is WebViewState.Started -> showLoading()
            }
        }.launchIn(lifecycleScope)
    }

    /**
     * Null when the current router is not a PaymentRouter; callers use safe calls, so support and
     * close actions then do nothing.
     */
    private fun getRouter() = currentRouter as? PaymentRouter

    private fun loadUrl(url: String, shareCode: String?) {
        // Both values must be non-empty; for example, a null shareCode shows the error view and
        // nothing is loaded.
        if (url.isNotEmpty() && !shareCode.isNullOrEmpty()) {
            // The share code is appended as the sharing_code query parameter of the payment URL.
            val finalUrl = StringUtils.addParamsToURL(
                url,
                StringUtils.UrlParam(
                    "sharing_code",
                    shareCode
                )
            )

            webViewHandler.loadUrl(finalUrl)
        } else {
            showError()
        }
    }

    private fun observeViewEvents() {
        viewModel.viewEvent.observe(viewLifecycleOwner) { event ->
            when (event) {
                is PaymentViewModel.ViewEvent.CustomerNotEligible -> showCustomerNotEligible()
            }
        }
    }

    private fun observeViewState() {
        // Content only starts the load; what is shown next comes from the web view states.
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is PaymentViewModel.ViewState.Loading -> showLoading()
                is PaymentViewModel.ViewState.Content -> loadUrl(state.url, state.shareCode)
                is PaymentViewModel.ViewState.Error -> showError()
                is PaymentViewModel.ViewState.Empty -> showEmpty()
            }
        }
    }

    private fun setupError() {
        binding.infoView.apply {
            setBadgeIconRes(com.ixvoza.smartlife.designsystem.R.drawable.ic_warning_48dp)
            setTitleTranslationKey("generic_error_view_title")
            setPrimaryCTATranslationKey("common_translations_try_again")
            setOnPrimaryClick {
                // Retry asks the view model again, so the result returns through observeViewState.
                viewModel.getUserPaymentUrlAndShareCode()
            }
            // Contact support is only offered from the second error on
            setSecondaryCTATranslationKey(if (isFirstError) null else "settings_contact_support")
            setOnSecondaryClick {
                getRouter()?.startContactSupport(navigator)
            }
        }
    }

    private fun setupWebViewHandler() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Gets the launched coroutine's scope and the redirect check, so the handler runs tied
            // to this view.
            val webViewHandler = BaseWebViewHandler(
                binding.webView,
                this,
                shouldOverrideUrlLoading()
            )
            // Registering the handler as an observer lets it follow the view lifecycle.
            viewLifecycleOwner.lifecycle.addObserver(webViewHandler)
            // The field is set before the state flow is collected and before initialize, so both
            // act on the decorator that also drives binding.loaderWeb.
            this@PaymentWebViewFragment.webViewHandler = WebViewLoadingHandlerDecorator(
                webViewHandler,
                binding.loaderWeb
            )
            // Collected in the launched coroutine, so collection stops when the view's
            // lifecycleScope is cancelled.
            addWebViewStateFlow(this@PaymentWebViewFragment.webViewHandler, this)
            this@PaymentWebViewFragment.webViewHandler.initialize()
        }
    }

    // Closes the screen once the payment provider redirects to the callback URL
    private fun shouldOverrideUrlLoading(): (WebView, WebResourceRequest) -> Boolean {
        return { _, request ->
            val urlWithoutParams = StringUtils.getUrlWithoutParams(request.url.toString())
            if (urlWithoutParams.startsWith(UpdateUtils.paymentCallbackUrlSetting)) {
                getRouter()?.popBackStack(navigator)
                true
            } else {
                false
            }
        }
    }

    private fun showContent() {
        binding.loaderWeb.hide()
        binding.webView.show()
        binding.infoView.hide()
    }

    private fun showCustomerNotEligible() {
        // Ineligible customers get a separate error fragment pushed on the navigator instead of a
        // state on this screen.
        navigator.push(daggerFragmentFactory.instantiate(NotEligibleErrorFragment::class.java))
    }

    private fun showEmpty() {
        binding.infoView.apply {
            setBadgeIconRes(com.ixvoza.smartlife.designsystem.R.drawable.ic_card_48dp)
            setTitleTranslationKey("payment_non_eligible_title")
            // Null keys clear any buttons left over from an earlier error setup.
            setPrimaryCTATranslationKey(null)
            setSecondaryCTATranslationKey(null)
        }
        showInfoView()
    }

    private fun showError() {
        // setupError must run before isFirstError is cleared, or even the first error would offer
        // contact support.
        setupError()
        isFirstError = false
        showInfoView()
    }

    private fun showInfoView() {
        binding.loaderWeb.hide()
        binding.webView.hide()
        binding.infoView.show()
    }

    private fun showLoading() {
        binding.loaderWeb.show()
        binding.webView.hide()
        binding.infoView.hide()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before the request below, so the states it produces reach this
        // view.
        observeViewState()
        observeViewEvents()
        viewModel.getUserPaymentUrlAndShareCode()
        setupWebViewHandler()
    }
}
