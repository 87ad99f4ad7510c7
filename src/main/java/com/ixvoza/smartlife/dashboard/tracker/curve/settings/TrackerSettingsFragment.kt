/*
 * Shows the settings screen for one tracker and sends each setting row to the router or the view
 * model. onViewCreated builds the static labels and the tracking-mode helper, subscribes to view
 * events, view state and the latest device event, and only then calls start(deviceId). Each view
 * state that carries device details stores the device in a shared field, which every click handler
 * and photo path later reads. The tracking-mode controls are turned on and off from two sources,
 * the loading flag in the view state and the power and location of the latest device event, so
 * whichever arrives last decides.
 */
package com.ixvoza.smartlife.dashboard.tracker.curve.settings

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.ixvoza.smartlife.appfoundation.analytics.PermissionsAnalyticsSender
import com.ixvoza.smartlife.appfoundation.fragments.editphoto.EditPhotoSelectionType
import com.ixvoza.smartlife.appfoundation.fragments.editphoto.PopupPhotoFragment
import com.ixvoza.smartlife.appfoundation.getNavigator
import com.ixvoza.smartlife.common.exhaustive
import com.ixvoza.smartlife.common.gone
import com.ixvoza.smartlife.common.hideWithFadeOut
import com.ixvoza.smartlife.common.hideWithFadeOutAfterDelay
import com.ixvoza.smartlife.common.navigation.RouterProperty
import com.ixvoza.smartlife.common.navigation.navigator.Navigator
import com.ixvoza.smartlife.common.show
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.dashboard.DashboardRouter
import com.ixvoza.smartlife.dashboard.R
import com.ixvoza.smartlife.dashboard.databinding.FragmentTrackerSettingsBinding
import com.ixvoza.smartlife.dashboard.databinding.FragmentTrackerSettingsTrackingModesBinding
import com.ixvoza.smartlife.dashboard.tracker.DashboardDeviceDetailsViewModel
import com.ixvoza.smartlife.dashboard.tracker.curve.petprofile.PetProfileArgs
import com.ixvoza.smartlife.dashboard.tracker.usecases.DeviceEventUseCase
import com.ixvoza.smartlife.data.devicedetails.DeviceTypes
import com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem.DeviceEvent
import com.ixvoza.smartlife.data.devicedetails.v3.device.Device
import com.ixvoza.smartlife.data.deviceusecase.DeviceUseCase
import com.ixvoza.smartlife.translations.LocalisedStringV2
import javax.inject.Inject

/**
 * Receives its factory, strings, device events and analytics sender through injection, so it is
 * built by a fragment factory rather than the default empty constructor; arguments come from the
 * companion's arguments().
 */
