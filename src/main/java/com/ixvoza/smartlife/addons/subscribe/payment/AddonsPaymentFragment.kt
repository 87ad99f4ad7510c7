/*
 * Hosts the web payment page for an addon purchase and hands control back to the router once the
 * page reaches the payment callback URL. On view creation the fragment reads device, service and
 * price plan from the current router, asks the view model to launch the purchase, then observes
 * its view state and events. Each state carrying purchase information stores it and loads its
 * payment page URL into the web view. The web view client checks every page start for the callback
 * URL and then calls proceed, which passes the stored purchase info to onAcceptPayment, while an
 * error event routes to onRetryPayment instead.
 */
package com.ixvoza.smartlife.addons.subscribe.payment

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.annotation.RequiresApi
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.ixvoza.smartlife.addons.R
import com.ixvoza.smartlife.addons.databinding.FragmentAddonsPaymentBinding
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.getNavigator
import com.ixvoza.smartlife.appfoundation.utils.UiUtils
import com.ixvoza.smartlife.common.SharedBuildConfig
import com.ixvoza.smartlife.common.StringUtils
import com.ixvoza.smartlife.common.navigation.getCurrentRouter
import com.ixvoza.smartlife.common.navigation.navigator.Navigator
import com.ixvoza.smartlife.commonui.R.string
import com.ixvoza.smartlife.commonui.customviews.CustomWebViewClient
import com.ixvoza.smartlife.commonui.utils.UpdateUtils
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.data.addons.core.AddonPricePlan
import com.ixvoza.smartlife.data.addons.core.InformationChunk
import com.ixvoza.smartlife.data.addons.core.PurchaseAddon
import com.ixvoza.smartlife.data.devicedetails.core.AddonServiceDetails
import com.ixvoza.smartlife.data.devicedetails.core.DeviceDetails
import javax.inject.Inject

