/*
 * Displays a tracker's location on a Google map held in a MapView, driven by a fragment-scoped
 * TrackerMapViewModel and a DashboardDeviceDetailsViewModel shared with the parent fragment.
 * onViewCreated creates the display delegates, starts the MapView and requests the map
 * asynchronously, then wires the buttons and three LiveData observers. Device details start the
 * map view model. View states switch between the map with its controls and an info snackbar. View
 * events show message bars only while the map is shown. The fragment's own lifecycle callbacks are
 * forwarded to the MapView, and view and activity lifecycle events are mapped onto the view
 * model's pause, resume, stop and destroy.
 */
package com.ixvoza.smartlife.dashboard.tracker.vmultitracker

import android.Manifest
import android.annotation.SuppressLint
import android.location.Location
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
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
import com.ixvoza.smartlife.appfoundation.fragments.map.CountryCoordinatesLookup
import com.ixvoza.smartlife.appfoundation.fragments.map.MapViewDelegate
import com.ixvoza.smartlife.appfoundation.fragments.map.TrackerAccuracyCircleDelegate
import com.ixvoza.smartlife.appfoundation.fragments.map.centerOnUserCountry
import com.ixvoza.smartlife.common.errors.NetworkError
import com.ixvoza.smartlife.common.hide
import com.ixvoza.smartlife.common.hideWithFadeOut
import com.ixvoza.smartlife.common.hideWithFadeOutAfterDelay
import com.ixvoza.smartlife.common.isPermissionGranted
import com.ixvoza.smartlife.common.show
import com.ixvoza.smartlife.commonui.customviews.eventlistItems.TrackerDisplayDelegate
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.dashboard.R
import com.ixvoza.smartlife.dashboard.databinding.FragmentVmultitrackerMapBinding
import com.ixvoza.smartlife.dashboard.databinding.LayoutMapTypeButtonBinding
import com.ixvoza.smartlife.dashboard.tracker.DashboardDeviceDetailsViewModel
import com.ixvoza.smartlife.dashboard.tracker.curve.map.LocationAccuracyDisplayDelegate
import com.ixvoza.smartlife.dashboard.tracker.curve.map.TrackerMapViewModel
import com.ixvoza.smartlife.dashboard.tracker.curve.map.TrackerMapViewModel.ViewEvent
import com.ixvoza.smartlife.dashboard.tracker.usecases.DeviceEventUseCase
import com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem.DeviceEvent
import com.ixvoza.smartlife.translations.LocalisedStringV2
import javax.inject.Inject

/**
 * The constructor takes injected arguments, so the fragment must be created by a fragment factory
 * that can supply these four dependencies rather than by the default no-argument instantiation.
 */
