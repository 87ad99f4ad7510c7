/*
 * Shows one text input for naming a VBike device, both during onboarding and when renaming later.
 * The onboarding flag in the arguments bundle picks the texts and the back behaviour. Callers
 * build that bundle with arguments(), and lazy properties read it back. Tapping the button sends
 * the ids, the typed name and the flag to the view model. Its loading state drives isLoading, and
 * its events either show an error or pass the new name to the current router.
 */
package com.ixvoza.smartlife.onboarding.vbike

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.ixvoza.smartlife.appfoundation.getNavigator
import com.ixvoza.smartlife.appfoundation.fragments.SingleInputFragmentWithButton
import com.ixvoza.smartlife.common.navigation.getCurrentRouter
import com.ixvoza.smartlife.common.navigation.navigator.Navigator
import com.ixvoza.smartlife.translations.LocalisedStringV2
import javax.inject.Inject

/**
 * getLocalisedString is not kept as a field; only the lazy text properties capture it and call it
 * with translation keys.
 */
class VbikeDeviceNameFragment @Inject constructor(
    private val viewModelFactory: ViewModelProvider.Factory,
    getLocalisedString: LocalisedStringV2
) :
    SingleInputFragmentWithButton() {

    /**
     * Built with the injected factory rather than the default one, and scoped to this fragment.
     */
    private val viewModel: VBikeDeviceNameViewModel by viewModels(
        factoryProducer = { viewModelFactory }
    )

    companion object {
        private const val EXTRA_DISPLAY_NAME = "extra_display_name"
        private const val EXTRA_DEVICE_UID = "extra_device_uid"
        private const val EXTRA_HARDWARE_UID = "extra_hardware_uid"
        private const val EXTRA_FROM_ONBOARDING = "extra_from_onboarding"

        @JvmStatic
        fun arguments(
            displayName: String = "",
            deviceUid: String,
            hardwareUid: String,
            isOnboarding: Boolean
        ): Bundle {
            return Bundle().apply {
                putString(EXTRA_DISPLAY_NAME, displayName)
                putString(EXTRA_DEVICE_UID, deviceUid)
                putString(EXTRA_HARDWARE_UID, hardwareUid)
                putBoolean(EXTRA_FROM_ONBOARDING, isOnboarding)
            }
        }
    }

    /**
     * Read on first access, which throws IllegalStateException if the arguments or the key are
     * missing.
     */
    private val displayName by lazy {
        checkNotNull(
            arguments?.getString(
                EXTRA_DISPLAY_NAME
            )
        ) { "displayName must not be null" }
    }

    private val deviceUid by lazy {
        checkNotNull(
            arguments?.getString(
                EXTRA_DEVICE_UID
            )
        ) { "deviceUid must not be null" }
    }

    private val hardwareUid by lazy {
        checkNotNull(
            arguments?.getString(
                EXTRA_HARDWARE_UID
            )
        ) { "hardwareUid must not be null" }
    }

    /**
     * getBoolean gives false for a missing key, so this check fails only when the fragment has no
     * arguments at all.
     */
    private val fromOnboarding by lazy {
        checkNotNull(
            arguments?.getBoolean(
                EXTRA_FROM_ONBOARDING
            )
        ) { "fromOnboarding must not be null" }
    }

    /**
     * When not onboarding, the title and the label use the same device-name key.
     */
    override val titleText: String by lazy {
        if (fromOnboarding) {
            getLocalisedString("vbike_onboarding_enter_name_title")
        } else {
            getLocalisedString("vbike_onboarding_device_name")
        }
    }
    override val labelInputText: String by lazy {
        if (fromOnboarding) {
            getLocalisedString("vbike_onboarding_enter_name_input_title")
        } else {
            getLocalisedString("vbike_onboarding_device_name")
        }
    }

    override val initialValueText: String by lazy {
        displayName
    }
    override val actionButtonText: String by lazy {
        if (fromOnboarding) {
            getLocalisedString("common_translations_next")
        } else {
            getLocalisedString("common_translations_save")
        }
    }
    /**
     * Back is reported as supported only when renaming outside onboarding.
     */
    override fun isBackNavigationSupported(): Boolean = run {
        !fromOnboarding
    }

    /**
     * Defers to updateDeviceName, so the input is read when the button is tapped.
     */
    override val actionButtonOnClickListener: () -> Unit = { updateDeviceName() }

    private fun observeViewEvent() {
        viewModel.viewEvents.observe(viewLifecycleOwner) { event ->
            when (event) {
                is VBikeDeviceNameViewModel.ViewEvent.Success -> {
                    // If the current router is not a Router, this call is skipped but the success
                    // message still shows.
                    router?.onVBikeDeviceNameUpdated(
                        getNavigator(),
                        event.updatedName
                    )
                    showSuccess("common_translations_success", "device_name_updated")
                }

                is VBikeDeviceNameViewModel.ViewEvent.Failure -> showError()
            }
        }
    }

    private fun observeViewState() {
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            isLoading = state.isLoading
        }
    }

    private fun updateDeviceName() {
        viewModel.updateDeviceName(deviceUid, getTextInputCurrentValue(), hardwareUid, fromOnboarding)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observers are bound to viewLifecycleOwner, which exists only after the view is created,
        // so each new view registers them again.
        super.onViewCreated(view, savedInstanceState)
        observeViewEvent()
        observeViewState()
    }

    /**
     * Recomputed on each access, so it uses whichever router is current when the event arrives.
     */
    private val router: Router?
        get() {
            val currentRouter = getCurrentRouter()
            return if (currentRouter is Router) currentRouter else null
        }

    interface Router {
        fun onVBikeDeviceNameUpdated(
            navigator: Navigator,
            deviceName: String
        )
    }
}
