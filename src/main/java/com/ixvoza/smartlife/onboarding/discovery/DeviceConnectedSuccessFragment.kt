/*
 * Shows a success screen once a device has connected, with a localised subtitle that names the
 * device and a primary button to confirm it. The device comes from the fragment arguments that
 * newInstance writes. The view model is created lazily from an injected factory that is first
 * bound to that device. Confirming the device asks the view model to act on the product id. The
 * events it sends back are passed to the current Bluetooth discovery router, which moves on either
 * to missing price plans or to starting KYC.
 */
package com.ixvoza.smartlife.onboarding.discovery

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.getNavigator
import com.ixvoza.smartlife.appfoundation.utils.setupActionBarLocalized
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.navigation.getCurrentRouter
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.data.devicedetails.DeviceTypes
import com.ixvoza.smartlife.data.devicedetails.LegacyDevice
import com.ixvoza.smartlife.data.translations.CopyTextReplacement
import com.ixvoza.smartlife.onboarding.R
import com.ixvoza.smartlife.onboarding.databinding.FragmentConnectionSuccessBinding
import com.ixvoza.smartlife.onboarding.identification.IdentifiedDeviceViewModel
import com.ixvoza.smartlife.onboarding.identification.IdentifiedDeviceViewModelFactory
import com.ixvoza.smartlife.translations.LocalisedStringV2
import javax.inject.Inject

class DeviceConnectedSuccessFragment @Inject constructor(
    private val getLocalisedString: LocalisedStringV2,
    viewModelFactory: IdentifiedDeviceViewModelFactory
) : BaseFragment(R.layout.fragment_connection_success) {

    // region VARS
    private val device by lazy {
        // Read lazily on first access and cached; this throws if the arguments or the parcelable
        // are missing, so the fragment must be created through newInstance.
        requireNotNull(requireArguments().getParcelable<LegacyDevice>(ARG_CATALOG_DEVICE))
    }
    private val viewModel: IdentifiedDeviceViewModel by viewModels {
        // The producer runs only on first access of viewModel, so the injected factory is bound to
        // this device just before the view model is built.
        viewModelFactory.apply {
            bind(device)
        }
    }
    private val binding: FragmentConnectionSuccessBinding by viewBinding(FragmentConnectionSuccessBinding::bind)

    /**
     * Looked up again on every access; if the current router is absent or of another type this is
     * null, and each navigation call below does nothing.
     */
    private val router: BluetoothDiscoveryRouter?
        get() = getCurrentRouter()?.let { it as? BluetoothDiscoveryRouter }
    // endregion

    // region INTERNAL
    private fun handleViewEvent(viewEvent: IdentifiedDeviceViewModel.ViewEvent) {
        when (viewEvent) {
            IdentifiedDeviceViewModel.ViewEvent.NoMatchingPricePlans ->
                router?.navigateToMissingPricePlans(getNavigator())

            is IdentifiedDeviceViewModel.ViewEvent.StartOnboarding ->
                router?.startKyc(getNavigator(), viewEvent.deviceCatalog)
        }
    }
    // endregion

    // region Lifecycle: CALLBACKS
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.infoView) {
            // The vBike 2 is shown under a fixed display name instead of the device name
            setSubtitle(
                getLocalisedString(
                    "bluetooth_onboarding_success_subtitle",
                    CopyTextReplacement("<deviceName>", if (device.hardwareType.hardwareUid == DeviceTypes.vodafone_vbike_2.name) "Curve Bike" else device.name)
                )
            )
            setOnPrimaryClick {
                // Only the product id is passed; the navigation that follows arrives later as a
                // viewEvent.
                viewModel.onDeviceIdentificationConfirmed(device.productId)
            }
        }
        // Tied to the view lifecycle, so events stop arriving after the view is destroyed.
        viewModel.viewEvent.observe(viewLifecycleOwner) {
            handleViewEvent(it)
        }
        setupActionBarLocalized()
    }
    // endregion

    companion object {
        private const val ARG_CATALOG_DEVICE = "ARG_CATALOG_DEVICE"
        /**
         * Instantiated through the Dagger factory so the constructor receives its injected
         * dependencies; the arguments are attached right after creation.
         */
        fun newInstance(daggerFragmentFactory: DaggerFragmentFactory, device: LegacyDevice) =
            (daggerFragmentFactory.instantiate(
                daggerFragmentFactory.javaClass.classLoader!!,
                DeviceConnectedSuccessFragment::class.java.name
            ) as DeviceConnectedSuccessFragment).apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_CATALOG_DEVICE, device)
                }
            }
    }
}
