/*
 * Shows a tracker device's position on a Google map inside a parent details screen, and turns
 * view-model output into markers, snackbars, dialogs and router navigation. onViewCreated builds
 * the display delegates, wires the buttons and starts the MapView. It then subscribes to the
 * parent's device details, the map view model's one-off events and its view state, in that order.
 * Device details either start the map view model or, while the device is activating, show an info
 * panel and ask for location permission; view states then drive the marker, accuracy circle,
 * polling and map type. Every MapView lifecycle callback is forwarded by hand, and two lifecycle
 * observers pause, resume, stop and destroy the map view model.
 */
package com.ixvoza.smartlife.dashboard.tracker.curve.map

import android.Manifest
import android.annotation.SuppressLint
import android.location.Location
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.PermissionChecker
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.fragments.map.CountryCoordinatesLookup
import com.ixvoza.smartlife.appfoundation.fragments.map.MapViewDelegate
import com.ixvoza.smartlife.appfoundation.fragments.map.TrackerAccuracyCircleDelegate
import com.ixvoza.smartlife.appfoundation.fragments.map.centerOnUserCountry
import com.ixvoza.smartlife.appfoundation.getNavigator
import com.ixvoza.smartlife.appreview.AppReviewViewModel
import com.ixvoza.smartlife.appreview.GoogleInAppReviewDisplayDelegate
import com.ixvoza.smartlife.common.hideWithFadeOut
import com.ixvoza.smartlife.common.isPermissionGranted
import com.ixvoza.smartlife.common.errors.NetworkError
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.common.navigation.getCurrentRouter
import com.ixvoza.smartlife.common.navigation.navigator.Navigator
import com.ixvoza.smartlife.commonui.customviews.eventlistItems.TrackerDisplayDelegate
import com.ixvoza.smartlife.commonui.dialogs.AppSettingsDialogFactory
import com.ixvoza.smartlife.commonui.dialogs.StackedButtonPopupDialog
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.dashboard.DashboardRouter
import com.ixvoza.smartlife.dashboard.DashboardRouter.Companion.TrackerActionRequest
import com.ixvoza.smartlife.dashboard.R
import com.ixvoza.smartlife.dashboard.databinding.FragmentTrackerDetailsMapBinding
import com.ixvoza.smartlife.dashboard.tracker.DashboardDeviceDetailsViewModel
import com.ixvoza.smartlife.dashboard.tracker.DeviceStatus
import com.ixvoza.smartlife.dashboard.tracker.usecases.DeviceEventUseCase
import com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem.DeviceEvent
import com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem.TrackerMode
import com.ixvoza.smartlife.data.devicedetails.isActivating
import com.ixvoza.smartlife.designsystem.components.dialog.SmartLifeDialog
import com.ixvoza.smartlife.translations.LocalisedStringV2
import javax.inject.Inject

/**
 * Open, and observeMapViewEvents is protected open, so a subclass can replace the event handling.
 * Every collaborator arrives through the constructor rather than being looked up, and the view
 * models are built from the injected factory.
 */
