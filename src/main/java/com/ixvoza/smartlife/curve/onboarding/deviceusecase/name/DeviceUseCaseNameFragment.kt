/*
 * A fragment where the user names a device during onboarding or from settings, and the name is
 * saved through DeviceUseCaseNameViewModel. onViewCreated sets the keyboard mode, builds a
 * PetSingleInputDelegate around the input, action button and message bar, starts observing events
 * and state, then calls load. Each content state sets the title, loading flag, button text and
 * enabled flag, and fills the input with the name. A button click sends the current text as an
 * UpdateName action. Success events go to the Router, and either failure event shows an error
 * through the delegate.
 */
package com.ixvoza.smartlife.curve.onboarding.deviceusecase.name

import android.os.Bundle
import android.view.View
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import androidx.fragment.app.viewModels
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.navigator
import com.ixvoza.smartlife.appfoundation.utils.UpNavigationStyle
import com.ixvoza.smartlife.appfoundation.utils.setupActionBarLocalized
import com.ixvoza.smartlife.common.exhaustive
import com.ixvoza.smartlife.common.navigation.CastDelegate
import com.ixvoza.smartlife.common.navigation.currentRouter
import com.ixvoza.smartlife.common.navigation.navigator.Navigator
import com.ixvoza.smartlife.commonui.utils.KeyboardModeChange
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.curve.R
import com.ixvoza.smartlife.curve.databinding.FragmentDeviceUseCaseNameBinding
import com.ixvoza.smartlife.curve.onboarding.pet.PetContent
import com.ixvoza.smartlife.curve.onboarding.pet.PetSingleInputDelegate
import com.ixvoza.smartlife.translations.LocalisedStringV2
import javax.inject.Inject