class AddonsPaymentFragment @Inject constructor(
    private val viewModelFactory: ViewModelProvider.Factory
) : BaseFragment(R.layout.fragment_addons_payment) {

    /**
     * Contract the current router must implement; deviceDetails, addonServiceDetails and
     * addonPricePlan must be set before the view is created, while addonServiceUserInfo may stay
     * null and is passed on unchanged.
     */
    interface Router {
        var deviceDetails: DeviceDetails?
        var addonServiceDetails: AddonServiceDetails?
        var addonServiceUserInfo: List<InformationChunk>?
        var addonPricePlan: AddonPricePlan?
        fun onAcceptPayment(navigator: Navigator, purchaseAddonInfo: PurchaseAddon?)
        fun onRetryPayment(navigator: Navigator)
    }

    private val viewModel by viewModels<AddonsPaymentViewModel> { viewModelFactory }
    private val binding by viewBinding(FragmentAddonsPaymentBinding::bind)

    /**
     * Stays null until the view model delivers purchase information, so proceeding earlier, for
     * example through the debug button, passes null to onAcceptPayment.
     */
    private var purchaseAddonInfo: PurchaseAddon? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        UiUtils.setupActionBarLocalized(this, "toolbar_payment_title")
        // A missing router value throws IllegalStateException here; launchPurchase runs on every
        // onViewCreated, so a recreated view calls it again.
        val deviceDetails = router.deviceDetails ?: error("Required value was null.")
        val addonServiceDetails = router.addonServiceDetails ?: error("Required value was null.")
        val addonPricePlan = router.addonPricePlan ?: error("Required value was null.")
        viewModel.launchPurchase(
            deviceDetails.deviceUID,
            addonServiceDetails.serviceUID,
            addonPricePlan.pricePlanId,
            addonPricePlan.pricePlanReference,
            router.addonServiceUserInfo
        )
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed.
        viewModel.viewState.observe(viewLifecycleOwner) { state -> handleViewState(state) }
        viewModel.viewEvents.observe(viewLifecycleOwner) { event -> handleViewEvent(event) }
        setupWebView()
        // Shown only in mock builds, this button skips the web page and proceeds directly.
        binding.debugProceedButton.visibility = if (SharedBuildConfig.isMock) View.VISIBLE else View.GONE
        binding.debugProceedButton.setOnClickListener { binding.proceed() }
    }

    private fun handleViewEvent(event: AddonsPaymentViewModel.ViewEvent) {
        when (event) {
            AddonsPaymentViewModel.ViewEvent.Error -> router.onRetryPayment(getNavigator())
        }
    }

    /**
     * Loading hides the web view behind the progress view, and only onPageFinished swaps them
     * back; a state that is neither loading nor carrying purchase information throws.
     */
    private fun handleViewState(state: AddonsPaymentViewModel.ViewState) {
        with(binding) {
            if (state.isLoading) {
                progressView.visibility = View.VISIBLE
                paymentWebView.visibility = View.GONE
            }
            val purchaseAddonInformation = state.purchaseAddonInformation
            if (purchaseAddonInformation == null && !state.isLoading) {
                error("Purchase information can not be null when page is not loading")
            }
            // Every state that carries purchase information reloads its page, so a repeated state
            // restarts the payment page.
            if (purchaseAddonInformation != null) {
                purchaseAddonInfo = purchaseAddonInformation
                paymentWebView.loadUrl(purchaseAddonInformation.paymentPageUrl)
            }
        }
    }

    /**
     * Resolved on each access rather than cached, so it always uses whichever router is current
     * and throws if that router does not implement Router.
     */
    private val router: Router
        get() = (
            getCurrentRouter() as? Router
                ?: error("Expected ${Router::class.java.simpleName}, got ${getCurrentRouter()}")
            )

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() = with(binding) {
        // The payment page needs JavaScript and DOM storage.
        paymentWebView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
        }
        // Long presses are consumed and haptic feedback is off, so the page shows no long-press
        // actions.
        paymentWebView.setOnLongClickListener { true }
        paymentWebView.isLongClickable = false
        paymentWebView.isHapticFeedbackEnabled = false
        paymentWebView.webViewClient = object : CustomWebViewClient<AddonsPaymentFragment>(AddonsPaymentFragment::class.java) {

            // Links to the contact support page are kept out of the payment web view
            private fun handleUri(uri: Uri): Boolean {
                // True tells the web view not to load the URL; a null path or any other path gives
                // false and loading continues normally.
                return uri.path?.endsWith(getString(string.faq_contact_support_path)) ?: false
            }

            override fun getContext(): Context =
                requireContext()

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Checking at page start catches the callback URL before that page renders.
                checkForRedirect(url)
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                progressView.visibility = View.GONE
                paymentWebView.visibility = View.VISIBLE
            }

            /**
             * Give the host application a chance to take control when a URL is about to be loaded (deprecated)
             */
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                val uri = Uri.parse(url)
                return handleUri(uri)
            }

            /**
             * Give the host application a chance to take control when a URL is about to be loaded
             */
            @RequiresApi(Build.VERSION_CODES.N)
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // Variant used from API 24; a null request or URL is treated as not handled.
                return request?.url?.let { handleUri(it) } ?: false
            }
        }
    }

    /**
     * The URL goes through getUrlWithoutParams before a substring test against the configured
     * callback setting, so any URL whose result contains that setting counts as the redirect.
     */
    private fun FragmentAddonsPaymentBinding.checkForRedirect(url: String): FragmentAddonsPaymentBinding {
        val paymentCallbackUrlSetting = UpdateUtils.paymentCallbackUrlSetting
        val currentUrl = StringUtils.getUrlWithoutParams(url)

        if (currentUrl.contains(paymentCallbackUrlSetting)) {
            // Loading a blank page stops the callback page from displaying before navigation.
            paymentWebView.loadUrl("about:blank")
            proceed()
        }
        return this
    }

    /**
     * The web view is destroyed before navigating and must not be used afterwards; returning the
     * binding allows chaining.
     */
    private fun FragmentAddonsPaymentBinding.proceed(): FragmentAddonsPaymentBinding {
        paymentWebView.destroy()
        router.onAcceptPayment(getNavigator(), purchaseAddonInfo)
        return this
    }
}