open class TrackerMapViewFragment @Inject constructor(
    private val viewModelFactory: ViewModelProvider.Factory,
    private val getLocalisedString: LocalisedStringV2,
    private val countryCoordinatesLookup: CountryCoordinatesLookup,
    private val deviceEventUseCase: DeviceEventUseCase,
    private val appSettingsDialogFactory: AppSettingsDialogFactory
) : BaseFragment(R.layout.fragment_tracker_details_map), OnMapReadyCallback {

    /**
     * Bound to the fragment's view, so it is only usable between onViewCreated and onDestroyView;
     * onSaveInstanceState and onLowMemory check view for that reason.
     */
    private val binding by viewBinding(FragmentTrackerDetailsMapBinding::bind)
    private val appReviewViewModel: AppReviewViewModel by viewModels { viewModelFactory }
    private val mapViewModel: TrackerMapViewModel by viewModels { viewModelFactory }

    /**
     * Scoped to the parent fragment, so this instance is shared with the parent and its other
     * children, unlike the two view models above, which belong to this fragment alone. It is lazy
     * so requireParentFragment is only called on first use, after the fragment is attached.
     */
    private val detailsViewModel: DashboardDeviceDetailsViewModel by lazy {
        ViewModelProvider(requireParentFragment(), viewModelFactory).get(
            DashboardDeviceDetailsViewModel::class.java
        )
    }

    /**
     * All these delegates are assigned in setupUI or setupMap from onViewCreated; touching one
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var infoPanelDisplayDelegate: InfoPanelDisplayDelegate
    private lateinit var mapViewDelegate: MapViewDelegate
    private lateinit var errorDisplayDelegate: ErrorDisplayDelegate
    private lateinit var locationAccuracyDisplayDelegate: LocationAccuracyDisplayDelegate
    private lateinit var trackerDisplayDelegate: TrackerDisplayDelegate
    private lateinit var trackerAccuracyCircleDelegate: TrackerAccuracyCircleDelegate
    private lateinit var trackingModeDisplayDelegate: TrackingModeDisplayDelegate

    private lateinit var googleInAppReviewDisplayDelegate: GoogleInAppReviewDisplayDelegate

    /**
     * Null until onMapReady hands over the map.
     */
    private var map: GoogleMap? = null
    /**
     * Kept in step with both the permission check and the launcher result; together with
     * locationPermissionChecked it decides whether the system prompt is shown again.
     */
    private var locationPermissionGranted = false
    /**
     * Set after the first checkAndRequestLocationPermission call, so the prompt is launched at
     * most once per fragment instance.
     */
    private var locationPermissionChecked = false

    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Per-instance flag, so the feature intro opens at most once while this fragment object lives,
     * however often the event arrives.
     */
    private var hasShownPetFeatureIntroDialog = false

    /**
     * Registered as a property initializer because activity-result launchers must be registered
     * before the fragment is created. A grant immediately centers the map on the phone's last
     * known location; a denial only records the flag.
     */
    private val locationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            Logger.d("Location permission request result: $isGranted")
            locationPermissionGranted = isGranted
            if (isGranted) {
                updatePhoneLocation()
            }
        }

    /**
     * Creates the delegates that need the binding, the view model or the parent's navigator;
     * called first in onViewCreated so later setup steps and observers find them assigned.
     */
    private fun setupUI() {
        googleInAppReviewDisplayDelegate = GoogleInAppReviewDisplayDelegate(
            requireActivity(),
            requireContext(),
            appReviewViewModel,
            viewLifecycleOwner,
            TrackerMapViewFragment::class.java.simpleName
        )

        // Navigates through the parent fragment's navigator, because this fragment is hosted as a
        // child of the details screen.
        infoPanelDisplayDelegate =
            InfoPanelDisplayDelegate(
                navigator = requireParentFragment().getNavigator(),
                binding = binding,
                router = getRouter()
            )

        locationAccuracyDisplayDelegate = LocationAccuracyDisplayDelegate(
            messageBarView = binding.messageBarViewLocationAccuracyInfo,
            mapViewModel = mapViewModel,
            getLocalisedString = getLocalisedString
        )

        trackingModeDisplayDelegate = TrackingModeDisplayDelegate(
            binding = binding,
            mapViewModel = mapViewModel
        )
        // Receives the whole binding so it can show messages in the snackbar view that the event
        // handler checks before showing more.
        errorDisplayDelegate = ErrorDisplayDelegate(binding)
    }

    /**
     * Clicks are forwarded to the view model; the map type choice only reaches the map later, when
     * the view state comes back with shouldUpdateType set.
     */
    private fun setupListeners() {
        binding.refreshButton.setOnClickListener { mapViewModel.createLocationRequestAction() }
        binding.trackingModeButton.setOnClickListener { onTrackingModeButtonClicked() }
        binding.btnToggleExpandCollapse.setOnClickListener { mapViewModel.toggleExpandCollapse() }
        binding.mapTypeButton.setOnMapTypeSelectedListener { mapType ->
            mapViewModel.updateMapType(mapType)
        }
    }

    /**
     * Starts the MapView and the delegates that draw on it. The map itself arrives asynchronously
     * in onMapReady, so everything here is built without it.
     */
    private fun setupMap(savedInstanceState: Bundle?) {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        // Created with no map; onMapReady supplies it through setMap.
        mapViewDelegate = MapViewDelegate(resources = resources, map = null)
        // The centering description lambda reads mapViewDelegate at call time. hardwareUid is read
        // once here, so if the parent has not loaded device details yet an empty string is passed.
        trackerDisplayDelegate =
            TrackerDisplayDelegate(
                mapContext = requireContext(),
                centeringDescription = { mapViewDelegate.getCenteringDescription(it) },
                getLocalisedString = getLocalisedString,
                hardwareUid = detailsViewModel.deviceDetails.value?.hardwareUID ?: ""
            )
        trackerAccuracyCircleDelegate = TrackerAccuracyCircleDelegate(requireContext())

        // Restores the map state that onSaveInstanceState stored under BUNDLE_MAP; null on a first
        // start.
        val mapViewBundle = savedInstanceState?.getBundle(BUNDLE_MAP)
        binding.mapView.apply {
            onCreate(mapViewBundle)
            // Registers this fragment as the callback, so onMapReady runs once the map is loaded.
            getMapAsync(this@TrackerMapViewFragment)
        }
    }

    /**
     * The two lifecycle observers are added here and removed in onDestroyView, so each view gets
     * exactly one pair.
     */
    private fun observeDeviceDetails() {
        viewLifecycleOwner.lifecycle.addObserver(fragmentViewLifecycleObserver)
        // Observing the activity lets the view model be stopped when the activity pauses and
        // destroyed with it, independently of this view's own resume and pause.
        activity?.lifecycle?.addObserver(activityLifecycleObserver)

        // Runs on every device details emission. An activating device has no live location yet, so
        // the phone's location is used and the panel is shown as not active; any other device
        // starts the map view model.
        detailsViewModel.deviceDetails.observe(viewLifecycleOwner) { device ->
            if (device.isActivating()) {
                checkAndRequestLocationPermission()
                infoPanelDisplayDelegate.show(false)
            } else {
                mapViewModel.start(device)
            }

            // The marker image is downloaded again on each emission, sized by the
            // tracker_map_image_size integer resource.
            trackerDisplayDelegate.downloadTrackerMarkerImage(
                device.imageUrl(resources.getInteger(com.ixvoza.smartlife.common.R.integer.tracker_map_image_size))
            )
        }
    }

    /**
     * Translates one-off view events into UI. The warning and error cases skip showing when a
     * snackbar is already visible, so an earlier message is not replaced.
     */
    protected open fun observeMapViewEvents() {
        mapViewModel.viewEvents.observe(viewLifecycleOwner) { event ->
            when {
                (event is TrackerMapViewModel.ViewEvent.CoordinateWarning) -> {
                    // Show snackbar only if no other snackbar is visible
                    if (!binding.snackbarView.isVisible) {
                        // Missing coordinates are treated as a warning, not an error.
                        errorDisplayDelegate.showWarning("tracker_location_unavailable")
                    }
                }
                (event is TrackerMapViewModel.ViewEvent.LocationUpdateFailure) -> {
                    // Show snackbar only if no other snackbar is visible
                    if (!binding.snackbarView.isVisible) {
                        // Network failures count as a temporary loss of location and get the
                        // milder warning; any other error type gets the error message.
                        if (event.errorType is NetworkError) {
                            errorDisplayDelegate.showWarning("tracker_location_unavailable")
                        } else {
                            errorDisplayDelegate.showError("tracker_something_gone_wrong")
                        }
                    }
                }
                (event is TrackerMapViewModel.ViewEvent.ShowGenericError) -> {
                    // The auto-dismiss variant is used for failures of user-started actions, which
                    // ignore the snackbar-visibility check.
                    errorDisplayDelegate.showAutoDismissError("tracker_something_gone_wrong")
                }
                (event is TrackerMapViewModel.ViewEvent.Success) -> {
                    binding.messageBarView.showSuccess("tracker_paired")
                }
                (event is TrackerMapViewModel.ViewEvent.CoordinateHideSnackBar) -> {
                    binding.messageBarView.hideWithFadeOut()
                }
                (event is TrackerMapViewModel.ViewEvent.RequestLocationFailure) -> {
                    errorDisplayDelegate.showAutoDismissError("tracker_something_gone_wrong")
                }
                (event is TrackerMapViewModel.ViewEvent.TrackingModeUpdateFailure) -> {
                    errorDisplayDelegate.showAutoDismissError("tracker_something_gone_wrong")
                }
                (event is TrackerMapViewModel.ViewEvent.DeviceSwitchedToOffline) -> {
                    showDeviceOfflineDialog()
                }
                (event is TrackerMapViewModel.ViewEvent.ShowLowAccuracySnackbar) -> {
                    locationAccuracyDisplayDelegate.showLowAccuracyBar()
                }
                (event is TrackerMapViewModel.ViewEvent.ShowHighAccuracySnackbar) -> {
                    locationAccuracyDisplayDelegate.showHighAccuracyBar()
                }
                (event is TrackerMapViewModel.ViewEvent.ShowLowAccuracyPopup) -> {
                    // deviceName is null if the parent has no device details yet; the popup
                    // receives it as is.
                    val deviceName = detailsViewModel.deviceDetails.value?.name
                    locationAccuracyDisplayDelegate.showLowAccuracyPopup(deviceName)
                }
                (event is TrackerMapViewModel.ViewEvent.DismissLowAccuracyPopup) -> {
                    locationAccuracyDisplayDelegate.hideLowAccuracyPopup()
                }
                (event is TrackerMapViewModel.ViewEvent.ShowActivatingInfoPanel) -> {
                    // Asking for permission here lets the map center on the phone while the
                    // tracker itself has no position.
                    checkAndRequestLocationPermission()
                    infoPanelDisplayDelegate.show(event.isDeviceActive)
                }
                (event is TrackerMapViewModel.ViewEvent.ShowTrackerAnnotationBottomSheet) -> {
                    // The nav drawer is closed before the bottom sheet opens from the parent's
                    // fragment manager. The result comes back under TRACKER_ANNOTATION_ACTION_KEY.
                    detailsViewModel.closeNavDrawer()
                    getRouter()?.onTrackerAnnotationClicked(
                        navigator = getParentNavigator(),
                        targetFragment = this,
                        deviceId = event.deviceId,
                        deviceName = event.deviceName,
                        hardwareUid = event.hardwareUid
                    )
                }
                (event is TrackerMapViewModel.ViewEvent.ShowFeatureIntroDialog) -> {
                    // Only shown while resumed, so an event delivered in the background is dropped
                    // rather than navigating behind the user; the flag is set before navigating so
                    // a repeated event cannot open it twice.
                    if (isResumed && !hasShownPetFeatureIntroDialog) {
                        hasShownPetFeatureIntroDialog = true
                        detailsViewModel.closeNavDrawer()
                        getRouter()?.goToFeatureIntro(
                            navigator = getParentNavigator(),
                            targetFragment = this
                        )
                    }
                }

                (event is TrackerMapViewModel.ViewEvent.ShowEndOfPetWalkDialog) -> {
                    showEndOfPetWalkDialog(event.duration)
                }
            }
        }
    }

    @SuppressLint("MissingPermission")
    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        googleMap?.run {
            setOnMarkerClickListener {
                mapViewModel.onTrackerAnnotationClicked()

                // Returning true consumes the marker click, so the map's default centering and
                // info window do not run and the view model decides what happens.
                true
            }
        }
        trackerDisplayDelegate.setMap(googleMap)
        trackerAccuracyCircleDelegate.setMap(googleMap)
        mapViewDelegate.setMap(googleMap)
        googleMap.centerOnUserCountry(countryCoordinatesLookup)
        // The blue location dot depends on the permission at the moment the map loads.
        googleMap.isMyLocationEnabled = isLocationPermissionGranted()
        googleMap.uiSettings?.apply {
            isMyLocationButtonEnabled = false
            isMapToolbarEnabled = false
            isCompassEnabled = false
        }
        // The stored preference sets the initial map type, and the selector button is synced so
        // both show the same type.
        mapViewDelegate.updateMapType(mapViewModel.preferences.mapType)
        binding.mapTypeButton.updateSelection(mapViewModel.preferences.mapType)
    }

    private fun isLocationPermissionGranted() =
        requireContext().isPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION)

    /**
     * Three outcomes. Already granted: center on the phone and record it. Not granted and never
     * checked: launch the system prompt once. Otherwise nothing happens. For example, on the first
     * call without permission the prompt opens; if the user denies it, a later call finds
     * locationPermissionChecked true and does nothing.
     */
    private fun checkAndRequestLocationPermission() {
        when {
            PermissionChecker.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PermissionChecker.PERMISSION_GRANTED -> {
                updatePhoneLocation()
                locationPermissionGranted = true
            }
            !locationPermissionChecked && !locationPermissionGranted -> {
                locationPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
            }
        }
        // Set on every path, including the granted one, so after the first call the prompt is
        // never launched again by this instance.
        locationPermissionChecked = true
    }

    /**
     * Draws the tracker from the latest device event. A null deviceEvent leaves the map untouched.
     */
    private fun onLocationUpdateReceived(state: TrackerMapViewModel.ViewState) {
        state.deviceEvent?.let {
            // Without tracker coordinates the phone's location becomes the fallback center, which
            // needs the permission.
            if (it.location?.coordinate == null) {
                checkAndRequestLocationPermission()
            }
            // The marker is drawn without centering and without status text. Realtime mode counts
            // only when the live tracking state is On.Realtime.
            trackerDisplayDelegate.showDeviceMarker(
                location = it.location,
                isRealtimeModeEnabled = state.liveTrackingModeViewState is TrackerMapViewModel.LiveTrackingModeViewState.On.Realtime,
                isRefreshLocationLoading = state.refreshLocationViewState.isLoading,
                shouldCenter = false,
                shouldShowStatusText = false,
                deviceEvent = it,
                shouldShowNotificationIndicator = state.shouldShowNotificationIndicator
            )

            // The accuracy circle is only drawn when a location exists.
            it.location?.let { trackerLocation ->
                trackerAccuracyCircleDelegate.showDeviceAccuracyCircle(trackerLocation)
            }

            // Publishes the event to the shared use case so other consumers see the same latest
            // device event.
            deviceEventUseCase.setValue(it)
        }
    }

    /**
     * Renders each view state. The refresh progress and the visibility of the expand and map-type
     * buttons are always updated; everything after the early return only runs when the device is
     * active and has a location.
     */
    private fun observeMapViewStates() {
        mapViewModel.viewState.observe(viewLifecycleOwner) { state ->
            val showAllMapOptions = state.deviceActiveState.isActiveAndHasLocation
            val shouldUpdateMap = state.shouldUpdateMap
            val shouldUpdatePolling = state.pollingViewState.shouldUpdatePolling
            val shouldShowLowAccuracyBar = state.locationAccuracyInfoState.isLowAccuracyBarShown
            val shouldUpdateMapType = state.mapViewState.shouldUpdateType

            binding.refreshButton.setProgressVisible(state.refreshLocationViewState.isLoading)
            binding.btnToggleExpandCollapse.isVisible = showAllMapOptions
            binding.mapTypeButton.isVisible = showAllMapOptions

            // For a device without location this also skips hiding the info panel and updating the
            // marker, so the activating panel stays up.
            if (!showAllMapOptions) return@observe

            when {
                shouldUpdateMap -> {
                    onLocationUpdateReceived(state)
                }
            }

            when {
                // The state carries the new polling values, and the fragment hands them back to
                // the view model to apply.
                shouldUpdatePolling -> {
                    mapViewModel.changePollingInterval(
                        pollingInterval = state.pollingViewState.interval,
                        delay = state.pollingViewState.delay
                    )
                }
            }

            when {
                shouldUpdateMapType -> {
                    mapViewDelegate.updateMapType(state.mapViewState.mapType)
                }
            }

            when {
                shouldShowLowAccuracyBar -> {
                    locationAccuracyDisplayDelegate.showLowAccuracyBar()
                }
            }

            // Reaching this point means the device is active with a location, so the activating
            // panel is no longer needed.
            infoPanelDisplayDelegate.hide()
            trackerDisplayDelegate.updateMarkerStatus(
                isRealtimeModeEnabled = state.liveTrackingModeViewState is TrackerMapViewModel.LiveTrackingModeViewState.On.Realtime,
                isRefreshLocationLoading = state.refreshLocationViewState.isLoading
            )
            trackingModeDisplayDelegate.updateTrackingState(state)
            // Keeps the map-type selector in line with the state even when shouldUpdateMapType is
            // false.
            binding.mapTypeButton.updateSelection(state.mapViewState.mapType)
        }
    }

    private fun observeAppReviewViewEvents() {
        googleInAppReviewDisplayDelegate.observeAppReviewViewEvents()
    }

    /**
     * Logs the click through the view model, then opens the tracking mode screen with the current
     * mode and an online or offline status. A missing state falls back to the default mode and to
     * OFF.
     */
    private fun onTrackingModeButtonClicked() {
        mapViewModel.sendTrackingModeChangedMapEvent()
        val trackingMode =
            mapViewModel.viewState.value?.trackingModeViewState?.trackingMode ?: TrackerMode.default()

        // Only ON maps to ONLINE. For example, SLEEP gives OFFLINE, and a null device event is
        // treated as OFF and also gives OFFLINE.
        val deviceStatus: DeviceStatus =
            when (mapViewModel.viewState.value?.deviceEvent?.powerStatus
                ?: DeviceEvent.PowerStatus.OFF) {
                DeviceEvent.PowerStatus.OFF -> DeviceStatus.OFFLINE
                DeviceEvent.PowerStatus.SLEEP -> DeviceStatus.OFFLINE
                DeviceEvent.PowerStatus.ON -> DeviceStatus.ONLINE
            }

        getRouter()?.onTrackingModeButtonClicked(
            navigator = getParentNavigator(),
            targetFragment = this,
            trackerMode = trackingMode,
            deviceStatus = deviceStatus
        )
    }

    /**
     * Built on each call over the parent fragment manager, so the screens it opens are siblings of
     * this fragment.
     */
    private fun getParentNavigator(): Navigator {
        return Navigator(parentFragmentManager, -1)
    }

    /**
     * Null when the current router is not a DashboardRouter, in which case every getRouter()?.…
     * call here does nothing.
     */
    private fun getRouter() = getCurrentRouter()?.let { it as? DashboardRouter }

    /**
     * Result listeners are set in onCreate so they survive view recreation. Both tracking mode
     * keys go to the same handler, which tells them apart by key.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFragmentResultListener(DashboardRouter.TRACKER_ANNOTATION_ACTION_KEY) { requestKey, bundle ->
            handleAnnotationFragmentResult(requestKey, bundle)
        }
        setFragmentResultListener(DashboardRouter.TRACKER_MODE_KEY) { requestKey, bundle ->
            handleTrackingModeFragmentResult(requestKey, bundle)
        }
        setFragmentResultListener(DashboardRouter.TRACKER_MODE_REALTIME) { requestKey, bundle ->
            handleTrackingModeFragmentResult(requestKey, bundle)
        }
    }

    /**
     * A TRACKER_MODE_KEY result applies the chosen mode; a TRACKER_MODE_REALTIME result starts
     * realtime tracking and ignores the bundle.
     */
    internal fun handleTrackingModeFragmentResult(requestKey: String, bundle: Bundle?) {
        when (requestKey) {
            DashboardRouter.TRACKER_MODE_KEY -> {
                // The bundle must carry a TrackerMode under TRACKER_MODE_TYPE_KEY; a missing
                // bundle or value makes the cast throw.
                val result: TrackerMode = bundle?.getSerializable(DashboardRouter.TRACKER_MODE_TYPE_KEY) as TrackerMode
                mapViewModel.updateTrackingMode(result)
            }
            DashboardRouter.TRACKER_MODE_REALTIME -> {
                mapViewModel.startRealtime()
            }
        }
    }

    /**
     * The bottom sheet asks this fragment to show a dialog instead of showing it itself; other
     * request values are ignored.
     */
    internal fun handleAnnotationFragmentResult(requestKey: String, bundle: Bundle?) {
        when (requestKey) {
            DashboardRouter.TRACKER_ANNOTATION_ACTION_KEY -> {
                // As with the mode result, the bundle must carry a TrackerActionRequest or the
                // cast throws.
                val result: TrackerActionRequest =
                    bundle?.getSerializable(DashboardRouter.TRACKER_ANNOTATION_ACTION_TYPE_KEY) as TrackerActionRequest
                when (result) {
                    TrackerActionRequest.SHOW_DEVICE_OFFLINE_DIALOG -> showDeviceOfflineDialog()
                    TrackerActionRequest.SHOW_CANNOT_START_REALTIME_WALK_DIALOG -> showCannotStartWalkOnRealtimeDialog()
                    TrackerActionRequest.SHOW_OUT_OF_RANGE_DIALOG -> showOutOfRangeDialog()
                    TrackerActionRequest.SHOW_BLE_NEARBY_DEVICES_PERMISSION_DIALOG -> showNearByDevicesPermissionDialog()
                    else -> Unit
                }
            }
        }
    }

    /**
     * Each simple dialog here is built from translation keys and closes itself when its primary
     * button is pressed.
     */
    private fun showCannotStartWalkOnRealtimeDialog() {
        SmartLifeDialog.make(
            context = context,
            view = requireView(),
            content = SmartLifeDialog.Content(
                titleTranslationKey = "pet_walk_realtime_dialog_title",
                subtitleTranslationKey = "pet_walk_realtime_dialog_info",
                primaryCTATranslationKey = "global_dialog_uppercase_ok"
            )
        ).apply {
            setOnPrimaryCTAClicked { dismiss() }
        }.show()
    }

    private fun showDeviceOfflineDialog() {
        SmartLifeDialog.make(
            context = context,
            view = requireView(),
            content = SmartLifeDialog.Content(
                titleTranslationKey = "tracker_offline_dialog_title",
                subtitleTranslationKey = "tracker_offline_dialog_description",
                primaryCTATranslationKey = "global_dialog_uppercase_ok"
            )
        ).apply {
            setOnPrimaryCTAClicked { dismiss() }
        }.show()
    }

    private fun showEndOfPetWalkDialog(duration: String) {
        // The title is composed here rather than given as a key: the localized duration label, a
        // colon, then the given duration, e.g. a duration of "12 min" yields "<label>: 12 min".
        val durationString = "${getLocalisedString("pet_walk_end_dialog_duration")}: $duration"
        SmartLifeDialog.make(
            context = context,
            view = requireView(),
            content = SmartLifeDialog.Content(
                title = durationString,
                subtitleTranslationKey = "pet_walk_end_dialog_description",
                primaryCTATranslationKey = "common_close_action_label",
            )
        ).apply {
            setOnPrimaryCTAClicked { dismiss() }
        }.show()
    }

    private fun showNearByDevicesPermissionDialog() {
        val goToSettingsPopup: (StackedButtonPopupDialog) -> Unit = {}
        // Uses the injected factory so the dialog points the user to the app settings for the
        // nearby devices permission.
        appSettingsDialogFactory.createGoToSettingsDialog(
            requireActivity(),
            "settings_nearby_devices_permission_beep_to_find",
            goToSettingsPopup
        )
            .show()
    }

    private fun showOutOfRangeDialog() {
        SmartLifeDialog.make(
            context = context,
            view = requireView(),
            content = SmartLifeDialog.Content(
                titleTranslationKey = "tracker_out_of_bluetooth_range",
                subtitleTranslationKey = "tracker_out_of_bluetooth_range_popup_info",
                primaryCTATranslationKey = "common_close_action_label"
            )
        ).apply {
            setOnPrimaryCTAClicked { dismiss() }
        }.show()
    }

    /**
     * The lint suppression relies on callers reaching here only after permission was granted.
     */
    @SuppressLint("MissingPermission")
    private fun updatePhoneLocation() {
        // The last known location may be null, for example when none has been recorded;
        // centerToPhoneLocation ignores that case.
        fusedLocationClient.lastLocation.addOnSuccessListener { location: Location? ->
            centerToPhoneLocation(location)
        }
    }

    /**
     * The order matters: the delegates and the map must exist before the observers run, because
     * LiveData can deliver a stored value as soon as it is observed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setupListeners()
        setupMap(savedInstanceState)
        observeDeviceDetails()
        observeMapViewEvents()
        observeMapViewStates()
        observeAppReviewViewEvents()
    }

    private fun centerToPhoneLocation(phoneLocation: Location?) {
        // A null location leaves the map where it is, for instance on the user's country from
        // onMapReady.
        phoneLocation?.let {
            mapViewDelegate.centerMap(
                LatLng(phoneLocation.latitude, phoneLocation.longitude)
            )
        }
    }

    /**
     * MapView does not follow the fragment lifecycle itself, so each callback is forwarded;
     * onResume also lets the review delegate react.
     */
    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
        googleInAppReviewDisplayDelegate.onResume()
    }

    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    /**
     * Tied to the view lifecycle, so polling in the view model pauses and resumes with the visible
     * map.
     */
    private val fragmentViewLifecycleObserver = object : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun onFragmentResumed() {
            mapViewModel.resume()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        fun onFragmentPaused() {
            mapViewModel.pause()
        }
    }

    /**
     * Follows the activity, not this fragment, so the view model is stopped when the whole screen
     * goes to the background and destroyed with the activity.
     */
    private val activityLifecycleObserver = object : LifecycleObserver {

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        fun onActivityBackgrounded() {
            mapViewModel.stop()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onActivityDestroyed() {
            mapViewModel.destroy()
        }
    }

    /**
     * The MapView is stopped before the fragment's own onStop, the reverse of onStart.
     */
    override fun onStop() {
        binding.mapView.onStop()
        super.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // No view means no MapView to save. An existing BUNDLE_MAP bundle is reused, otherwise a
        // new one is stored, and the MapView writes its state into it for setupMap to read later.
        if (view != null) {
            val mapViewBundle = outState.getBundle(BUNDLE_MAP) ?: Bundle()
            outState.putBundle(BUNDLE_MAP, mapViewBundle)
            binding.mapView.onSaveInstanceState(mapViewBundle)
        }
    }

    override fun onPause() {
        binding.mapView.onPause()
        super.onPause()
    }

    /**
     * Removes the observers added in observeDeviceDetails before the MapView is destroyed, so a
     * recreated view does not register a second pair.
     */
    override fun onDestroyView() {
        viewLifecycleOwner.lifecycle.removeObserver(fragmentViewLifecycleObserver)
        activity?.lifecycle?.removeObserver(activityLifecycleObserver)

        binding.mapView.onDestroy()
        super.onDestroyView()
    }

    /**
     * Memory pressure can arrive when no view exists, and the binding cannot be read then.
     */
    override fun onLowMemory() {
        if (view != null) {
            binding.mapView.onLowMemory()
        }
        super.onLowMemory()
    }

    companion object {
        /**
         * Key of the nested bundle that holds the MapView's saved state inside the fragment's
         * state.
         */
        private const val BUNDLE_MAP = "MapViewBundleKey"
        const val TRACKER_MODE_DATA = "tracker_mode_data"
    }
}
