/*
 * Shows a waiting screen while the view model confirms that card details were already supplied for
 * KYC, then hands control to the KYC router. On view creation it sets the texts, hides the
 * continue button, observes the view model's one-shot events and only then starts the check. A
 * Complete event routes onward with the returned requirement, and an Error event goes to the
 * generic error route. Back presses are ignored here.
 */
package com.ixvoza.smartlife.onboarding.kyc.payment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.ixvoza.smartlife.appfoundation.fragments.BaseActivationFragment
import com.ixvoza.smartlife.appfoundation.navigator
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.onboarding.kyc.requiredKycRouter
import javax.inject.Inject

class KYCVerifyingCardFragment @Inject internal constructor(
    private val viewModelFactory: ViewModelProvider.Factory
) : BaseActivationFragment() {

    private val viewModel: KYCVerifyingCardViewModel by viewModels { viewModelFactory }

    companion object {
        fun newInstance(factory: DaggerFragmentFactory) =
            factory.instantiate(KYCVerifyingCardFragment::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        titleTextView.setTranslationKey("kyc_verification_progress_second")
        subtitleTextView.setTranslationKey("kyc_verification_progress_description")
        continueButton.setLocalizedTextWithKey(
            "kyc_verification_progress_account_button"
        )
        // The button is hidden for the whole wait, and no code on this screen shows it again,
        // since routing happens on its own.
        continueButton.visibility = View.GONE
        // The observer is bound to the view's lifecycle and registered before onPaymentActivation
        // starts the check.
        viewModel.viewEvent.observe(viewLifecycleOwner, Observer { handleViewEvent(it) })
        viewModel.onPaymentActivation()
    }

    private fun handleViewEvent(viewEvent: KYCVerifyingCardViewModel.ViewEvent) {
        when (viewEvent) {
            is KYCVerifyingCardViewModel.ViewEvent.Complete -> requiredKycRouter.onPaymentActivation(
                navigator,
                viewEvent.kycRequirement
            )
            // Error is a single object, so it is matched by value without `is`.
            KYCVerifyingCardViewModel.ViewEvent.Error -> requiredKycRouter.onGenericError(navigator)
        }
    }

    override fun onBackPressed() {
        // do nothing.
    }
}
