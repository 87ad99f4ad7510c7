/*
 * Shows the settings list for one bike device and turns the view model's navigation events into
 * router calls. The companion's arguments() builds a Bundle that serves two purposes: it feeds the
 * view model factory, and it backs the lazy fields that the event handlers read. Once the view is
 * created, the fragment observes state and events on the view lifecycle and then asks the view
 * model to load settings. Each new state replaces the adapter's list. Each event calls exactly one
 * router method.
 */
package com.ixvoza.smartlife.vbike.settings.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.ixvoza.smartlife.appfoundation.fragments.settings.BaseSettingsFragment
import com.ixvoza.smartlife.appfoundation.getNavigator
import com.ixvoza.smartlife.common.navigation.getCurrentRouter
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.data.devicedetails.core.DeviceDetails
import com.ixvoza.smartlife.vbike.R
import com.ixvoza.smartlife.vbike.databinding.FragmentVbikeSettingsBinding
import com.ixvoza.smartlife.vbike.settings.viewmodel.VBikeSettingsViewModel
import com.ixvoza.smartlife.vbike.settings.viewmodel.VBikeSettingsViewModelFactory
import com.ixvoza.smartlife.vbikenavigation.VBikeNavigation
import javax.inject.Inject

/**
 * The factory is injected through the constructor, but it only receives the fragment's arguments
 * when the view model is first requested.
 */