class DeviceUseCaseNameFragment @Inject constructor(
    private val viewModelFactory: DeviceUseCaseNameViewModelFactory,
    private val getLocalisedString: LocalisedStringV2
) : BaseFragment(R.layout.fragment_device_use_case_name) {

    /**
     * The host behind currentRouter implements this. Onboarding success passes the saved device
     * name on, while settings success passes only the navigator.
     */
    interface Router {
        fun onDeviceUseCaseNameOnboardingUpdated(navigator: Navigator, deviceName: String)
        fun onDeviceUseCaseNameSettingsUpdated(navigator: Navigator)
    }

    /**
     * Resolved through CastDelegate against Router, so the object returned by currentRouter is
     * expected to implement that interface.
     */
    private val router by CastDelegate(Router::class.java) {
        currentRouter
    }

    private val binding by viewBinding(FragmentDeviceUseCaseNameBinding::bind)

    private var petSingleInputDelegate: PetSingleInputDelegate? = null

    /**
     * Read from the arguments bundle on first access. checkNotNull throws IllegalStateException
     * with this message if arguments() was not used to build the bundle.
     */
    private val deviceUid: String by lazy {
        checkNotNull(arguments?.getString(DEVICE_UID_DATA)) { "deviceUid must not be null" }
    }

    /**
     * Expects a PetContent stored by arguments(). A missing entry makes the cast to the non-null
     * type throw.
     */
    private val withContent: PetContent by lazy {
        arguments?.getSerializable(WITH_CONTENT) as PetContent
    }

    private val hardwareUid: String by lazy {
        checkNotNull(arguments?.getString(HARDWARE_UID_DATA)) { "hardwareUid must not be null" }
    }

    /**
     * The factory receives the three argument values through bind before it creates the view
     * model. This lambda runs when the view model is first resolved, which is in onViewCreated.
     */
    private val viewModel: DeviceUseCaseNameViewModel by viewModels {
        viewModelFactory.apply {
            bind(deviceUid, hardwareUid, withContent)
        }
    }

    /**
     * The input is filled with the name before the shared view setup runs.
     */
    private fun handleContent(viewState: DeviceUseCaseNameViewModel.ViewState.ContentViewState.OnboardingContent) {
        petSingleInputDelegate?.setInitialValue(viewState.name)

        setUpViewContent(
            viewState.screenTitle,
            viewState.isLoading,
            viewState.actionButtonTranslationKey,
            viewState.isConfirmButtonEnabled
        )
    }

    private fun handleSettingsContent(viewState: DeviceUseCaseNameViewModel.ViewState.ContentViewState.SettingsContent) {
        setUpViewContent(
            viewState.screenTitle,
            viewState.isLoading,
            viewState.actionButtonTranslationKey,
            viewState.isConfirmButtonEnabled
        )

        petSingleInputDelegate?.setInitialValue(viewState.name)
    }

    private fun observeViewEvent() {
        // Observed with viewLifecycleOwner, so events stop arriving once the view is destroyed.
        viewModel.viewEvents.observe(viewLifecycleOwner) { event ->
            when (event) {
                is DeviceUseCaseNameViewModel.ViewEvent.PetNameOnboardingUpdated -> {
                    router.onDeviceUseCaseNameOnboardingUpdated(navigator, event.deviceName)
                }
                is DeviceUseCaseNameViewModel.ViewEvent.PetNameOnboardingUpdatingError,
                DeviceUseCaseNameViewModel.ViewEvent.PetNameSettingsUpdatingError -> {
                    // Both failure events share one translation key, which the delegate shows in
                    // the message bar.
                    petSingleInputDelegate?.showError("tracker_something_gone_wrong")
                }
                is DeviceUseCaseNameViewModel.ViewEvent.PetNameSettingsUpdated -> {
                    router.onDeviceUseCaseNameSettingsUpdated(navigator)
                }
            }.exhaustive
        }
    }

    private fun observeViewState() {
        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            when (viewState) {
                is DeviceUseCaseNameViewModel.ViewState.ContentViewState.OnboardingContent -> {
                    handleContent(viewState)
                }
                is DeviceUseCaseNameViewModel.ViewState.ContentViewState.SettingsContent -> {
                    handleSettingsContent(viewState)
                }
                // The Error state leaves the screen as it is.
                DeviceUseCaseNameViewModel.ViewState.Error -> {
                }
            }.exhaustive
        }
    }

    private fun setUpViewContent(
        screenTitle: String,
        isLoading: Boolean,
        actionButtonTranslationKey: String,
        isConfirmButtonEnabled: Boolean
    ) {
        // Replaces the title-less action bar set in onViewCreated with the title from the state.
        setupActionBarLocalized(
            screenTitle,
            upNavigationStyle = UpNavigationStyle.Back,
        )

        binding.actionButton.setTranslationKey(actionButtonTranslationKey)
        binding.actionButton.isEnabled = isConfirmButtonEnabled
        // The loading flag goes to the delegate rather than directly to the views.
        petSingleInputDelegate?.setLoading(isLoading)
    }

    private fun setupUi() = binding.apply {
        // onViewCreated can run again for a new view while the fragment lives, so any earlier
        // delegate is released before a new one is built.
        petSingleInputDelegate?.release()
        petSingleInputDelegate = PetSingleInputDelegate(
            context = requireContext(),
            placeHolderText = getLocalisedString("tracker_settings_device_name_placeholder"),
            editTextSingleInput = editTextSingleInputFragment,
            actionButton = actionButton,
            messageBarView = messageBarView
        )

        actionButton.setOnClickListener {
            // Sends the text typed at click time. If no delegate exists, it falls back to empty
            // text.
            viewModel.handleAction(DeviceUseCaseNameViewModel.Action.UpdateName(petSingleInputDelegate?.getEditTextCurrentValue()
                .orEmpty()))
        }
    }

    override fun onBackPressed() {
        // Clears focus and the keyboard before the base class handles back navigation.
        petSingleInputDelegate?.clearFocusAndKeyboard()
        super.onBackPressed()
    }

    override fun onDestroy() {
        // The delegate is released here, at fragment destruction, and in setupUi when a new view
        // replaces it.
        petSingleInputDelegate?.release()
        petSingleInputDelegate = null
        super.onDestroy()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to the view lifecycle. It switches the soft input mode to adjust-resize so the
        // layout shrinks above the keyboard.
        KeyboardModeChange(
            fragment = this,
            lifecycle = viewLifecycleOwner.lifecycle,
            newSoftInputMode = SOFT_INPUT_ADJUST_RESIZE
        )

        // Sets back-style up navigation before any state arrives with a title.
        setupActionBarLocalized(
            upNavigationStyle = UpNavigationStyle.Back,
        )

        setupUi()

        // Both observers are attached before load() starts the view model's work.
        observeViewEvent()
        observeViewState()

        viewModel.load()
    }

    companion object {

        private const val DEVICE_UID_DATA = "device_uid_data"
        private const val HARDWARE_UID_DATA = "hardware_uid_data"
        private const val WITH_CONTENT = "withContent"

        /**
         * Builds the bundle the lazy properties read. The keys must match those readers, and both
         * ids must be present to avoid the checkNotNull failures.
         */
        @JvmStatic
        fun arguments(
            deviceUid: String,
            hardwareUid: String,
            withPetContent: PetContent
        ): Bundle {
            return Bundle().apply {
                putString(DEVICE_UID_DATA, deviceUid)
                putString(HARDWARE_UID_DATA, hardwareUid)
                putSerializable(WITH_CONTENT, withPetContent)
            }
        }
    }
}
