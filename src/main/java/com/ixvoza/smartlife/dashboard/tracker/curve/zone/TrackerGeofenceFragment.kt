/*
 * Lets the user draw a circular zone by panning and zooming a map beneath a fixed circle overlay,
 * where the radius is the ground distance from the camera target to the overlay's left edge.
 * onViewCreated sets up the MapView, the location client, the marker delegate, the buttons and the
 * search box. onMapReady then frames a saved zone, the device or the phone. Every time the camera
 * goes idle the radius is checked against the limits, which either enables Next or shows an error
 * snackbar. Search text goes to the view model, whose states swap the map for a result list. The
 * MapView must get every lifecycle call between onViewCreated and onDestroyView.
 */
package com.ixvoza.smartlife.dashboard.tracker.curve.zone

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.graphics.Point
import android.location.Location
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.maps.android.SphericalUtil
import com.ixvoza.smartlife.appfoundation.getNavigator
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.fragments.map.CountryCoordinatesLookup
import com.ixvoza.smartlife.appfoundation.fragments.map.centerOnUserCountry
import com.ixvoza.smartlife.appfoundation.utils.setupActionBarLocalized
import com.ixvoza.smartlife.common.disable
import com.ixvoza.smartlife.common.enable
import com.ixvoza.smartlife.common.gone
import com.ixvoza.smartlife.common.hideKeyboard
import com.ixvoza.smartlife.common.show
import com.ixvoza.smartlife.common.showKeyboard
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.navigation.getCurrentRouter
import com.ixvoza.smartlife.commonui.customviews.eventlistItems.TrackerDisplayDelegate
import com.ixvoza.smartlife.commonui.itemdecorations.NoDividerOnLastItemItemDecoration
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.dashboard.DashboardRouter
import com.ixvoza.smartlife.dashboard.R
import com.ixvoza.smartlife.dashboard.databinding.FragmentTrackerGeofenceBinding
import com.ixvoza.smartlife.data.devicedetails.geofence.CircleDetails
import com.ixvoza.smartlife.data.devicedetails.geofence.Coordinate
import com.ixvoza.smartlife.data.devicedetails.geofence.Geofence
import com.ixvoza.smartlife.designsystem.components.snackbar.SmartLifeSnackbar
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextInput
import com.ixvoza.smartlife.translations.LocalisedStringV2
import javax.inject.Inject
import kotlin.math.sqrt

/**
 * Its dependencies come through the constructor, so it has to be built through the fragment
 * factory, as newInstance does.
 */
