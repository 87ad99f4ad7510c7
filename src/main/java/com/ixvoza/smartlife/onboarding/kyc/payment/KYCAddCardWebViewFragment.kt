/*
 * Hosts the card-adding web page during KYC onboarding. Once the view exists, it observes the view
 * model: content loads the payment URL with a sharing_code parameter appended, and an error hides
 * the loader and routes to a generic error. Each page start is checked against the configured
 * payment callback URL. A match blanks the page and notifies the view model, whose PaymentAdded or
 * PaymentFailed event the fragment turns into navigation. The activity's loader, if it has one, is
 * shown on page start and hidden on finish, error or destroy.
 */
package com.ixvoza.smartlife.onboarding.kyc.payment

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.ixvoza.smartlife.appfoundation.fragments.BaseWebViewFragment
import com.ixvoza.smartlife.appfoundation.navigator
import com.ixvoza.smartlife.appfoundation.utils.LoaderProvider
import com.ixvoza.smartlife.common.StringUtils
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.exhaustive
import com.ixvoza.smartlife.common.gone
import com.ixvoza.smartlife.common.show
import com.ixvoza.smartlife.commonui.utils.UpdateUtils
import com.ixvoza.smartlife.data.payment.Payment
import com.ixvoza.smartlife.onboarding.kyc.R
import com.ixvoza.smartlife.onboarding.kyc.requiredKycRouter
import javax.inject.Inject

internal class KYCAddCardWebViewFragment @Inject constructor(private val viewModelFactory: ViewModelProvider.Factory) : BaseWebViewFragment() {

    companion object {
        fun newInstance(factory: DaggerFragmentFactory): KYCAddCardWebViewFragment =
            factory.instantiate(KYCAddCardWebViewFragment::class.java)
    }

    override val shouldShowRedirectingOverlay: Boolean
        get() = false

    override val layoutResId: Int = R.layout.fragment_kyc_add_card_web_view

    /**
     * Lazy, so the view model is first built on use, after injection has supplied
     * viewModelFactory, and is scoped to this fragment.
     */
    private val viewModel: KYCAddCardWebViewViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(KYCAddCardWebViewViewModel::class.java)
    }

    // Reaching the payment callback URL means the card was added successfully
    private fun checkForRedirect(url: String) {
        val redirectUrl = UpdateUtils.paymentCallbackUrlSetting
        // Query parameters are stripped before a substring test, so a callback URL followed by
        // "?status=ok" still counts as a match.
        val urlWithoutParams = StringUtils.getUrlWithoutParams(url)
        if (urlWithoutParams.contains(redirectUrl)) {
            loadUrl("about:blank")
            viewModel.onPaymentAdded()
        }
    }

    private fun error() {
        hideLoader()
        requiredKycRouter.onGenericError(navigator)
    }

    /**
     * True only when the path ends with the support path string; a URL without a path gives false.
     */
    private fun handleUri(uri: Uri): Boolean =
        uri.path?.endsWith(getString(com.ixvoza.smartlife.commonui.R.string.faq_contact_support_path))
            ?: false

    private fun handleViewEvent(viewEvent: KYCAddCardWebViewViewModel.ViewEvent) {
        when (viewEvent) {
            is KYCAddCardWebViewViewModel.ViewEvent.PaymentAdded -> requiredKycRouter.onPaymentAdd(
                navigator,
                viewEvent.kycRequirement,
                viewEvent.paymentMethodsRequirement
            )
            KYCAddCardWebViewViewModel.ViewEvent.PaymentFailed -> requiredKycRouter.onGenericError(navigator)
        }.exhaustive
    }

    private fun handleViewState(viewState: KYCAddCardWebViewViewModel.ViewState) {
        when (viewState) {
            is KYCAddCardWebViewViewModel.ViewState.Content -> loadUrlOrError(viewState.payment)
            KYCAddCardWebViewViewModel.ViewState.Error -> error()
        }
    }

    private fun hideLoader() {
        (activity as? LoaderProvider)?.loader?.gone()
    }

    private fun loadUrlOrError(payment: Payment) {
        // Takes Payment's first two components. Both must be non-empty, so a URL with an empty
        // share code goes to error() instead of loading.
        val (url, shareCode) = payment
        if (shareCode.isNotEmpty() && url.isNotEmpty()) {
            loadUrl(StringUtils.addParamsToURL(url, StringUtils.UrlParam("sharing_code", shareCode)))
        } else {
            error()
        }
    }

    private fun showLoader() {
        (activity as? LoaderProvider)?.loader?.show()
    }

    override fun onDestroy() {
        // Hides the activity's loader so it does not stay up if this fragment is destroyed
        // mid-load.
        hideLoader()
        super.onDestroy()
    }

    override fun onPageFinished() {
        super.onPageFinished()
        hideLoader()
    }

    override fun onPageStarted(url: String) {
        super.onPageStarted(url)
        // The redirect check runs before the loader is shown, so a matching start still shows the
        // loader until a page finishes.
        checkForRedirect(url)
        showLoader()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are bound to viewLifecycleOwner, so updates stop once the view is destroyed.
        viewModel.viewState.observe(viewLifecycleOwner) { viewState -> handleViewState(viewState) }
        viewModel.viewEvent.observe(viewLifecycleOwner) { viewEvent -> handleViewEvent(viewEvent) }
    }

    override fun shouldOverrideUrlLoading(url: String): Boolean {
        val uri = Uri.parse(url)
        return handleUri(uri)
    }
}
