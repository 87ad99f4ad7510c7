package com.ixvoza.smartlife.onboarding

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isVisible
import com.ixvoza.smartlife.appfoundation.fragments.BaseWebViewFragment
import com.ixvoza.smartlife.appfoundation.getNavigator
import com.ixvoza.smartlife.common.StringUtils
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.navigation.getCurrentRouter
import com.ixvoza.smartlife.commonui.utils.UpdateUtils
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.onboarding.databinding.FragmentOnboardingPaymentWebViewBinding
import com.ixvoza.smartlife.onboarding.planselection.PlanSelectionRouter

/**
 * The purpose of this Fragment is to provide a view for rendering web content according to specified parameters.
 */
class OnboardingPaymentWebViewFragment : BaseWebViewFragment() {

    private val binding: FragmentOnboardingPaymentWebViewBinding by viewBinding(
        FragmentOnboardingPaymentWebViewBinding::bind,
    )
    override val layoutResId: Int = R.layout.fragment_onboarding_payment_web_view

    /**
     * Null when the current router is not a PlanSelectionRouter, and success is then not reported.
     */
    private val router: PlanSelectionRouter?
        get() = getCurrentRouter() as? PlanSelectionRouter

    /**
     * Throws IllegalStateException if the fragment was made without the url argument; newInstance
     * always sets it.
     */
    private val url: String
        get() = checkNotNull(arguments?.getString(URL_KEY))

    override fun userCanNavigateBack(): Boolean = false

    override val customRedirectContainer: ViewGroup?
        get() = binding.redirectingContainer

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        loadUrl(url)
    }

    /**
     * A final URL blanks the page, reports success and returns true to stop the load. Any URL
     * other than the starting one opens in the overlay, and only the starting URL loads here.
     */
    override fun shouldOverrideUrlLoading(url: String): Boolean =
        if (url.isFinalUrl) {
            webView.loadUrl("about:blank")
            router?.onPaymentSuccess(getNavigator())
            true
        } else {
            if (url != this.url) {
                setupExtraWebView(url)
                true
            } else
                false
        }

    /**
     * Repeats the final-URL check when a page starts loading, so success is also reported for
     * loads that were not overridden.
     */
    override fun onPageStarted(url: String) {
        if (url.isFinalUrl) {
            webView.loadUrl("about:blank")
            router?.onPaymentSuccess(getNavigator())
        }
    }

    /**
     * True for the exact literal URL, or when the URL with its parameters removed starts with the
     * payment callback setting.
     */
    private val String.isFinalUrl: Boolean
        get() = this.let { it == "https://base-web-view-mock-url/" || StringUtils.getUrlWithoutParams(it).startsWith(UpdateUtils.paymentCallbackUrlSetting) }

    private var clearOverlayHistory = false

    /**
     * Used when clicked on hyperlink from payment webview page.
     * Shows a new WebView that covers the entire screen and loads the webpage from the clicked hyperlink
     */
    private fun setupExtraWebView(url: String): FragmentOnboardingPaymentWebViewBinding =
        binding.apply {
            myBackButton.setOnClickListener {
                if (webViewForOtherPages.canGoBack()) {
                    webViewForOtherPages.goBack()
                } else {
                    extraWebView.isVisible = false
                }
            }
            myCloseButton.setOnClickListener { extraWebView.isVisible = false }
            webViewForOtherPages.apply {
                // Cleared for each link, once its first page has finished loading, so Back in the
                // overlay never reaches pages of an earlier link.
                clearHistory()
                clearOverlayHistory = true
                clearCache(true)
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                setOnLongClickListener { true }
                isLongClickable = false
                isHapticFeedbackEnabled = false
                // A WebViewClient keeps followed links inside this view instead of opening
                // an external browser.
                setWebViewClient(object : WebViewClient() {
                    override fun onPageFinished(view: WebView, url: String?) {
                        super.onPageFinished(view, url)
                        if (clearOverlayHistory) {
                            clearOverlayHistory = false
                            view.clearHistory()
                        }
                    }
                })
                loadUrl(url)
                extraWebView.isVisible = true
            }
        }

    /**
     * Back only steps through or closes the overlay; the payment page itself never goes back.
     */
    override fun onBackWasPressed() {
        binding.apply {
            if (webViewForOtherPages.isVisible) {
                if (webViewForOtherPages.canGoBack()) {
                    webViewForOtherPages.goBack()
                }
                else {
                    extraWebView.isVisible = false
                }
            }
        }
    }

    override fun onBackPressed() { // does nothing, the user can't navigate back from this screen
    }

    companion object {
        private const val URL_KEY = "url"

        /**
         * Creates a new instance of [OnboardingPaymentWebViewFragment].
         *
         * @param daggerFragmentFactory used to initialize a fragment with Dagger injection.
         * @param url the url string value.
         * @return new instance of [OnboardingPaymentWebViewFragment].
         */
        fun newInstance(
            daggerFragmentFactory: DaggerFragmentFactory,
            url: String,
        ): OnboardingPaymentWebViewFragment {
            val fragment = daggerFragmentFactory.instantiate(
                daggerFragmentFactory.javaClass.classLoader!!,
                OnboardingPaymentWebViewFragment::class.java.name,
            ) as OnboardingPaymentWebViewFragment
            fragment.arguments = Bundle().apply {
                putString(URL_KEY, url)
            }
            return fragment
        }
    }
}