class TrackerGeofenceFragment @Inject constructor(
    private val viewModelFactory: TrackerGeofenceViewModelFactory,
    private val getLocalisedString: LocalisedStringV2,
    private val countryCoordinatesLookup: CountryCoordinatesLookup,
) : BaseFragment(R.layout.fragment_tracker_geofence), OnMapReadyCallback {

    companion object {
        const val ZONE_VIEW_DATA = "zone_view_data"
        private const val BUNDLE_MAP = "MapViewBundleKey"

        // smallest size: 100m
        const val MIN_GEOFENCE_RADIUS_IN_METERS = 100.0

        // biggest size: 500m
        const val MAX_GEOFENCE_RADIUS_IN_METERS = 500.0

        // default size: 250m
        const val DEFAULT_GEOFENCE_RADIUS_IN_METERS = 250.0

        /**
         * Builds the fragment through the factory so the injected constructor runs, and stores the
         * zone data in its arguments so it survives recreation.
         */
        @JvmStatic
        fun newInstance(daggerFragmentFactory: DaggerFragmentFactory, zoneViewData: ZoneViewData): Fragment = (daggerFragmentFactory.instantiate(
            daggerFragmentFactory.javaClass.classLoader!!,
            TrackerGeofenceFragment::class.java.name,
        ) as TrackerGeofenceFragment).apply {
            arguments = Bundle().apply {
                putParcelable(ZONE_VIEW_DATA, zoneViewData)
            }
        }
    }

    /**
     * Read lazily from the arguments on first use, and throws IllegalStateException if the entry
     * is missing or is not a ZoneViewData.
     */
    private val zoneViewData: ZoneViewData by lazy {
        checkNotNull(requireArguments().getParcelable<Parcelable>(ZONE_VIEW_DATA) as? ZoneViewData) { "ZoneViewData should be here" }
    }

    /**
     * The shared factory is bound to this device's UID inside the producer lambda, so the binding
     * happens before the view model is created.
     */
    private val viewModel: TrackerGeofenceViewModel by viewModels {
        viewModelFactory.apply { bind(zoneViewData.deviceUid) }
    }

    private val binding by viewBinding(FragmentTrackerGeofenceBinding::bind)
    private var map: GoogleMap? = null
    private var smartLifeSnackBar: SmartLifeSnackbar? = null
    /**
     * Set in onViewCreated and cleared in onDestroyView; the mapView getter throws outside that
     * window.
     */
    private var _mapView: MapView? = null
    private var fusedLocationClient: FusedLocationProviderClient? = null
    private var trackerDisplayDelegate: TrackerDisplayDelegate? = null

    private val mapView: MapView
        get() = _mapView!!

    /**
     * Sends the whole text to the view model after every edit; code that sets the text itself
     * detaches this watcher first.
     */
    private val onQueryListener = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(query: Editable?) {
            viewModel.search(query.toString())
        }
    }

    /**
     * The MapView must get onCreate before getMapAsync. The delegate must exist before init, which
     * uses it to download the marker image.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupActionBarEditMode()

        _mapView = view.findViewById(R.id.mapView)
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        trackerDisplayDelegate = TrackerDisplayDelegate(requireContext(), ::centeringDescription, getLocalisedString)
        // Restores map state from the nested bundle that onSaveInstanceState writes under
        // BUNDLE_MAP.
        mapView.onCreate(savedInstanceState?.getBundle(BUNDLE_MAP))
        mapView.getMapAsync(this)
        init()
        observeViewStates()
    }

    /**
     * The lint warning is suppressed because my-location is enabled only after the permission
     * check on the next lines.
     */
    @SuppressLint("MissingPermission")
    override fun onMapReady(map: GoogleMap) {
        this.map = map
        trackerDisplayDelegate?.setMap(map)

        map.centerOnUserCountry(countryCoordinatesLookup)
        map.isMyLocationEnabled = isLocationPermissionGranted()
        map.uiSettings?.isMyLocationButtonEnabled = false
        map.uiSettings?.isMapToolbarEnabled = false
        // The idle listener is registered only once the map has loaded, and one check runs right
        // away, so Next reflects the first framing without any gesture.
        map.setOnMapLoadedCallback {
            map.setOnCameraIdleListener { handleMinMaxGeofenceRadius() }
            handleMinMaxGeofenceRadius()
        }

        showMarker()
    }

    override fun onStart() {
        super.onStart()
        mapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    /**
     * The error snackbar has no timeout, so it is dismissed here or it would stay on screen.
     */
    override fun onPause() {
        smartLifeSnackBar?.dismiss()
        mapView.onPause()
        super.onPause()
    }

    override fun onStop() {
        mapView.onStop()
        super.onStop()
    }

    /**
     * Clearing map makes later calls that test it, such as handleMinMaxGeofenceRadius and
     * getComputedGeofence, do nothing once the view is gone.
     */
    override fun onDestroyView() {
        mapView.onDestroy()
        _mapView = null
        map = null
        super.onDestroyView()
    }

    /**
     * Runs only while a view exists. It reuses a bundle already under the key or attaches a new
     * one first. The MapView then writes into that same bundle object, which is already inside
     * outState.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (view != null) {
            var mapViewBundle = outState.getBundle(BUNDLE_MAP)
            if (mapViewBundle == null) {
                mapViewBundle = Bundle()
                outState.putBundle(BUNDLE_MAP, mapViewBundle)
            }

            mapView.onSaveInstanceState(mapViewBundle)
        }
    }

    override fun onLowMemory() {
        // Uses the nullable field because this can arrive when no view exists.
        _mapView?.onLowMemory()
        super.onLowMemory()
    }

    private fun init() {
        // Next stays disabled until a radius check finds the size in range.
        binding.nextButton.disable()
        binding.nextButton.setOnClickListener {
            binding.searchView.text = ""

            // Passes on a copy of the zone data with the circle currently shown; the geofence is
            // null if the map is not ready.
            getRouter()?.onAddEditGeofenceNextClicked(
                navigator = getNavigator(),
                zoneViewData = zoneViewData.copy(
                    geofence = getComputedGeofence(),
                ),
            )
        }
        binding.cancelButton.setOnClickListener { onBackPressed() }
        zoneViewData.customImageDetails?.let { trackerDisplayDelegate?.downloadTrackerMarkerImage(it.href) }
        setSearchRecyclerview()
    }

    /**
     * Handed to the delegate as a function reference; it frames a coordinate as if it were a zone
     * of the default 250 m radius.
     */
    internal fun centeringDescription(coordinate: LatLng) = centerToGeofence(coordinate, DEFAULT_GEOFENCE_RADIUS_IN_METERS)

    private fun animateMapCamera(latitude: Double, longitude: Double) {
        map?.animateCamera(centeringDescription(LatLng(latitude, longitude)))
    }

    private fun centerToPhoneLocation(location: Location?) {
        location?.let { animateMapCamera(it.latitude, it.longitude) }
    }

    /**
     * The corners lie radius·√2 away at headings 225° (south-west) and 45° (north-east), which
     * gives a square of side 2·radius around the centre. For 250 m, each corner is about 353.6 m
     * away and the box is 500 m wide. The padding on every side equals the overlay's left margin,
     * or 0 if it has no margins.
     */
    private fun centerToGeofence(coordinate: LatLng, radius: Double): CameraUpdate =
        LatLngBounds(
            SphericalUtil.computeOffset(coordinate, radius * sqrt(2.0), 225.0), // compute the tile to the bottom left
            SphericalUtil.computeOffset(coordinate, radius * sqrt(2.0), 45.0), // compute the tile to the top right
        ).let {
            CameraUpdateFactory.newLatLngBounds(it, (binding.geofenceImageView.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0)
        }

    /**
     * For example, 80 m counts as too small, 600 m as too big, and anything from 100 to 500 m
     * inclusive is accepted.
     */
    private fun handleMinMaxGeofenceRadius() {
        if (map != null) {
            val radius = calculateGeofenceRadius()
            when {
                radius < MIN_GEOFENCE_RADIUS_IN_METERS -> handleRadiusSmall()
                radius > MAX_GEOFENCE_RADIUS_IN_METERS -> handleRadiusBig()
                else -> handleRadiusNormal()
            }
        }
    }

    private fun handleRadiusSmall() {
        displayErrorDialog("tracker_zone_too_small", "tracker_zone_too_small_description")
        binding.nextButton.disable()
    }

    private fun handleRadiusBig() {
        displayErrorDialog("tracker_zone_too_big", "tracker_zone_too_big_description")
        binding.nextButton.disable()
    }

    private fun handleRadiusNormal() {
        smartLifeSnackBar?.dismiss()
        binding.nextButton.enable()
    }

    /**
     * The title and subtitle are passed exactly as the string keys given. The snackbar stays until
     * handleRadiusNormal or onPause dismisses it.
     */
    private fun displayErrorDialog(title: String, description: String) {
        smartLifeSnackBar = SmartLifeSnackbar.makeError(
            requireContext(),
            requireView(),
            content = SmartLifeSnackbar.Content(
                title = title,
                subtitle = description,
            ),
        )
        smartLifeSnackBar?.duration = BaseTransientBottomBar.LENGTH_INDEFINITE
        smartLifeSnackBar?.show()
    }

    /**
     * Only called after showMarker has checked the permission. lastLocation may succeed with null,
     * which centerToPhoneLocation ignores.
     */
    @SuppressLint("MissingPermission")
    private fun getPhoneLocation() {
        fusedLocationClient?.lastLocation?.addOnSuccessListener {
            centerToPhoneLocation(it)
        }
    }

    /**
     * Turns the overlay's screen position into MapView coordinates by subtracting the map's screen
     * offset, then projects its left edge at half height to a LatLng. The result is that point's
     * distance in metres to the camera target. For example, overlay at (40, 300), map at (0, 200)
     * and height 400 gives point (40, 300). Returns 0.0 without a map, which counts as too small.
     */
    private fun calculateGeofenceRadius(): Double = map?.let {
        val location = IntArray(2)
        val mapLocation = IntArray(2)
        mapView.getLocationOnScreen(mapLocation)
        with(binding.geofenceImageView) {
            getLocationOnScreen(location)
            val fromScreenLocation = it.projection.fromScreenLocation(
                Point(
                    location[0] - mapLocation[0],
                    location[1] - mapLocation[1] + height / 2,
                ),
            )
            SphericalUtil.computeDistanceBetween(
                fromScreenLocation,
                it.cameraPosition.target,
            )
        }
    } ?: 0.0

    private fun showSavedGeofence(geofence: Geofence?) {
        geofence?.let {
            val centerPosition = it.circleDetails.centralCoordinate
            val radius = it.circleDetails.radius
            map?.animateCamera(centerToGeofence(LatLng(centerPosition.latitude, centerPosition.longitude), radius))
        }
        // shouldCenter is false so the device marker does not override the saved zone's framing.
        trackerDisplayDelegate?.showDeviceMarker(
            zoneViewData.deviceEvent?.location,
            shouldCenter = false,
            deviceEvent = zoneViewData.deviceEvent,
        )
    }

    /**
     * Priority is the saved zone, then the device's last known coordinate, then the phone's
     * location if permitted. Otherwise the camera stays on the user's country.
     */
    private fun showMarker() {
        if (zoneViewData.geofence != null) {
            showSavedGeofence(zoneViewData.geofence)
        } else {
            if (zoneViewData.deviceEvent?.location?.coordinate != null) {
                trackerDisplayDelegate?.showDeviceMarker(
                    zoneViewData.deviceEvent?.location,
                    deviceEvent = zoneViewData.deviceEvent,
                )
            } else if (isLocationPermissionGranted()) {
                getPhoneLocation()
            }
        }
    }

    /**
     * An existing zone keeps its other fields and gets only the new circle; a new zone starts with
     * an empty name.
     */
    private fun getComputedGeofence(): Geofence? = if (map != null) {
        zoneViewData.let {
            getCircleDetails()?.let { circleDetails ->
                (it.geofence?.copy(circleDetails = circleDetails)) ?: Geofence(
                    name = "",
                    circleDetails = circleDetails,
                    deviceUid = it.deviceUid,
                )
            }
        }
    } else {
        null
    }

    private fun getCircleDetails(): CircleDetails? {
        return map?.let { map ->
            CircleDetails(
                centralCoordinate = Coordinate(map.cameraPosition.target.latitude, map.cameraPosition.target.longitude),
                radius = calculateGeofenceRadius(),
            )
        }
    }

    /**
     * Hides editing controls and turns off map gestures through the delegate, so the framed circle
     * cannot be changed.
     */
    private fun setViewOnlyMode() {
        with(binding) {
            setupActionBarViewOnly()
            this.nextButton.gone()
            this.cancelButton.gone()
            this.geofenceImageView.show()
            this.mapView.show()
            this.searchRecyclerView.gone()
            this.searchView.gone()
        }
        trackerDisplayDelegate?.setAllGesturesEnabled(false)
    }

    private fun setEditMode() {
        setupActionBarEditMode()
        showMapAndHideSearchResultView()
    }

    /**
     * Init picks edit or view-only mode. Every other state only swaps the map and the result list,
     * and Success also fills the adapter.
     */
    private fun observeViewStates() {
        viewModel.viewState.observe(viewLifecycleOwner) {
            when (it) {
                is TrackerGeofenceViewModel.ViewState.QueryEmpty -> showMapAndHideSearchResultView()
                is TrackerGeofenceViewModel.ViewState.Success -> {
                    hideMapAndShowSearchResultView()
                    searchResultAdapter().setItems(it.addresses)
                }
                is TrackerGeofenceViewModel.ViewState.Error -> hideMapAndShowSearchResultView()
                is TrackerGeofenceViewModel.ViewState.Loading -> hideMapAndShowSearchResultView()
                is TrackerGeofenceViewModel.ViewState.Init -> {
                    if (it.editable) setEditMode() else setViewOnlyMode()
                }
            }
        }
    }

    // region Search
    private fun setupActionBarViewOnly() {
        setupActionBarLocalized("tracker_edit_zones")
        setRightMenuVisibility(false)
    }

    private fun setupActionBarEditMode() {
        setupActionBarLocalized("tracker_edit_zones")
        setupSearch()
    }

    /**
     * Removing before adding keeps a single watcher, because this runs from both onViewCreated and
     * setEditMode. Clearing the text on icon click fires the watcher with an empty query.
     */
    private fun setupSearch() {
        with(binding.searchView) {
            clearFocusAndKeyboard()
            removeTextChangedListener(onQueryListener)
            addTextChangedListener(onQueryListener)
            setOnIconClick {
                requestFocusAndShowKeyboard()
                text = ""
            }
        }
    }

    private fun SmartLifeTextInput.clearFocusAndKeyboard() {
        clearFocus()
        context.hideKeyboard(this, force = true)
    }

    private fun SmartLifeTextInput.requestFocusAndShowKeyboard() {
        requestFocusDefault()
        context.showKeyboard(this, force = true)
    }

    /**
     * When an address is picked, the watcher is detached while its text is written, so the choice
     * is not sent as a new search. The camera then jumps instantly to the default-radius framing.
     */
    private fun setSearchRecyclerview() {
        binding.searchRecyclerView.apply {
            adapter = TrackerGeofenceSearchAdapter { address ->
                binding.searchView.apply {
                    removeTextChangedListener(onQueryListener)
                    text = address.address
                    clearFocusAndKeyboard()
                    addTextChangedListener(onQueryListener)
                }
                map?.moveCamera(centeringDescription(LatLng(address.latitude, address.longitude)))
                showMapAndHideSearchResultView()
            }
            itemAnimator = null
            addItemDecoration(NoDividerOnLastItemItemDecoration(requireContext()))
        }
    }

    private fun showMapAndHideSearchResultView() {
        toggleMapAndSearchResultView(true)
    }

    private fun hideMapAndShowSearchResultView() {
        toggleMapAndSearchResultView(false)
    }

    /**
     * The map controls and the result list are always shown exclusively of each other.
     */
    private fun toggleMapAndSearchResultView(isVisible: Boolean) {
        with(binding) {
            nextButton.isVisible = isVisible
            cancelButton.isVisible = isVisible
            geofenceImageView.isVisible = isVisible
            mapView.isVisible = isVisible
            searchRecyclerView.isVisible = !isVisible
        }
    }

    /**
     * The cast relies on setSearchRecyclerview having installed this adapter during init, before
     * the view states are observed.
     */
    private fun searchResultAdapter() = binding.searchRecyclerView.adapter as TrackerGeofenceSearchAdapter

    /**
     * Only fine location is checked; coarse-only access counts as not granted.
     */
    private fun isLocationPermissionGranted(): Boolean =
        ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

    private fun getRouter(): DashboardRouter? =
        getCurrentRouter() as? DashboardRouter
}
