/*
 * Shows a tracker device on a Google map using three delegates: one for the device marker, one for
 * its accuracy circle and one that supplies centering descriptions. onViewCreated creates the
 * delegates, onGoogleMapReady hands the same map to all of them, and onDestroyView drops them, so
 * the delegate accessors only work between those two calls. Subclasses provide the device
 * LiveData, call observeDeviceDetails to receive updates, and call showTrackerDevice to draw a
 * location.
 */
package com.ixvoza.smartlife.appfoundation.fragments.map

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.ixvoza.smartlife.appfoundation.analytics.PermissionsAnalyticsSender
import com.ixvoza.smartlife.common.R
import com.ixvoza.smartlife.commonui.customviews.eventlistItems.TrackerDisplayDelegate
import com.ixvoza.smartlife.data.devicedetails.TrackerDevice
import com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem.DeviceEvent
import com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem.Location
import com.ixvoza.smartlife.translations.LocalisedStringV2
import kotlinx.coroutines.launch

/**
 * Base class for Map Fragments that should show a Tracker Device.
 * Call [showTrackerDevice] with the Device's Location Details.
 */
abstract class MapWithTrackerFragment(
    private val countryCoordinatesLookup: CountryCoordinatesLookup,
    private val localisedString: LocalisedStringV2,
    permissionsAnalyticsSender: PermissionsAnalyticsSender
) : MapViewFragment(permissionsAnalyticsSender) {

    /**
     * Non-null view of the backing field; it throws NullPointerException if used before
     * onViewCreated or after onDestroyView.
     */
    private val trackerAccuracyCircleDelegate
        get() = _trackerAccuracyCircleDelegate!!
    private var _trackerAccuracyCircleDelegate: TrackerAccuracyCircleDelegate? = null

    val mapViewDelegate
        get() = _mapViewDelegate!!
    private var _mapViewDelegate: MapViewDelegate? = null

    /**
     * Open so that a subclass can supply its own marker delegate instead of the one built in
     * onViewCreated.
     */
    open val trackerDisplayDelegate
        get() = _trackerDisplayDelegate!!
    private var _trackerDisplayDelegate: TrackerDisplayDelegate? = null

    abstract fun getDeviceDetails(): LiveData<TrackerDevice>

    abstract fun onDeviceDetails(deviceDetails: TrackerDevice)

    /**
     * The delegates are cleared before the superclass teardown, so the fragment keeps no reference
     * to them once the view is gone.
     */
    override fun onDestroyView() {
        _mapViewDelegate = null
        _trackerDisplayDelegate = null
        _trackerAccuracyCircleDelegate = null

        super.onDestroyView()
    }

    /**
     * This relies on onViewCreated having already created the delegates. A delegate whose map
     * stays unset draws nothing; the accuracy circle delegate, for example, returns early while
     * its map is null.
     */
    override fun onGoogleMapReady(googleMap: GoogleMap) {
        googleMap.centerOnUserCountry(countryCoordinatesLookup)

        // Note: It is required to set all delegates with the Map
        trackerDisplayDelegate.map = googleMap
        trackerAccuracyCircleDelegate.map = googleMap
        mapViewDelegate.map = googleMap
    }

    /**
     * The delegates are built before super.onViewCreated runs. hardwareUid is read once from the
     * LiveData's current value, so if no device has been emitted yet, orEmpty makes it an empty
     * string.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        _mapViewDelegate = MapViewDelegate(resources)

        _trackerDisplayDelegate = TrackerDisplayDelegate(
            mapContext = requireContext(),
            centeringDescription = { coordinates: LatLng ->
                mapViewDelegate.getCenteringDescription(coordinates)
            },
            getLocalisedString = localisedString,
            hardwareUid = getDeviceDetails().value?.hardwareUID.orEmpty()
        )

        _trackerAccuracyCircleDelegate = TrackerAccuracyCircleDelegate(requireContext())
        super.onViewCreated(view, savedInstanceState)
    }

    fun showTrackerDevice(
        location: Location,
        deviceEvent: DeviceEvent? = null,
        isLoading: Boolean
    ) {
        trackerDisplayDelegate.showDeviceMarker(
            location = location,
            isRefreshLocationLoading = isLoading,
            deviceEvent = deviceEvent
        )

        trackerAccuracyCircleDelegate.showDeviceAccuracyCircle(location)
    }

    /**
     * Each emission starts the marker image download in the fragment's lifecycleScope and then
     * calls onDeviceDetails at once, without waiting for the download. The image size comes from
     * the tracker_map_image_size integer resource.
     */
    protected fun observeDeviceDetails() {
        getDeviceDetails().observe(viewLifecycleOwner) { deviceDetails ->
            lifecycleScope.launch {
                trackerDisplayDelegate.downloadTrackerMarkerImageSuspend(
                    url = deviceDetails.imageUrl(
                        resources.getInteger(R.integer.tracker_map_image_size)
                    ),
                    hardwareUid = deviceDetails.hardwareUID
                )
            }
            onDeviceDetails(deviceDetails)
        }
    }
}
