/*
 * Shows a waiting screen while the view model fetches the KYC requirement for one product, then
 * hands navigation to the KYC router. The product id travels in the fragment arguments, set by
 * newInstance and read lazily when the view is created. onViewCreated starts the fetch, sets the
 * texts, hides the continue button and observes the view model's finish event.
 */
package com.ixvoza.smartlife.onboarding.kyc

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.ixvoza.smartlife.appfoundation.fragments.BaseActivationFragment
import com.ixvoza.smartlife.appfoundation.getNavigator
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import javax.inject.Inject

/**
 * The factory is constructor-injected, so instances must come from the DaggerFragmentFactory,
 * which newInstance uses.
 */
class KYCVerifyingAccountFragment @Inject constructor(private val viewModelFactory: ViewModelProvider.Factory) :
    BaseActivationFragment() {

    companion object {
        private const val KYC_PRODUCT_ID = "PRODUCT_ID"
        fun newInstance(factory: DaggerFragmentFactory, productId: String): KYCVerifyingAccountFragment =
            (factory.instantiate(factory::class.java.classLoader!!, KYCVerifyingAccountFragment::class.java.name) as KYCVerifyingAccountFragment)
                .apply {
                    arguments = Bundle().apply { putString(KYC_PRODUCT_ID, productId) }
                }
    }

    private val viewModel by viewModels<KYCVerifyingAccountViewModel> {
        viewModelFactory
    }

    /**
     * Lazy, so the arguments are first read in onViewCreated; if the bundle or key is missing it
     * throws IllegalStateException.
     */
    private val productId by lazy { arguments?.getString(KYC_PRODUCT_ID) ?: error("ProductId cannot be null at this point.") }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, so a recreated view starts another fetch.
        viewModel.updateKycPreferences(productId)

        titleTextView.setTranslationKey("kyc_verification_progress")
        subtitleTextView.setTranslationKey("kyc_verification_progress_description")
        continueButton.setLocalizedTextWithKey("kyc_verification_progress_account_button")
        // With the button hidden the user can only wait for the event.
        continueButton.visibility = View.GONE

        viewModel.activationFinishedEvent.observe(viewLifecycleOwner) {
            // The lambda ignores the result, so both Success and Error move the flow onward.
            requiredKycRouter.onKycActivationDone(this.getNavigator())
        }
    }

    /**
     * The empty override keeps the user on this screen.
     */
    override fun onBackPressed() {
        // Back navigation is disabled on this screen.
    }
}