class VBikeSettingsFragment @Inject constructor(
    private val viewModelFactory: VBikeSettingsViewModelFactory
) : BaseSettingsFragment<VBikeSettingsViewModel.ViewEvent>(R.layout.fragment_vbike_settings) {

    /**
     * Only the device id and owned keys are public, so other code can read those two entries from
     * the same Bundle; the other keys stay private to this fragment.
     */
    companion object {
        const val EXTRA_DEVICE_ID = "KEY_DEVICE_ID"
        const val EXTRA_DEVICE_OWNED = "KEY_DEVICE_OWNED"

        private const val EXTRA_DEVICE_DETAILS = "KEY_DEVICE_DETAILS"

        private const val EXTRA_DEVICE_NAME = "KEY_DEVICE_NAME"
        private const val EXTRA_HARDWARE_ID = "KEY_HARDWARE_ID"

        /**
         * Every entry the lazy fields later require is written here. A fragment built with this
         * Bundle therefore never trips their checkNotNull calls.
         */
        fun arguments(
            deviceId: String,
            deviceName: String,
            hardwareId: String,
            device: DeviceDetails,
            owned: Boolean
        ) = Bundle().apply {
            putString(EXTRA_DEVICE_ID, deviceId)
            putString(EXTRA_DEVICE_NAME, deviceName)
            putString(EXTRA_HARDWARE_ID, hardwareId)
            putParcelable(EXTRA_DEVICE_DETAILS, device)
            putBoolean(EXTRA_DEVICE_OWNED, owned)
        }
    }

    private val binding by viewBinding(FragmentVbikeSettingsBinding::bind)

    /**
     * The factory producer runs on first access to viewModel. It hands the factory the arguments
     * before the model is created, and requireArguments throws if the fragment has none.
     */
    override val viewModel: VBikeSettingsViewModel by viewModels(
        factoryProducer = {
            viewModelFactory.apply { bindBundle(requireArguments()) }
        }
    )

    @Deprecated(
        "deviceDetail are only here to pass to TrackerZoneViewFragment. " +
            "Do not use for anything else. To be removed as soon as possible."
    )
    /**
     * Reads the arguments on first use and throws IllegalStateException if the entry is absent.
     * Only the zones branch reads this field.
     */
    private val deviceDetails: DeviceDetails by lazy {
        checkNotNull(
            requireArguments().getParcelable<DeviceDetails>(
                EXTRA_DEVICE_DETAILS
            )
        )
    }

    /**
     * The device id is passed to every router call below.
     */
    private val deviceId: String by lazy {
        checkNotNull(requireArguments().getString(EXTRA_DEVICE_ID))
    }

    private val deviceName: String by lazy {
        checkNotNull(requireArguments().getString(EXTRA_DEVICE_NAME))
    }

    private val hardwareId: String by lazy {
        checkNotNull(requireArguments().getString(EXTRA_HARDWARE_ID))
    }

    /**
     * Resolved on every access and never cached. If the current router does not implement
     * VBikeNavigation, the safe cast yields null and checkNotNull throws.
     */
    private val router: VBikeNavigation
        get() = checkNotNull(getCurrentRouter(this) as? VBikeNavigation)

    /**
     * The base class reads this list. The binding is only valid while the view exists.
     */
    override val recyclerView: RecyclerView get() = binding.settingsRecyclerView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before the load is requested. They are bound to
        // viewLifecycleOwner, so they stop when the view is destroyed.
        setupObservers()
        viewModel.getSettings()
    }

    private fun setupObservers() {
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            handleViewStates(state!!)
        }
        viewModel.viewEvent.observe(viewLifecycleOwner) { event ->
            handleViewEvents(event!!)
        }
    }

    private fun handleViewStates(viewState: VBikeSettingsViewModel.ViewState) {
        // settingsAdapter is supplied by the base class, and each state hands it the complete
        // settings list.
        settingsAdapter.submitList(viewState.settings)
    }

    private fun handleViewEvents(viewEvent: VBikeSettingsViewModel.ViewEvent) {
        // Branches differ in their router arguments. Some pass null first, along with the
        // activity's navigator and deviceId. Bluetooth and device details also pass hardwareId and
        // deviceName. The tutorial branch adds the country code carried by the event.
        when (viewEvent) {
            is VBikeSettingsViewModel.ViewEvent.NavigateToBattery -> {
                router.onBatterySettings(
                    null,
                    requireActivity().getNavigator(),
                    deviceId
                )
            }
            is VBikeSettingsViewModel.ViewEvent.NavigateToTutorial -> {
                router.onTutorialStart(
                    null,
                    requireActivity().getNavigator(),
                    deviceId,
                    viewEvent.deviceCountryCode
                )
            }
            is VBikeSettingsViewModel.ViewEvent.NavigateToMyBikePassport -> {
                router.onBikePassport(null, requireActivity().getNavigator(), deviceId)
            }
            is VBikeSettingsViewModel.ViewEvent.NavigateToAccidentDetection -> {
                router.onAccidentDetectionNotifications(
                    null,
                    requireActivity().getNavigator(),
                    deviceId
                )
            }
            is VBikeSettingsViewModel.ViewEvent.NavigateToTheftDetection -> {
                router.onTheftDetectionNotifications(
                    null,
                    requireActivity().getNavigator(),
                    deviceId
                )
            }
            is VBikeSettingsViewModel.ViewEvent.NavigateToBluetooth -> {
                router.onBluetoothSettings(
                    null,
                    requireActivity().getNavigator(),
                    deviceId,
                    hardwareId,
                    deviceName
                )
            }
            is VBikeSettingsViewModel.ViewEvent.NavigateToEmergencyContact -> {
                router.onEmergencyContact(null, requireActivity().getNavigator(), deviceId)
            }
            is VBikeSettingsViewModel.ViewEvent.NavigateToManageUsers -> {
                // This call and the next two take the navigator without the leading null argument.
                router.onManageGuestsListEvent(requireActivity().getNavigator(), deviceId)
            }
            is VBikeSettingsViewModel.ViewEvent.NavigateToDeviceDetails -> {
                router.onDeviceDetails(
                    requireActivity().getNavigator(), deviceId, hardwareId, deviceName
                )
            }
            is VBikeSettingsViewModel.ViewEvent.NavigateToHomeMode -> {
                router.onHomeModeSettings(requireActivity().getNavigator(), deviceId)
            }

            is VBikeSettingsViewModel.ViewEvent.NavigateToZones -> {
                // This is the only branch that unpacks deviceDetails. It passes the details field
                // by field, including the href and accept values for both the custom and the
                // default image links.
                router.onZoneSettings(
                    requireActivity().getNavigator(),
                    deviceDetails.deviceUID,
                    deviceDetails.name,
                    deviceDetails.owned,
                    deviceDetails.customName,
                    deviceDetails.links.customImage.href,
                    deviceDetails.links.customImage.accept,
                    deviceDetails.status,
                    deviceDetails.productInfo.hardwareType.hardwareUid,
                    deviceDetails.links.defaultImage.href,
                    deviceDetails.links.defaultImage.accept
                )
            }
        }
    }
}
