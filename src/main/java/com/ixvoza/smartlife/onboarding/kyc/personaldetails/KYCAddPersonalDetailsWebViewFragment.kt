/*
 * Shows a web page for adding KYC personal details and leaves it once the page reaches a redirect
 * URL. onViewCreated sets up the action bar and shows a loading overlay. It then calls setupView,
 * which configures the WebView and loads the URL from UpdateUtils.kycSelfcareUrlSetting, or routes
 * to a generic error when that setting is null or empty. The WebView client hides the overlay as
 * pages appear, checks every started page for the redirect and blocks links to the FAQ contact
 * support path. onDestroyView clears and destroys the WebView.
 */
package com.ixvoza.smartlife.onboarding.kyc.personaldetails

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView

import androidx.annotation.RequiresApi

import com.ixvoza.smartlife.appfoundation.navigator
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.utils.setupActionBarLocalized
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.commonui.customviews.CustomWebViewClient
import com.ixvoza.smartlife.commonui.utils.UpdateUtils
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.onboarding.kyc.R
import com.ixvoza.smartlife.onboarding.kyc.requiredKycRouter
import com.ixvoza.smartlife.onboarding.kyc.databinding.FragmentKycAddPersonalDetailsWebViewBinding

import javax.inject.Inject

class KYCAddPersonalDetailsWebViewFragment @Inject constructor() :
    BaseFragment(R.layout.fragment_kyc_add_personal_details_web_view) {

    private val binding by viewBinding(FragmentKycAddPersonalDetailsWebViewBinding::bind)

    /**
     * Runs on every page start; on a match the WebView is switched to about:blank before the
     * router takes over, so the redirect page itself is never displayed.
     */
    private fun checkForRedirect(url: String) {
        if (UpdateUtils.isKycSelfcareRedirectUrl(url)) {
            showLoadingOverlay(true)
            binding.addPersonalDetailsWebView.loadUrl("about:blank")
            requiredKycRouter.onPersonalDetailsAdd(navigator)
        }
    }

    /**
     * Hides the overlay before routing so it does not stay over the error flow.
     */
    private fun error() {
        hideLoadingOverlay()
        requiredKycRouter.onGenericError(navigator)
    }

    private fun setupView() {
        with(binding.addPersonalDetailsWebView) {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            // Returning true consumes every long press, together with the two lines below
            // disabling long-click behaviour on the page.
            setOnLongClickListener { true }
            isLongClickable = false
            isHapticFeedbackEnabled = false
            webViewClient = object : CustomWebViewClient<KYCAddPersonalDetailsWebViewFragment>(
                KYCAddPersonalDetailsWebViewFragment::class.java
            ) {

                // Blocks navigation to the FAQ contact support page
                private fun handleUri(uri: Uri): Boolean =
                    uri.path?.endsWith(getString(com.ixvoza.smartlife.commonui.R.string.faq_contact_support_path)) ?: false

                // requireContext throws if the fragment is no longer attached when the client asks
                // for a context.
                override fun getContext(): Context =
                    requireContext()

                // The overlay is hidden at whichever comes first, commit-visible or finished;
                // hiding it twice is harmless to the flow here.
                override fun onPageCommitVisible(view: WebView, url: String) {
                    hideLoadingOverlay()
                    super.onPageCommitVisible(view, url)
                }

                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    hideLoadingOverlay()
                }

                override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    checkForRedirect(url)
                }

                // True cancels the load; a URI with no path yields false and loads normally.
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean =
                    handleUri(Uri.parse(url))

                // API 24+ overload applying the same path check to the request URI.
                @RequiresApi(24)
                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
                    handleUri(request.url)
            }

            val kycSelfcareUrlSetting = UpdateUtils.kycSelfcareUrlSetting
            // Both null and "" fall through to error().
            if (!kycSelfcareUrlSetting.isNullOrEmpty()) {
                loadUrl(kycSelfcareUrlSetting)
            } else {
                error()
            }
        }
    }

    override fun onDestroyView() {
        // destroy() comes last because the WebView cannot be used after it.
        binding.addPersonalDetailsWebView.run {
            removeAllViews()
            clearHistory()
            clearCache(true)
            loadUrl("about:blank")
            destroy()
        }
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        binding.addPersonalDetailsWebView.resumeTimers()
        binding.addPersonalDetailsWebView.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupActionBarLocalized("toolbar_kyc_personal_details")
        // Stays visible until a client callback or error() hides it.
        showLoadingOverlay(false)
        setupView()
    }

    companion object {
        /**
         * Goes through the factory so the injected constructor is used.
         */
        fun newInstance(factory: DaggerFragmentFactory): KYCAddPersonalDetailsWebViewFragment =
            factory.instantiate(KYCAddPersonalDetailsWebViewFragment::class.java)
    }
}
