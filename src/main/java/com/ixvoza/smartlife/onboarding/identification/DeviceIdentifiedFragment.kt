/*
 * Shows the device found during QR onboarding, with its image and name, and lets the user confirm
 * or cancel it. The device is read from the QR onboarding router. The view model is built by
 * binding that device into the injected factory. Confirming hands the product id to the view
 * model, and the events it emits back are turned into router navigation: either the missing price
 * plans screen or starting KYC with the companion app URL. Opening the view also resets the
 * router's failed scan counter.
 */
package com.ixvoza.smartlife.onboarding.identification

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.ixvoza.smartlife.appfoundation.navigator
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.utils.ActionBarStyle
import com.ixvoza.smartlife.appfoundation.utils.setupActionBarLocalized
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.data.devicedetails.LegacyDevice
import com.ixvoza.smartlife.images.load
import com.ixvoza.smartlife.onboarding.R
import com.ixvoza.smartlife.onboarding.requiredQrOnboardingRouter
import com.ixvoza.smartlife.onboarding.databinding.FragmentDeviceIdentifiedBinding
import com.ixvoza.smartlife.onboarding.identification.IdentifiedDeviceViewModel.ViewEvent
import com.ixvoza.smartlife.translations.LocalisedStringV2
import javax.inject.Inject

class DeviceIdentifiedFragment @Inject constructor(
    viewModelFactory: IdentifiedDeviceViewModelFactory,
    private val getLocalisedString: LocalisedStringV2
) : BaseFragment(R.layout.fragment_device_identified) {
    /**
     * The device is bound into the factory only when viewModel is first used, which happens in
     * onViewCreated, so the router must already hold a required device by then.
     */
    private val viewModel: IdentifiedDeviceViewModel by viewModels { viewModelFactory.apply { bind(device) } }
    private val binding by viewBinding(FragmentDeviceIdentifiedBinding::bind)

    /**
     * This is read from the router on every access and is not cached, so each use sees whatever
     * device the router holds at that moment.
     */
    private val device: LegacyDevice
        get() = requiredQrOnboardingRouter.requiredDevice

    private fun handleViewEvent(viewEvent: ViewEvent) {
        when (viewEvent) {
            ViewEvent.NoMatchingPricePlans -> {
                requiredQrOnboardingRouter.navigateToMissingPricePlans(navigator)
            }
            is ViewEvent.StartOnboarding -> requiredQrOnboardingRouter.startKyc(navigator, requireContext(), device.companionApp.url)
        }
    }

    private fun setupUIForOnboarding() = binding.apply {
        deviceIdentifiedImageView.load(device.defaultImageUrl, null)
        deviceNameTextView.text = device.name
        // Cancelling makes no call to the view model; the router alone decides where to navigate.
        cancelButton.setOnClickListener { requiredQrOnboardingRouter.onDeviceIdentificationNotConfirmed(navigator) }
        // The product id is taken from the device at click time and passed on, so the view model
        // can look up the catalog entry for it.
        confirmButton.setOnClickListener { viewModel.onDeviceIdentificationConfirmed(device.productId) }
    }

    private fun setupView() {
        // Clear errors from previous scans
        requiredQrOnboardingRouter.numFailedScanAttempts = 0
        setupUIForOnboarding()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupActionBarLocalized(actionBarStyle = ActionBarStyle.Hidden)

        // Observing with viewLifecycleOwner ties delivery to the fragment's view, so events only
        // reach handleViewEvent while this view exists.
        viewModel.viewEvent.observe(viewLifecycleOwner) { handleViewEvent(it) }

        setupView()
    }
}
