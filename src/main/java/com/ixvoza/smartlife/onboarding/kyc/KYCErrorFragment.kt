/*
 * Shows a generic KYC error screen whose buttons depend on the state reported by a view model.
 * setupView fills in the fixed texts and then starts observing the view model, and each state it
 * emits rebuilds the buttons through toggleSetupViewButtons. An Error state, or a Success whose
 * shouldRedirectTo is false, gives a single button that ends the error flow. A Success whose
 * shouldRedirectTo is true adds a contact-support button.
 */
package com.ixvoza.smartlife.onboarding.kyc

import androidx.fragment.app.viewModels
import com.ixvoza.smartlife.appfoundation.fragments.BaseErrorFragment
import com.ixvoza.smartlife.appfoundation.navigator
import com.ixvoza.smartlife.translations.LocalisedStringV2
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject

class KYCErrorFragment @Inject constructor(
    private val viewModelFactory: ViewModelProvider.Factory,
    private val getLocalisedString: LocalisedStringV2
) : BaseErrorFragment() {

    /**
     * The view model is scoped to this fragment and built by the injected factory, so it outlives
     * view recreation.
     */
    private val viewModel by viewModels<KYCErrorViewModel> { viewModelFactory }

    private fun observeViewStates() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so this must
        // run after the view exists, as it does from setupView.
        viewModel.viewState.observe(
            viewLifecycleOwner
        ) {
            when (it) {
                is KYCErrorViewModel.ViewState.Error -> {
                    toggleSetupViewButtons(false)
                }
                is KYCErrorViewModel.ViewState.Success -> {
                    toggleSetupViewButtons(it.shouldRedirectTo)
                }
            }
        }
    }

    private  fun toggleSetupViewButtons(shouldRedirectToContactSupport: Boolean) {
        // Both branches route the primary button to onGenericErrorDone; only true adds a second
        // button that routes to onContactSupport.
        if (shouldRedirectToContactSupport) {
            setupViewButtons(
                /*primaryButtonLabel*/
                getLocalisedString("global_dialog_ok"),

                /*primaryButtonOnClickListener*/
                { getRequiredKycRouter(this).onGenericErrorDone(navigator) },

                /*secondaryButtonLabel*/
                getLocalisedString("error_generic_contact_us_button"),

                /*secondaryButtonOnClickListener*/
                { getRequiredKycRouter(this).onContactSupport(navigator) },

                /*showBackArrow*/
                false
            )
        } else {
            // Passing null for the secondary label and listener leaves just the back-to-home
            // button.
            setupViewButtons(
                /*primaryButtonLabel*/
                getLocalisedString("add_device_activation_failed_error_back_to_home_button"),

                /*primaryButtonOnClickListener*/
                { getRequiredKycRouter(this).onGenericErrorDone(navigator) },

                /*secondaryButtonLabel*/
                null,

                /*secondaryButtonOnClickListener*/
                null,

                /*showBackArrow*/
                false
            )
        }
    }

    override fun setupView() {
        setupViewTexts(
            /*title*/ getLocalisedString("error_generic_title"),
            /*subtitle*/ getLocalisedString("error_generic_subtitle"),
            /*underlineTitle*/ null,
            /*extraInformation*/ getLocalisedString("error_generic_message")
        )

        observeViewStates()
    }
}
