/*
 * Shows a tracked bike on the map that MapWithTrackerFragment provides, and adds bike controls,
 * footer snackbars and anti-theft views on top of it. When the layout is ready, it builds the
 * tracker display delegate, wires the click listeners and subscribes to four view models. Device
 * details from the parent-scoped details model then start the bike map, refresh and anti-theft
 * flows. Two shared flags, isLocationFound and isTheftInProgress, decide whether the snackbar, the
 * standard buttons, the refresh button and the alarm button are visible, so these views agree with
 * each other. Events from the bike map model start tutorials, the location permission request, the
 * location settings check or the battery introduction dialog.
 */
package com.ixvoza.smartlife.dashboard.tracker.vbike.view

import android.Manifest
import android.content.IntentSender
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.PermissionChecker
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Task
import com.ixvoza.smartlife.appfoundation.navigator
import com.ixvoza.smartlife.appfoundation.analytics.PermissionsAnalyticsSender
import com.ixvoza.smartlife.appfoundation.fragments.map.CountryCoordinatesLookup
import com.ixvoza.smartlife.appfoundation.fragments.map.MapWithTrackerFragment
import com.ixvoza.smartlife.common.enableIf
import com.ixvoza.smartlife.common.exhaustive
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.common.constants.Enums
import com.ixvoza.smartlife.common.navigation.currentRouter
import com.ixvoza.smartlife.common.navigation.navigator.Navigator
import com.ixvoza.smartlife.common.setBackgroundTintColor
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.dashboard.DashboardRouter
import com.ixvoza.smartlife.dashboard.R
import com.ixvoza.smartlife.dashboard.databinding.FragmentVbikeDecorationBinding
import com.ixvoza.smartlife.dashboard.databinding.FragmentVbikeMapFooterDecorationBinding
import com.ixvoza.smartlife.dashboard.tracker.DashboardDeviceDetailsViewModel
import com.ixvoza.smartlife.dashboard.tracker.curve.map.TrackerState
import com.ixvoza.smartlife.dashboard.tracker.fullscreen.FullScreenViewModel
import com.ixvoza.smartlife.dashboard.tracker.refresh.RefreshTrackerViewModel
import com.ixvoza.smartlife.dashboard.tracker.vbike.viewmodel.AntiTheftViewModel
import com.ixvoza.smartlife.dashboard.tracker.vbike.viewmodel.VBikeMapViewModel
import com.ixvoza.smartlife.data.devicedetails.TrackerDevice
import com.ixvoza.smartlife.data.devicedetails.isActivating
import com.ixvoza.smartlife.data.devicedetails.isActive
import com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem.AlarmModeStatus
import com.ixvoza.smartlife.designsystem.R as DesignSystemR
import com.ixvoza.smartlife.designsystem.components.dialog.DialogResource
import com.ixvoza.smartlife.designsystem.components.dialog.SmartLifeDialog
import com.ixvoza.smartlife.designsystem.components.snackbar.SmartLifeSnackbarView
import com.ixvoza.smartlife.designsystem.extension.getThemedColor
import com.ixvoza.smartlife.translations.LocalisedStringV2
import com.ixvoza.smartlife.vbikenavigation.VBikeNavigation
import javax.inject.Inject
import kotlin.properties.Delegates

/**
 * Dependencies arrive through the constructor. The fragment passes itself to the controls screen
 * opened by controlButton, and the VBikeControlsListener callbacks onControlsError and onBikeArmed
 * report back into this fragment's error display and tracker delegate.
 */