class VMultiTrackerMapViewFragment @Inject constructor(
    private val viewModelFactory: ViewModelProvider.Factory,
    private val getLocalisedString: LocalisedStringV2,
    private val countryCoordinatesLookup: CountryCoordinatesLookup,
    private val deviceEventUseCase: DeviceEventUseCase
) : Fragment(R.layout.fragment_vmultitracker_map), OnMapReadyCallback {

    private val mapViewModel: TrackerMapViewModel by viewModels { viewModelFactory }
    /**
     * Scoped to the parent fragment, so this fragment must be nested in one; requireParentFragment
     * throws on first access otherwise.
     */
    private val detailsViewModel: DashboardDeviceDetailsViewModel by lazy {
        ViewModelProvider(requireParentFragment(), viewModelFactory)
            .get(DashboardDeviceDetailsViewModel::class.java)
    }
    /**
     * Lazy because resources are only available once the fragment is attached.
     */
    private val mapViewDelegate: MapViewDelegate by lazy {
        MapViewDelegate(resources)
    }
    private val binding: FragmentVmultitrackerMapBinding by viewBinding(
        FragmentVmultitrackerMapBinding::bind
    )
    /**
     * Each access binds the included layout again, so it is valid only while binding's view
     * exists.
     */
    private val mapTypeButtonBinding: LayoutMapTypeButtonBinding
        get() = LayoutMapTypeButtonBinding.bind(binding.mapTypeButton)

    /**
     * Assigned at the start of onViewCreated, before any observer that reaches updateUserLocation
     * is registered.
     */
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private var map: GoogleMap? = null
    /**
     * Null until onViewCreated; calls made through ?. do nothing before then.
     */
    private var trackerDisplayDelegate: TrackerDisplayDelegate? = null
    private var trackerAccuracyCircleDelegate: TrackerAccuracyCircleDelegate? = null
    /**
     * Assigned in setupUI, which runs before observeMapViewEvents registers the only observer that
     * uses it.
     */
    private lateinit var locationAccuracyDisplayDelegate: LocationAccuracyDisplayDelegate
    /**
     * Holds the latest state's isActiveAndHasLocation, read by the events observer; an event that
     * arrives before any state has been seen is ignored.
     */
    private var shouldShowMapView = false

    /**
     * Added to the view lifecycle, so view pause and resume reach the view model only while a view
     * exists.
     */
    private val fragmentViewLifecycleObserver = object : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        fun onFragmentPaused() {
            mapViewModel.pause()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun onFragmentResumed() {
            mapViewModel.resume()
        }
    }

    /**
     * Added to the activity lifecycle and removed in onDestroyView, so stop and destroy reach the
     * view model only while this fragment's view is alive.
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
     * A null last known location leaves the map where it is.
     */
    private fun centerToPhoneLocation(phoneLocation: Location?) {
        phoneLocation?.let {
            mapViewDelegate.centerMap(
                LatLng(
                    phoneLocation.latitude,
                    phoneLocation.longitude
                )
            )
        }
    }

    private fun isLocationPermissionGranted(): Boolean {
        return requireContext().isPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    /**
     * Runs on each view creation; onDestroyView removes both observers again, so they are not
     * added twice.
     */
    private fun observeDeviceDetails() {
        viewLifecycleOwner.lifecycle.addObserver(fragmentViewLifecycleObserver)
        activity?.lifecycle?.addObserver(activityLifecycleObserver)

        // Every details emission calls start again and repeats the marker image download.
        detailsViewModel.deviceDetails.observe(viewLifecycleOwner, { deviceDetails ->
            mapViewModel.start(deviceDetails)

            trackerDisplayDelegate?.downloadTrackerMarkerImage(
                deviceDetails.imageUrl(com.ixvoza.smartlife.common.R.integer.tracker_map_image_size)
            )
        })
    }

    private fun observeMapViewEvents() {
        mapViewModel.viewEvents.observe(viewLifecycleOwner, { event ->
            binding.apply {
                // Events that arrive while no active device with a location is shown are dropped,
                // not queued.
                if (shouldShowMapView) {
                    when (event) {
                        is ViewEvent.CoordinateWarning ->
                            messageBarView.showWarning("tracker_location_unavailable")

                        is ViewEvent.LocationUpdateFailure -> {
                            // Network failures get the same warning as a missing coordinate; any
                            // other error type gets the generic error bar.
                            if (event.errorType is NetworkError) {
                                messageBarView.showWarning("tracker_location_unavailable")
                            } else {
                                messageBarView.showError("tracker_something_gone_wrong")
                            }
                        }

                        is ViewEvent.Success ->
                            messageBarView.showSuccess("tracker_paired")

                        is ViewEvent.CoordinateHideSnackBar -> messageBarView.apply { hideWithFadeOut() }

                        is ViewEvent.RequestLocationFailure -> {
                            messageBarView.apply {
                                showError("tracker_something_gone_wrong")
                                // The error bar hides itself after 2 × 1000 = 2000 ms; a tap hides
                                // it sooner.
                                hideWithFadeOutAfterDelay(2 * 1000L)
                                setOnClickListener { messageBarView.hideWithFadeOut() }
                            }
                        }

                        is ViewEvent.ShowLowAccuracySnackbar ->
                            locationAccuracyDisplayDelegate.showLowAccuracyBar()

                        is ViewEvent.ShowHighAccuracySnackbar ->
                            locationAccuracyDisplayDelegate.showHighAccuracyBar()

                        is ViewEvent.ShowLowAccuracyPopup -> {
                            // Null when details have not loaded yet, in which case the popup
                            // receives no name.
                            val deviceName = detailsViewModel.deviceDetails.value?.name
                            locationAccuracyDisplayDelegate.showLowAccuracyPopup(deviceName)
                        }

                        is ViewEvent.DismissLowAccuracyPopup ->
                            locationAccuracyDisplayDelegate.hideLowAccuracyPopup()

                        else -> {}
                    }
                }
            }
        })
    }

    private fun observeMapViewStates() {
        mapViewModel.viewState.observe(viewLifecycleOwner, {
            // Hidden on every state so that the else branch alone decides whether an info snackbar
            // is shown for the latest state.
            binding.snackbarView.visibility = View.GONE
            shouldShowMapView = it.deviceActiveState.isActiveAndHasLocation
            val shouldUpdatePolling = it.pollingViewState.shouldUpdatePolling
            // initialState wins over location: with initialState true and isActiveAndHasLocation
            // false, the map and controls are shown but events stay suppressed and nothing is
            // drawn.
            when {
                it.deviceActiveState.initialState -> {
                    showMapWithControls()
                }
                shouldShowMapView -> {
                    showMapWithControls()
                    // Redraws only when the state flags it, so repeated states do not move the
                    // marker.
                    if (it.shouldUpdateMap) {
                        onLocationUpdateReceived(it.deviceEvent, it.refreshLocationViewState.isLoading)
                    }
                    setupRefreshButtonProgress(it)
                    updateMarkerStatus(it)
                    // The map type changes only when flagged, but the selector button is re-synced
                    // on every located state.
                    if (it.mapViewState.shouldUpdateType) {
                        mapViewDelegate.updateMapType(it.mapViewState.mapType)
                    }
                    binding.mapTypeButton.updateSelection(it.mapViewState.mapType)
                }
                else -> showSnackbarInfoNoActive(it.deviceActiveState.isDeviceActive)
            }

            // Applied after the branch, whatever it chose.
            if (shouldUpdatePolling) {
                mapViewModel.changePollingInterval(
                    it.pollingViewState.interval,
                    it.pollingViewState.delay
                )
            }
        })
    }

    /**
     * A null event leaves the marker and circle as they are and publishes nothing.
     */
    private fun onLocationUpdateReceived(deviceEvent: DeviceEvent?, isRefreshLocationLoading: Boolean) {
        if (deviceEvent != null) {
            updateUserLocation(deviceEvent)
            trackerDisplayDelegate?.showDeviceMarker(
                location = deviceEvent.location,
                isRefreshLocationLoading = isRefreshLocationLoading,
                deviceEvent = deviceEvent
            )
            // The marker receives the location even when it is null, but the accuracy circle is
            // drawn only when a location exists.
            deviceEvent.location?.let { trackerAccuracyCircleDelegate?.showDeviceAccuracyCircle(it) }
            // Published to the use case after drawing, for other consumers of the latest device
            // event.
            deviceEventUseCase.setValue(deviceEvent)
        }
    }

    private fun setupRefreshButtonProgress(viewState: TrackerMapViewModel.ViewState) {
        binding.refreshButton.setProgressVisible(viewState.refreshLocationViewState.isLoading)
    }

    /**
     * Must run before the observers are registered, because it assigns
     * locationAccuracyDisplayDelegate.
     */
    private fun setupUI() {
        binding.apply {
            refreshButton.setOnClickListener {
                mapViewModel.createLocationRequestAction()
            }
            btnToggleExpandCollapse.setOnClickListener {
                mapViewModel.toggleExpandCollapse()
            }
            mapTypeButton.setOnMapTypeSelectedListener { mapType ->
                mapViewModel.updateMapType(mapType)
            }
            locationAccuracyDisplayDelegate = LocationAccuracyDisplayDelegate(
                binding.messageBarViewLocationAccuracyInfo,
                mapViewModel,
                getLocalisedString
            )
        }
    }

    private fun showMapWithControls() {
        binding.apply {
            btnToggleExpandCollapse.show()
            refreshButton.show()
            mapView.show()
            mapTypeButtonBinding.btnSetMapType.show()
            messageBarView.hideWhileFadingOut()
        }
    }

    private fun showSnackbarInfoActivating() {
        binding.snackbarView.apply {
            setTitleTranslationKey("tracker_activating_title")
            setSubtitleTranslationKey("tracker_vmulti_activating_description")
            visibility = View.VISIBLE
        }
    }

    /**
     * Hides the controls but leaves mapView visible; an active device shows the no-location
     * snackbar, an inactive one the activating snackbar.
     */
    private fun showSnackbarInfoNoActive(isDeviceActive: Boolean) {
        binding.apply {
            btnToggleExpandCollapse.hide()
            refreshButton.hide()
            mapTypeButtonBinding.btnSetMapType.hide()
            messageBarView.hideWhileFadingOut()

            if (isDeviceActive) {
                showSnackbarNoLocation()
            } else {
                showSnackbarInfoActivating()
            }
        }
    }

    private fun showSnackbarNoLocation() {
        binding.snackbarView.apply {
            setTitleTranslationKey("tracker_no_location_title")
            setSubtitleTranslationKey("vmulti_no_location_subtitle_long")
            visibility = View.VISIBLE
        }
    }

    private fun updateMarkerStatus(viewState: TrackerMapViewModel.ViewState) {
        trackerDisplayDelegate?.updateMarkerStatus(
            isRealtimeModeEnabled = viewState.liveTrackingModeViewState is TrackerMapViewModel.LiveTrackingModeViewState.On,
            isRefreshLocationLoading = viewState.refreshLocationViewState.isLoading
        )
    }

    // Centers on the phone's last known location only when the tracker has no coordinate.
    @SuppressLint("MissingPermission")
    private fun updateUserLocation(deviceEvent: DeviceEvent) {
        if (deviceEvent.location?.coordinate != null) return
        // Without fine location permission the map keeps its current center.
        if (isLocationPermissionGranted()) {
            fusedLocationClient.lastLocation.addOnSuccessListener { phoneLocation ->
                centerToPhoneLocation(phoneLocation)
            }
        }
    }

    /**
     * The observers are removed before the MapView is destroyed, while binding still refers to
     * this view.
     */
    override fun onDestroyView() {
        viewLifecycleOwner.lifecycle.removeObserver(fragmentViewLifecycleObserver)
        activity?.lifecycle?.removeObserver(activityLifecycleObserver)
        binding.mapView.onDestroy()
        super.onDestroyView()
    }

    override fun onLowMemory() {
        // Skipped when there is no view, since binding is unavailable then.
        view?.let {
            binding.mapView.onLowMemory()
        }
        super.onLowMemory()
    }

    /**
     * The suppression covers isMyLocationEnabled, which is set only to the result of the
     * permission check.
     */
    @SuppressLint("MissingPermission")
    override fun onMapReady(map: GoogleMap) {
        // The delegates already exist because onViewCreated creates them before getMapAsync, so
        // they receive the map.
        this.map = map
        trackerDisplayDelegate?.setMap(map)
        trackerAccuracyCircleDelegate?.setMap(map)
        mapViewDelegate.setMap(map)

        // A starting view; later location updates or the phone location re-center it.
        map.centerOnUserCountry(countryCoordinatesLookup)
        map.isMyLocationEnabled = isLocationPermissionGranted()
        // The built-in location, toolbar and compass controls are turned off in favour of the
        // fragment's own buttons.
        map.uiSettings?.run {
            isMyLocationButtonEnabled = false
            isMapToolbarEnabled = false
            isCompassEnabled = false
        }

        // Restores the stored map type, which the map would otherwise not get until a state with
        // shouldUpdateType arrives.
        mapViewDelegate.updateMapType(mapViewModel.preferences.mapType)
        binding.mapTypeButton.updateSelection(mapViewModel.preferences.mapType)
    }

    override fun onPause() {
        // The MapView pauses before the fragment and resumes after it, so it stays nested inside
        // the fragment's lifecycle; onStart and onStop follow the same order.
        binding.mapView.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Skipped when there is no view, since the MapView then has nothing to save.
        view?.let {
            // Reuses a bundle already under BUNDLE_MAP, otherwise stores a new one, so the MapView
            // writes into the nested bundle.
            var mapViewBundle = outState.getBundle(BUNDLE_MAP)
            if (mapViewBundle == null) {
                mapViewBundle = Bundle()
            }
            outState.putBundle(BUNDLE_MAP, mapViewBundle)

            binding.mapView.onSaveInstanceState(mapViewBundle)
        }
    }

    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    override fun onStop() {
        binding.mapView.onStop()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Assigned first because updateUserLocation relies on it once the state observer fires.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())

        trackerDisplayDelegate = TrackerDisplayDelegate(
            requireContext(),
            { mapViewDelegate.getCenteringDescription(it) },
            getLocalisedString,
            detailsViewModel.deviceDetails.value?.hardwareUID.orEmpty()
        )

        trackerAccuracyCircleDelegate = TrackerAccuracyCircleDelegate(requireContext())

        // Restores from the same key onSaveInstanceState writes.
        binding.mapView.onCreate(savedInstanceState?.getBundle(BUNDLE_MAP))
        // onMapReady runs later, so map calls from the observers may precede it.
        binding.mapView.getMapAsync(this)

        // The UI is wired before the observers, since their callbacks rely on what setupUI
        // assigns.
        setupUI()
        observeDeviceDetails()
        observeMapViewEvents()
        observeMapViewStates()
    }

    companion object {
        /**
         * The key under which the MapView's nested state bundle is saved and restored.
         */
        private const val BUNDLE_MAP = "MapViewBundleKey"
    }
}