class TrackerSettingsFragment @Inject constructor(
    private val viewModelFactory: ViewModelProvider.Factory,
    private val getLocalisedString: LocalisedStringV2,
    private val deviceEventUseCase: DeviceEventUseCase,
    permissionsAnalyticsSender: PermissionsAnalyticsSender
) :
    PopupPhotoFragment(R.layout.fragment_tracker_settings, permissionsAnalyticsSender) {

    /**
     * Nullable, so every router call below uses a safe call and a click simply does nothing when
     * no router is found.
     */
    private val router: DashboardRouter? by RouterProperty(DashboardRouter::class)

    private val navigator: Navigator
        get() = getNavigator()

    internal val trackerSettingsViewModel: TrackerSettingsViewModel by viewModels {
        viewModelFactory
    }
    /**
     * Scoped to the parent fragment so the chosen tracking mode reaches the parent's details
     * screen; requireParentFragment throws if this fragment has no parent, and the lazy means that
     * check happens on first use in handleViewStateForTrackingMode.
     */
    private val detailsViewModel: DashboardDeviceDetailsViewModel by lazy {
        ViewModelProvider(this.requireParentFragment(), viewModelFactory).get(
            DashboardDeviceDetailsViewModel::class.java
        )
    }

    private val binding: FragmentTrackerSettingsBinding by viewBinding(
        FragmentTrackerSettingsBinding::bind
    )

    /**
     * A second binding class over the fragment's view, passed to the tracking-mode helper so it
     * can reach the tracking-mode controls.
     */
    private val fragmentTrackerSettingsTrackingModesBinding by viewBinding(
        FragmentTrackerSettingsTrackingModesBinding::bind
    )

    /**
     * Created in setupUI from onViewCreated for each new view, so it holds that view's
     * binding. Its save callback reads device, so it must only fire after the first view state.
     */
    private lateinit var trackerModeHelper: TrackerSettingsTrackerModeHelper

    /**
     * Resolved on first access; requireNotNull throws if the bundle was not built with arguments()
     * or the id is missing.
     */
    private val deviceId: String by lazy {
        requireNotNull(requireArguments().getString(EXTRA_DEVICE_ID))
    }

    private val hardwareUid: String by lazy {
        requireNotNull(requireArguments().getString(EXTRA_DEVICE_HARDWARE_UID))
    }

    /**
     * Set only inside the view-state observer, so reading it before the first state with device
     * details throws UninitializedPropertyAccessException.
     */
    internal lateinit var device: Device

    override fun onResume() {
        super.onResume()
    }

    private fun observeLatestDeviceEvent() {
        deviceEventUseCase.latestDeviceEvent.observe(viewLifecycleOwner) { latestEvent ->
            handleDevicePowerState(latestEvent)
        }
    }

    /**
     * Enables the controls only for a powered-on event that has a location; a null event, any
     * other power status, or ON without a location all disable them.
     */
    private fun handleDevicePowerState(deviceEvent: DeviceEvent?) {
        when (deviceEvent?.powerStatus) {
            DeviceEvent.PowerStatus.ON -> {
                if (deviceEvent.hasLocation()) {
                    trackerModeHelper.enableTrackingModeSettings()
                } else {
                    trackerModeHelper.disableTrackingModeSettings()
                }
            }
            else -> trackerModeHelper.disableTrackingModeSettings()
        }
    }

    private fun observeViewEvents() {
        trackerSettingsViewModel.viewEvents.observe(viewLifecycleOwner) { viewEvent ->
            when (viewEvent) {
                is TrackerSettingsViewModel.ViewEvent.UpdateTrackerModeRequestFailed -> {
                    // A failed mode save shows an error bar that fades after 2 * 1000 = 2000 ms,
                    // and a tap hides it sooner.
                    binding.messageBarView.run {
                        showError("tracker_something_gone_wrong")
                        hideWithFadeOutAfterDelay(2 * 1000L)
                        setOnClickListener { hideWithFadeOut() }
                    }
                }
                is TrackerSettingsViewModel.ViewEvent.HasLearnMoreClicked -> {
                    // The new-item dot stays visible until the view model reports the learn-more
                    // row as clicked.
                    binding.learnMore.settingsNewItemDot.isVisible = !viewEvent.isClicked
                }
                TrackerSettingsViewModel.ViewEvent.NavigateToPetProfile -> navigateToPetProfile()
            }.exhaustive
        }
    }

    private fun observeViewState() {
        // setOnClickListener replaces any earlier listener, so re-running the setup calls on every
        // state with device details does not stack handlers.
        trackerSettingsViewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            viewState.deviceDetailState?.let { deviceDetailState ->
                device = deviceDetailState.device
                trackerModeHelper.setupTrackingModes()
                setupDeviceProfile(deviceDetailState.deviceCommercialName.orEmpty())
                setupClickListeners()
                setupLearnMore()
                binding.editPetProfile.settingsNewItemDot.isVisible =
                    !viewState.hasSeenPetProfile
            }
            // Runs for every state, even one without device details, so the loading flag controls
            // the tracking-mode rows from the first emission.
            handleViewStateForTrackingMode(viewState)
            binding.manageGuests.root.isVisible = viewState.isAdminUser
            setupDeviceUseCase(viewState)
            setupBluetoothSetting(viewState)
        }
    }

    /**
     * show and gone are used here rather than isVisible, so a hidden row takes no space.
     */
    private fun setupBluetoothSetting(viewState: TrackerSettingsViewModel.ViewState) {
        if (viewState.supportsBluetoothPairing) {
            binding.bluetoothSettings.root.show()
        } else {
            binding.bluetoothSettings.root.gone()
        }
    }

    private fun setupClickListeners() {
        binding.editDeviceNotifications.root.setOnClickListener {
            router?.onDeviceNotificationClicked(
                navigator,
                device.deviceUID,
                device.hardwareType.hardwareUid
            )
        }

        binding.editDeviceDetails.root.setOnClickListener {
            router?.onDeviceDetailsClicked(
                navigator,
                device.name,
                DeviceTypes.from(device.hardwareType.hardwareUid)
            )
        }

        binding.editDeviceName.settingItemEditLink.setOnClickListener {
            router?.onEditDeviceNameClicked(
                navigator,
                device.deviceUID,
                device.hardwareType.hardwareUid,
                device.name
            )
        }

        binding.editDevicePhoto.settingItemEditLink.setOnClickListener {
            showTakePhotoOrChoosePhotoDialog()
        }

        binding.manageGuests.root.setOnClickListener {
            router?.onManageGuestsListEvent(navigator, deviceId = device.deviceUID)
        }

        // Passes hardwareUid from the fragment arguments instead of the device's hardware type,
        // and also hands the router to itself.
        binding.bluetoothSettings.root.setOnClickListener {
            router?.onBluetoothSettings(
                router,
                navigator,
                device.deviceUID,
                hardwareUid,
                device.name
            )
        }

        binding.editDeviceUseCase.root.setOnClickListener {
            router?.onDeviceUseCaseChange(navigator, device.deviceUID)
        }

        binding.editPetProfile.root.setOnClickListener {
            trackerSettingsViewModel.onEditPetProfileClicked()
        }
    }

    private fun setupDeviceProfile(commercialName: String) {
        binding.textTrackerSettingMultiTracker.text = commercialName
    }

    /**
     * Three cases: no use case yet shows a choose-profile prompt, PET swaps the name and photo
     * rows for the pet profile row, and any other use case shows name and photo with that use
     * case's own title.
     */
    private fun setupDeviceUseCase(viewState: TrackerSettingsViewModel.ViewState) {
        val deviceUseCaseName = viewState.deviceUseCaseName
        when (deviceUseCaseName) {
            null -> setupDeviceUseCaseEmpty()
            DeviceUseCase.Name.PET -> setupDeviceUseCasePet(deviceUseCaseName.titleKey)
            else -> setupDeviceUseCaseNotPet(deviceUseCaseName.titleKey)
        }
        // Whatever the use case, only admins see the row for changing it.
        binding.editDeviceUseCase.root.isVisible = viewState.isAdminUser
    }

    private fun setupDeviceUseCaseEmpty() {
        binding.apply {
            editDeviceName.root.show()
            editDevicePhoto.root.show()
            editPetProfile.root.gone()
            editDeviceUseCase.settingEditItemTitle.text =
                getLocalisedString("tracker_settings_device_choose_profile")
        }
    }

    private fun setupDeviceUseCaseNotPet(titleKey: String) {
        binding.apply {
            editDeviceName.root.show()
            editDevicePhoto.root.show()
            editPetProfile.root.gone()
            editDeviceUseCase.settingEditItemTitle.text = getLocalisedString(titleKey)
        }
    }

    /**
     * Pet devices are edited through the pet profile, so the plain name and photo rows are hidden.
     */
    private fun setupDeviceUseCasePet(titleKey: String) {
        binding.apply {
            editDeviceName.root.gone()
            editDevicePhoto.root.gone()
            editPetProfile.root.show()
            editDeviceUseCase.settingEditItemTitle.text = getLocalisedString(titleKey)
        }
    }

    private fun setupLearnMore() {
        // Asks the view model for the stored clicked state of the learn-more row; the dot itself
        // is updated in the HasLearnMoreClicked event.
        trackerSettingsViewModel.checkHasClickedLearnMoreItemInSettings()
        binding.learnMore.root.setOnClickListener {
            // The row is marked clicked and the tutorial view is logged with the device's hardware
            // id before navigating, with the id from the arguments, to the tutorial.
            trackerSettingsViewModel.setLearnMoreItemInSettingsAsClicked()
            trackerSettingsViewModel.sendTutorialViewedEvent(device.hardwareType.hardwareUid)
            router?.goToCurveOnboardingTutorial(navigator, deviceId)
        }
    }

    /**
     * While loading the controls are disabled; once loaded they are enabled even if the latest
     * device event disabled them, and a later device event can disable them again.
     */
    private fun handleViewStateForTrackingMode(viewState: TrackerSettingsViewModel.ViewState) {
        if (viewState.isLoading) {
            trackerModeHelper.disableTrackingModeSettings()
        } else {
            trackerModeHelper.enableTrackingModeSettings()
            viewState.mode?.let { trackingMode ->
                trackerModeHelper.updateTrackingModeUI(trackingMode)
                // Keeps the parent's details view model in step with the mode shown here.
                detailsViewModel.updateTrackingMode(trackingMode)
            }
        }
    }

    /**
     * Must run before the observers are added, because each observer calls into trackerModeHelper,
     * which is created only here.
     */
    private fun setupUI() {
        binding.apply {
            editDeviceUseCase.settingEditItemTitle.text =
                getLocalisedString("tracker_settings_device_choose_profile")
            editDeviceUseCase.settingItemEditLink.text =
                getLocalisedString("tracker_settings_device_profile_change")
            editDevicePhoto.settingEditItemTitle.text =
                getLocalisedString("tracker_settings_device_profile_photo")
            editDeviceName.settingEditItemTitle.text =
                getLocalisedString("tracker_settings_device_profile_name")
            editPetProfile.settingArrowItemTitle.text =
                getLocalisedString("tracker_settings_device_pet_profile")
            editDeviceNotifications.settingArrowItemTitle.text =
                getLocalisedString("tracker_settings_device_profile_notifications")
            learnMore.settingArrowItemTitle.text =
                getLocalisedString("tracker_settings_item_learn_more_title")
            editDeviceDetails.settingArrowItemTitle.text =
                getLocalisedString("tracker_settings_device_profile_device_details")
            manageGuests.settingArrowItemTitle.text =
                getLocalisedString("settings_manage_guests_title")
            bluetoothSettings.settingArrowItemTitle.text =
                getLocalisedString("tracker_settings_bluetooth_title")
        }
        // The save callback reads device lazily, so a mode picked before the first state with
        // device details would fail.
        trackerModeHelper = TrackerSettingsTrackerModeHelper(
            fragmentTrackerSettingsTrackingModesBinding,
            getLocalisedString
        ) { newMode ->
            trackerSettingsViewModel.saveTrackingMode(device, newMode)
        }
        trackerModeHelper.setupUI()
    }

    /**
     * Sent from the view model's NavigateToPetProfile event instead of straight from the click,
     * and built from the stored device.
     */
    private fun navigateToPetProfile() =
        router?.onPetProfileClicked(
            navigator = navigator,
            PetProfileArgs(
                deviceId = device.deviceUID,
                hardwareId = device.hardwareType.hardwareUid,
                deviceName = device.name
            )
        )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        observeViewEvents()
        observeViewState()
        observeLatestDeviceEvent()
        // start is called last so the first state and event it produces find every observer
        // already in place.
        trackerSettingsViewModel.start(deviceId)
    }

    /**
     * Camera hook of PopupPhotoFragment: opens photo editing for this device in camera mode, with
     * SCREEN_NAME naming the screen it came from.
     */
    override fun startCameraPath() {
        router?.navigateToEditPhoto(
            navigator = navigator,
            selectionType = EditPhotoSelectionType.CAMERA_SELECTION,
            deviceUID = device.deviceUID,
            hardwareUID = device.hardwareType.hardwareUid,
            screenName = SCREEN_NAME
        )
    }

    /**
     * Gallery counterpart of startCameraPath; it differs only in the selection type.
     */
    override fun startGalleryPath() {
        router?.navigateToEditPhoto(
            navigator = navigator,
            selectionType = EditPhotoSelectionType.GALLERY_SELECTION,
            deviceUID = device.deviceUID,
            hardwareUID = device.hardwareType.hardwareUid,
            screenName = SCREEN_NAME
        )
    }

    companion object {
        private const val EXTRA_DEVICE_ID = "KEY_DEVICE_ID"
        private const val EXTRA_DEVICE_HARDWARE_UID = "KEY_DEVICE_HARDWARE_UID"
        /**
         * The class's simple name, passed to photo editing as the source screen.
         */
        internal val SCREEN_NAME = TrackerSettingsFragment::class.java.simpleName

        /**
         * Builds the only bundle the lazy deviceId and hardwareUid read; both keys must be set or
         * those properties throw.
         */
        fun arguments(
            deviceId: String,
            hardwareUid: String
        ) = Bundle().apply {
            putString(EXTRA_DEVICE_ID, deviceId)
            putString(EXTRA_DEVICE_HARDWARE_UID, hardwareUid)
        }
    }
}
