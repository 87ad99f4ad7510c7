/*
 * Shows one text field for naming a tracker device, used both during onboarding and from settings.
 * A caller builds the arguments with the companion builder, and the fragment reads them lazily to
 * pick the title and button labels by the onboarding flag. On button click the entered text and
 * both ids go to the view model. The view model answers through view events: onboarding success
 * goes to the current router, settings success calls onBackPressed, and failure shows an error.
 * Observers start in onViewCreated and are tied to the view lifecycle.
 */
package com.ixvoza.smartlife.onboarding.thirty6

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.ixvoza.smartlife.appfoundation.fragments.SingleInputFragmentWithButton
import com.ixvoza.smartlife.appfoundation.getNavigator
import com.ixvoza.smartlife.appfoundation.navigator
import com.ixvoza.smartlife.common.navigation.getCurrentRouter
import com.ixvoza.smartlife.common.navigation.navigator.Navigator
import com.ixvoza.smartlife.translations.LocalisedStringV2
import javax.inject.Inject

class TrackerDeviceNameFragment @Inject constructor(
    private val viewModelFactory: ViewModelProvider.Factory,
    getLocalisedString: LocalisedStringV2
) : SingleInputFragmentWithButton() {
    companion object {
        private const val DISPLAY_NAME_DATA: String = "display_name_data"
        private const val DEVICE_UID_DATA = "device_uid_data"
        private const val HARDWARE_UID_DATA = "hardware_uid_data"
        private const val FROM_ONBOARDING_DATA = "from_onboarding_data"

        /**
         * Every key is always written and displayName defaults to empty, so the lazy reads below
         * succeed and the field starts blank when no name is given.
         */
        @JvmStatic
        fun arguments(
            displayName: String = "",
            deviceUid: String,
            hardwareUid: String,
            isOnboarding: Boolean
        ) = Bundle().apply {
            putString(DISPLAY_NAME_DATA, displayName)
            putString(DEVICE_UID_DATA, deviceUid)
            putString(HARDWARE_UID_DATA, hardwareUid)
            putBoolean(FROM_ONBOARDING_DATA, isOnboarding)
        }
    }

    private val viewModel by viewModels<TrackerDeviceNameViewModel> { viewModelFactory }

    /**
     * Resolved again on each access; it is null when the current router does not implement Router,
     * and then onboarding success does nothing.
     */
    private val router: Router? get() = getCurrentRouter() as? Router

    private val displayName: String by lazy {
        checkNotNull(
            value = arguments?.getString(DISPLAY_NAME_DATA),
            lazyMessage = { "displayName must not be null" }
        )
    }

    private val deviceUid: String by lazy {
        checkNotNull(
            value = arguments?.getString(DEVICE_UID_DATA),
            lazyMessage = { "deviceUid must not be null" }
        )
    }

    private val hardwareUid: String by lazy {
        checkNotNull(
            value = arguments?.getString(HARDWARE_UID_DATA),
            lazyMessage = { "hardwareUid must not be null" }
        )
    }

    /**
     * getBoolean gives false for a missing key, so this check fails only when arguments itself is
     * null.
     */
    private val fromOnboarding: Boolean by lazy {
        checkNotNull(
            value = arguments?.getBoolean(FROM_ONBOARDING_DATA),
            lazyMessage = { "fromOnboarding must not be null" }
        )
    }

    /**
     * Lazy because arguments are not attached at construction, when reading fromOnboarding would
     * throw.
     */
    override val titleText: String by lazy {
        if (fromOnboarding) getLocalisedString("vbike_onboarding_device_name")
        else getLocalisedString("tracker_settings_device_name_title")
    }

    /**
     * Needs no arguments, so unlike the other texts it is resolved eagerly at construction.
     */
    override val labelInputText: String = getLocalisedString("tracker_settings_device_name_placeholder")
    override val initialValueText: String by lazy { displayName }
    override val actionButtonText: String by lazy {
        if (fromOnboarding) getLocalisedString("common_translations_next")
        else getLocalisedString("common_translations_save")
    }

    override fun isBackNavigationSupported(): Boolean = true

    override val actionButtonOnClickListener: () -> Unit = { updateDeviceName() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewEvent()
        observeViewState()
    }

    private fun observeViewEvent() {
        viewModel.viewEvents.observe(viewLifecycleOwner) { event ->
            when (event) {
                is TrackerDeviceNameViewModel.ViewEvent.Success.OnboardingFlow ->
                    router?.onDeviceNameUpdated(navigator, event.updatedName)
                is TrackerDeviceNameViewModel.ViewEvent.Success.SettingsFlow -> onBackPressed()
                is TrackerDeviceNameViewModel.ViewEvent.Failure -> showError()
            }
        }
    }

    private fun observeViewState() {
        // Only isLoading is taken from the state and handed to the base class.
        viewModel.viewState.observe(viewLifecycleOwner) { isLoading = it.isLoading }
    }

    private fun updateDeviceName() {
        // Sends the field's current text rather than displayName, so an unedited field resubmits
        // the initial name.
        viewModel.updateDeviceName(deviceUid, getTextInputCurrentValue(), hardwareUid, fromOnboarding)
    }

    interface Router {
        fun onDeviceNameUpdated(navigator: Navigator, deviceName: String)
    }
}