internal class VBikeMapViewFragment @Inject constructor(
    private val viewModelFactory: ViewModelProvider.Factory,
    countryCoordinatesLookup: CountryCoordinatesLookup,
    private val localisedString: LocalisedStringV2,
    permissionsAnalyticsSender: PermissionsAnalyticsSender
) : MapWithTrackerFragment(countryCoordinatesLookup, localisedString, permissionsAnalyticsSender), VBikeControlsListener {

    /**
     * This is field-injected, unlike the constructor dependencies, and it is read only inside
     * handleVBikeViewEvent.
     */
    @Inject
    lateinit var vBikeNavigation: VBikeNavigation

    /**
     * Hands the base class the LiveData from the parent-scoped details model; reading it creates
     * that model lazily on first access.
     */
    override fun getDeviceDetails() = detailsViewModel.deviceDetails
    private val detailsViewModel: DashboardDeviceDetailsViewModel by lazy {
        // The model is scoped to the parent fragment, not this one, so this fragment reads the
        // same device details instance the parent holds. requireParentFragment throws if this
        // fragment is not nested in another fragment.
        ViewModelProvider(requireParentFragment(), viewModelFactory).get(DashboardDeviceDetailsViewModel::class.java)
    }
    /**
     * These four models are scoped to this fragment, unlike the details model, so they share this
     * fragment's lifetime.
     */
    private val vBikeMapViewModel: VBikeMapViewModel by viewModels { viewModelFactory }
    private val refreshViewModel: RefreshTrackerViewModel by viewModels { viewModelFactory }
    private val antiTheftViewModel: AntiTheftViewModel by viewModels { viewModelFactory }
    private val fullScreenViewModel: FullScreenViewModel by viewModels { viewModelFactory }

    /**
     * Set in onFragmentLayoutReady and cleared in onDestroyView. Reading trackerDisplayDelegate
     * outside that window fails on the !!, so every view-state handler must run while the view
     * exists.
     */
    private var _trackerDisplayDelegate: VBikeTrackerDisplayDelegate? = null
    private val binding: FragmentVbikeDecorationBinding by viewBinding(FragmentVbikeDecorationBinding::bind)
    private val footerBinding: FragmentVbikeMapFooterDecorationBinding by viewBinding(FragmentVbikeMapFooterDecorationBinding::bind)
    /**
     * Read fresh on each access. It is null until the parent model has delivered details, which is
     * why the click handlers wrap it in let.
     */
    private val currentDeviceDetails
        get() = detailsViewModel.deviceDetails.value
    private val parentNavigator get() = Navigator(parentFragmentManager, -1)
    private val router
        get() = currentRouter as? DashboardRouter

    /**
     * Set to true only in handleTrackerState, for an active tracker that has a location, and
     * nothing here resets it. Once found, it stays true for this fragment instance and keeps the
     * no-location snackbar hidden.
     */
    private var isLocationFound: Boolean = false

    // Every change of the theft state refreshes the theft related views
    private var isTheftInProgress: Boolean by Delegates.observable(false) { _, _, theftInProgress ->
        updateTheftViews(theftInProgress)
    }

    /**
     * Together these two flags limit the system permission prompt to the first check; later
     * RequestLocalizationPermission events only re-read the granted state.
     */
    private var locationPermissionChecked = false
    private var locationPermissionGranted = false

    /**
     * Registered as a property initializer because activity-result launchers must be registered
     * before the fragment is created. The result only updates the granted flag.
     */
    private val locationPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        Logger.d("Location permission request result: $it")
        locationPermissionGranted = it
    }

    override val trackerDisplayDelegate: VBikeTrackerDisplayDelegate get() = _trackerDisplayDelegate!!

    override fun mapViewDecorationLayout() = R.layout.fragment_vbike_decoration

    override fun footerLayout() = R.layout.fragment_vbike_map_footer_decoration

    /**
     * The delegate is built before setupObservers because the observer handlers call
     * trackerDisplayDelegate. hardwareUid falls back to an empty string if details have not
     * arrived yet.
     */
    override fun onFragmentLayoutReady() {
        _trackerDisplayDelegate = VBikeTrackerDisplayDelegate(
            mapContext = requireContext(),
            centeringDescription = { mapViewDelegate.getCenteringDescription(it) },
            getLocalisedString = localisedString,
            hardwareUid = detailsViewModel.deviceDetails.value?.hardwareUID.orEmpty(),
        )

        setupClickListener()
        setupObservers()

        // The no-location snackbar is shown up front, but its visibility still follows
        // isLocationFound, so it stays hidden on a view rebuilt after a location was found.
        showSnackbarInfoNoLocation()

        // Firmware is fetched here only when details are already available at layout time.
        currentDeviceDetails?.let {
            vBikeMapViewModel.fetchDeviceFirmware(it.deviceUID)
        }
    }

    override fun onResume() {
        super.onResume()

        // Re-applies the no-location snackbar on every resume until a location is found. This also
        // replaces the activating variant's text and click handler if that variant was showing.
        if (!isLocationFound) {
            showSnackbarInfoNoLocation()
        }
    }

    override fun onDestroyView() {
        // Dropping the delegate here pairs with its creation in onFragmentLayoutReady, and it
        // happens before the view-lifecycle observers stop.
        _trackerDisplayDelegate = null
        super.onDestroyView()
    }

    override fun onControlsError() {
        showError()
    }

    /**
     * Hides the footer first, then shows the activating snackbar only for an activating device.
     * The device-event and alarm-status subscriptions, and the lifecycle observers, are added only
     * for an active device.
     */
    override fun onDeviceDetails(deviceDetails: TrackerDevice) {
        footerBinding.snackbarView.isVisible = false
        if (deviceDetails.isActivating) {
            snackBarShow(isDeviceActive = false)
        }

        vBikeMapViewModel.sendDeviceHomepageLoadEvent(deviceDetails)
        vBikeMapViewModel.start(deviceDetails)

        if (deviceDetails.isActive) {
            refreshViewModel.observeDeviceEvents(deviceDetails.deviceUID)
            antiTheftViewModel.observeAlarmStatus(deviceDetails.deviceUID)
            // These observers are added to the fragment's lifecycle, not the view's, so they
            // outlive a view rebuild.
            lifecycle.addObserver(antiTheftViewModel)
            lifecycle.addObserver(refreshViewModel)
        }
    }

    /**
     * Every observer uses viewLifecycleOwner, so all of them stop at onDestroyView, the same point
     * where the delegate is cleared.
     */
    private fun setupObservers() {
        observeDeviceDetails()
        vBikeMapViewModel.viewState.observe(viewLifecycleOwner) { handleVBikeViewState(it) }
        vBikeMapViewModel.viewEvent.observe(viewLifecycleOwner) { handleVBikeViewEvent(it) }
        refreshViewModel.viewState.observe(viewLifecycleOwner) { showState(it) }
        refreshViewModel.viewEvent.observe(viewLifecycleOwner) { showEvent(it) }
        antiTheftViewModel.viewState.observe(viewLifecycleOwner) { updateAntiTheftState(it) }
        antiTheftViewModel.viewEvent.observe(viewLifecycleOwner) { antiTheftEvents() }
    }

    /**
     * Order matters here: handleTrackerState can set isLocationFound, and handleControlButtonState
     * then reads that flag to decide the control button's visibility.
     */
    internal fun handleVBikeViewState(viewState: VBikeMapViewModel.ViewState) {
        handleTrackerState(viewState.trackerState)
        handleMapType(viewState.mapType)
        handleControlButtonState(viewState)
    }

    /**
     * Only the activating tutorial needs the dashboard router; the restart tutorial uses the
     * navigator alone. The battery introduction closes the navigation drawer through the shared
     * details model before opening its dialog.
     */
    internal fun handleVBikeViewEvent(viewEvent: VBikeMapViewModel.ViewEvent) = when (viewEvent) {
        is VBikeMapViewModel.ViewEvent.ShowActivatingTutorial -> vBikeNavigation.onTutorialStart(
            router,
            navigator,
            viewEvent.deviceId,
            viewEvent.deviceCountryCode
        )
        is VBikeMapViewModel.ViewEvent.ShowRestartTutorial -> vBikeNavigation.onTutorialRestart(
            navigator,
            viewEvent.deviceId,
            viewEvent.deviceCountryCode
        )
        VBikeMapViewModel.ViewEvent.RequestLocalizationPermission -> checkAndEnableLocationPermission()
        VBikeMapViewModel.ViewEvent.RequestLocationServicesEnable -> checkLocationState()
        VBikeMapViewModel.ViewEvent.ShowSaveBatteryIntroduction -> {
            detailsViewModel.closeNavDrawer()
            openIntroductionDialog()
        }
    }.exhaustive

    /**
     * Example: on the first call with fine location denied, the system request is launched and
     * locationPermissionChecked becomes true. A second call while still denied does nothing. Any
     * call after the user grants the permission just records locationPermissionGranted = true.
     */
    private fun checkAndEnableLocationPermission() {
        val fineLocationGranted = PermissionChecker.checkSelfPermission(
            requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
        ) == PermissionChecker.PERMISSION_GRANTED

        if (fineLocationGranted) {
            locationPermissionGranted = true
        } else if (!locationPermissionChecked && !locationPermissionGranted) {
            locationPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }

        locationPermissionChecked = true
    }

    /**
     * Asks the Play services settings client whether the device settings meet a high-accuracy
     * request. On a resolvable failure it opens the system resolution dialog using the companion
     * request code; other failures are ignored.
     */
    private fun checkLocationState() {
        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(createLocationRequest())
        val client: SettingsClient = LocationServices.getSettingsClient(requireContext())
        val task: Task<LocationSettingsResponse> = client.checkLocationSettings(builder.build())

        // Nothing to do when the location settings are already satisfied
        task.addOnSuccessListener { }
        task.addOnFailureListener { exception ->
            if (exception is ResolvableApiException) {
                try {
                    exception.startResolutionForResult(requireActivity(), REQUEST_CODE_CHECK_LOCATION_SETTINGS)
                } catch (sendEx: IntentSender.SendIntentException) {
                    Logger.e("Check location state error: ${sendEx.message}")
                }
            }
        }
    }

    /**
     * Values are in milliseconds: a ten-second interval and a five-second fastest interval, at
     * high accuracy. The request only describes requirements for the settings check; no location
     * updates are requested here.
     */
    private fun createLocationRequest() = LocationRequest.create().apply {
        interval = 10000
        fastestInterval = 5000
        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
    }

    /**
     * Example: with isControlVisible true, a location found and no theft, the button shows. Its
     * tint is colorShade1 when enabled and colorShade4 when disabled, whatever its visibility.
     */
    private fun handleControlButtonState(viewState: VBikeMapViewModel.ViewState) = with(binding.controlButton) {
        isVisible = viewState.isControlVisible && isLocationFound && !isTheftInProgress
        enableIf { viewState.isControlEnabled }

        val backgroundTintColor = if (viewState.isControlEnabled) DesignSystemR.attr.colorShade1
        else DesignSystemR.attr.colorShade4

        val themedColor = requireContext().getThemedColor(backgroundTintColor)
        this.setBackgroundTintColor(themedColor)
    }

    private fun handleMapType(mapType: Enums.MAP_TYPE) {
        mapViewDelegate.updateMapType(type = mapType)
        binding.mapTypeButton.updateSelection(mapType)
        trackerDisplayDelegate.reshowDeviceMarker()
    }

    /**
     * Initial returns early explicitly; SwitchedOff, On and Off continue; any other state type is
     * ignored as well.
     */
    private fun handleTrackerState(trackerState: TrackerState) {
        when (trackerState) {
            is TrackerState.Initial -> return
            is TrackerState.SwitchedOff, is TrackerState.On, is TrackerState.Off -> Unit
            else -> return
        }

        // Example: an active tracker without a location shows the no-location snackbar, and an
        // active tracker with a location marks it found. An inactive tracker only hides the
        // standard buttons and leaves the snackbar as it is.
        val shouldShowSnackbar = trackerState.isActive && !trackerState.hasLocation
        val shouldShowStandardButton = trackerState.isActive && trackerState.hasLocation

        when {
            shouldShowSnackbar -> snackBarShow(isDeviceActive = true)
            // This branch hides the snackbar and re-applies the theft views through
            // updateTheftViews, so groupStandardButtons becomes visible when no theft is in progress.
            shouldShowStandardButton -> {
                isLocationFound = true
                snackBarHide()
                updateTheftViews(isTheftInProgress)
            }
            else -> binding.groupStandardButtons.isGone = true
        }
    }

    /**
     * Both variants hide the standard buttons when the snackbar is shown.
     */
    private fun snackBarShow(isDeviceActive: Boolean) {
        binding.groupStandardButtons.isGone = true
        if (isDeviceActive) {
            showSnackbarInfoNoLocation()
        } else {
            showSnackbarInfoActivating()
        }
    }

    private fun snackBarHide() {
        footerBinding.snackbarView.isGone = true
    }

    /**
     * Each listener reads the device details at click time, so the control and refresh buttons do
     * nothing if they are clicked before details arrive.
     */
    private fun setupClickListener() {
        binding.controlButton.setOnClickListener {
            currentDeviceDetails?.let {
                router?.showVBikeControls(
                    parentNavigator,
                    this,
                    deviceId = it.deviceUID,
                    deviceName = it.name,
                    hardwareUid = it.hardwareType.hardwareUid
                )
            }
        }
        binding.refreshButton.setOnClickListener {
            currentDeviceDetails?.let { refreshViewModel.refresh(it.deviceUID) }
        }
        binding.deactivateAlarmButton.setOnClickListener { showDismissSirenDialog() }
        binding.fullScreenButton.setOnClickListener { fullScreenViewModel.toggleExpandCollapse() }
        binding.mapTypeButton.setOnMapTypeSelectedListener { vBikeMapViewModel.setMapType(it) }
    }

    /**
     * The dialog closes on the danger action whether or not details and a device UID exist; the
     * siren is dismissed only when both are present.
     */
    private fun showDismissSirenDialog() {
        val dialog = SmartLifeDialog.make(
            context = requireContext(),
            view = binding.vbikeMapFragmentLayout,
            content = SmartLifeDialog.Content(
                titleTranslationKey = "vbike_dismiss_siren_title",
                subtitleTranslationKey = "vbike_dismiss_siren_subtitle",
                dangerCTATranslationKey = "vbike_dismiss_siren_title",
                secondaryCTATranslationKey = "global_dialog_cancel",
            )
        )

        dialog.setOnDangerCTAClicked {
            currentDeviceDetails?.let { details ->
                details.deviceUID?.let { antiTheftViewModel.dismissSiren(it) }
            }
            dialog.dismiss()
        }
        dialog.setOnSecondaryCTAClicked {
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Any anti-theft view event is handled as a failure: the alarm button stops loading and the
     * generic error is shown. The event value itself is not read.
     */
    private fun antiTheftEvents() {
        binding.deactivateAlarmButton.isLoading = false
        showError()
    }

    private fun openIntroductionDialog() {
        // If the fragment is not resumed, this returns before marking the feature as seen, so the
        // introduction stays unseen.
        if (isResumed.not()) return

        vBikeMapViewModel.setSaveBatteryFeatureAsSeen()

        val dialog = SmartLifeDialog.make(
            context = requireContext(),
            view = binding.vbikeMapFragmentLayout,
            content = SmartLifeDialog.Content(
                titleTranslationKey = "vbike_save_battery_feature_dialog_title",
                subtitleTranslationKey = "vbike_save_battery_feature_dialog_subtitle",
                secondaryCTATranslationKey = "common_close_action_label",
                resource = DialogResource.Image(R.drawable.img_save_tracker_battery)
            )
        )
        dialog.setOnSecondaryCTAClicked { dialog.dismiss() }
        dialog.show()
    }

    /**
     * The refresh button stays hidden until a location is found, and also while a theft is in
     * progress. The tracker is drawn only when the device event carries a location; an event
     * without one leaves the map unchanged.
     */
    internal fun showState(viewState: RefreshTrackerViewModel.ViewState) {
        with(binding.refreshButton) {
            isEnabled = viewState.canRefresh
            setProgressVisible(viewState.isRefreshing)
            isVisible = isLocationFound && !isTheftInProgress
        }

        viewState.deviceEvent?.let { deviceEvent ->
            deviceEvent.location?.let {
                showTrackerDevice(it, deviceEvent, viewState.isRefreshing)
            }
        }
    }

    internal fun showEvent(viewEvent: RefreshTrackerViewModel.ViewEvent) {
        when (viewEvent) {
            is RefreshTrackerViewModel.ViewEvent.Error -> showError()
            else -> Unit
        }
    }

    /**
     * Assigning isTheftInProgress runs updateTheftViews through the observable delegate before the
     * alarm button and the tracker delegate are updated. Only AlarmModeStatus.ARMED counts as
     * armed; every other status passes false.
     */
    internal fun updateAntiTheftState(viewState: AntiTheftViewModel.ViewState) {
        isTheftInProgress = viewState.theftInProgress
        with(binding.deactivateAlarmButton) {
            setTranslationKey("vbike_dismiss_siren_title")
            setLoading(viewState.dismissing)
        }

        trackerDisplayDelegate.theftInProgress = isTheftInProgress
        onBikeArmed(viewState.alarmModeStatus == AlarmModeStatus.ARMED)
    }

    override fun onBikeArmed(armed: Boolean) {
        trackerDisplayDelegate.armed = armed
    }

    /**
     * Example: during a theft, the standard buttons hide and the alarm button shows. With no theft
     * and no location found, both are hidden.
     */
    internal fun updateTheftViews(theftInProgress: Boolean) = binding.apply {
        groupStandardButtons.isVisible = !theftInProgress && isLocationFound
        deactivateAlarmButton.isVisible = theftInProgress
    }

    /**
     * Visibility follows isLocationFound, so calling this after a location was found updates the
     * text and click handler but keeps the view hidden.
     */
    private fun showSnackbarInfoNoLocation() {
        with(footerBinding.snackbarView) {
            style = SmartLifeSnackbarView.Style.Info
            setTitleTranslationKey("vbike_no_location_title")
            setSubtitleTranslationKey("vbike_no_location_subtitle_long")
            setSecondaryCTATranslationKey("tracker_how_to_restart")
            setOnSecondaryClick { vBikeMapViewModel.showRestartTutorial(getDeviceDetails().value?.deviceUID) }
            isVisible = !isLocationFound
        }
    }

    /**
     * Unlike the no-location variant, this one is always made visible, and its action opens the
     * general tutorials rather than the restart tutorial.
     */
    private fun showSnackbarInfoActivating() {
        with(footerBinding.snackbarView) {
            style = SmartLifeSnackbarView.Style.Info
            setTitleTranslationKey("tracker_activating_title")
            setSubtitleTranslationKey("tracker_vbike_activating_description")
            setSecondaryCTATranslationKey("tracker_how_to_restart")
            setOnSecondaryClick { vBikeMapViewModel.showTutorials(getDeviceDetails().value?.deviceUID) }
            isVisible = true
        }
    }

    companion object {
        /**
         * Identifies the location settings resolution that checkLocationState starts.
         */
        private const val REQUEST_CODE_CHECK_LOCATION_SETTINGS = 101
    }
}
