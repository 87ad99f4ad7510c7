/*
 * Lets the user review, edit and save the prime contact of the device being onboarded in the QR
 * flow, or skip that step. The fragment shows the router's device contact in a contact view and
 * sends save and link taps to the view model. It reacts to the view model's loading state and its
 * one-off events. On save, the edited contact is written onto the router's device before the view
 * model submits it, together with the list type and service identifiers from the router's
 * arguments. Success and skip both continue to the confirmed step, while a submit error goes to
 * the router's error handler.
 */
package com.ixvoza.smartlife.onboarding.primecontact

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.navigator
import com.ixvoza.smartlife.appfoundation.utils.setupActionBarLocalized
import com.ixvoza.smartlife.common.exhaustive
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.commonui.customviews.ContactView
import com.ixvoza.smartlife.commonui.dialogs.showCustomDialogWithWebView
import com.ixvoza.smartlife.commonui.utils.enableClipChildren
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.data.devicedetails.LegacyDevice
import com.ixvoza.smartlife.onboarding.R
import com.ixvoza.smartlife.onboarding.requiredQrOnboardingRouter
import com.ixvoza.smartlife.onboarding.databinding.FragmentVHomeAddPrimeContactBinding
import com.ixvoza.smartlife.onboarding.primecontact.VHomeAddPrimeContactViewModel.ViewEvent
import com.ixvoza.smartlife.onboarding.primecontact.VHomeAddPrimeContactViewModel.ViewState
import javax.inject.Inject

class VHomeAddPrimeContactFragment @Inject constructor(
    viewModelFactory: ViewModelProvider.Factory
) : BaseFragment(R.layout.fragment_v_home_add_prime_contact) {

    private val viewModel: VHomeAddPrimeContactViewModel by viewModels { viewModelFactory }

    private val binding by viewBinding(FragmentVHomeAddPrimeContactBinding::bind)

    /**
     * Read from the router on each access rather than stored in the fragment.
     */
    private val device: LegacyDevice
        get() = requiredQrOnboardingRouter.requiredDevice

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupActionBarLocalized(TITLE_LABEL)
        viewModel.run {
            // Both observers use viewLifecycleOwner, so they follow the view's lifecycle rather
            // than the fragment's.
            viewState.observe(viewLifecycleOwner) { handleViewState(it) }
            viewEvent.observe(viewLifecycleOwner) { handleViewEvent(it) }
        }
        setupView()
        view.enableClipChildren()
    }

    private fun setupView() {
        renderDeviceContact()
        setupLinkClicked()
        setupButtonsClicked()
    }

    @Suppress("DEPRECATION")
    private fun renderDeviceContact() {
        // The optional value from the contact mapping is replaced by the router argument's
        // isPrimeContactOptional.
        binding.primaryContactView.render(
            ContactView.ViewContact.fromPrimeContact(device.primeContact)
                .copy(optional = requiredQrOnboardingRouter.vHomeAddPrimeContactArgs.isPrimeContactOptional)
        )
    }

    private fun setupLinkClicked() {
        binding.primaryContactView.onLinkClicked = {
            viewModel.onLinkClicked()
        }
    }

    private fun setupButtonsClicked() {
        binding.primaryContactView.run {
            // The contact is assigned to the device first because savePrimeContact passes the
            // device itself to the view model.
            onSaveClicked = { viewContact ->
                device.primeContact = viewContact.toPrimeContact()
                savePrimeContact()
            }
            onSkipClicked = {
                navigateToOnboardingPrimeContactConfirmed()
            }
        }
    }

    private fun handleViewState(viewState: ViewState) {
        // Only isLoading is read from the state, and it drives the save button's loading display.
        binding.primaryContactView.setSaveButtonIsLoading(viewState.isLoading)
    }

    private fun handleViewEvent(viewEvent: ViewEvent) {
        // Every event first makes the contact view visible, before the branch for that event runs.
        binding.primaryContactView.isVisible = true
        when (viewEvent) {
            is ViewEvent.OnAddPrimeContact -> {
                navigateToOnboardingPrimeContactConfirmed()
            }
            is ViewEvent.OnErrorSubmittingPrimeContact -> {
                // A failed submit calls the router's error handler with the navigator instead of
                // moving to the confirmed step.
                requiredQrOnboardingRouter.onOnboardingPrimeContactConfirmedError(navigator)
            }
            is ViewEvent.GoToFaq -> showFaq(viewEvent.url)
        }.exhaustive
    }

    private fun navigateToOnboardingPrimeContactConfirmed() {
        requiredQrOnboardingRouter.onOnboardingPrimeContactConfirmed(navigator)
    }

    private fun savePrimeContact() {
        viewModel.savePrimeContact(
            device,
            requiredQrOnboardingRouter.vHomeAddPrimeContactArgs.primeContactListTypeId,
            requiredQrOnboardingRouter.vHomeAddPrimeContactArgs.serviceUid,
        )
    }

    private fun showFaq(url: String) {
        // The dialog is created but not shown here. It is passed with its own context and the url
        // to showCustomDialogWithWebView, and its dismiss listener only logs.
        val alertDialog = AlertDialog.Builder(requireContext()).create()
        alertDialog.showCustomDialogWithWebView(alertDialog.context, url)
        alertDialog.setOnDismissListener {
            Logger.d(
                VHomeAddPrimeContactFragment::class.java,
                "FAQ overlay dismissed"
            )
        }
    }

    private companion object {
        /**
         * Key given to setupActionBarLocalized for the toolbar title.
         */
        const val TITLE_LABEL = "toolbar_smart_home_device_configuration"
    }
}
