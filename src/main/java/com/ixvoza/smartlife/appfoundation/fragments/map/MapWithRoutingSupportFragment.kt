/*
 * Hosts a map screen that swaps between a loading state, a failure message and the map itself, and
 * draws a tracked device's marker, accuracy circle and route polylines on it. Subclasses call
 * showLoading, showFailure and showMapView to switch states, then showRoute and showTrackerDevice
 * to draw. The three drawing delegates are created lazily and all receive the same GoogleMap in
 * onGoogleMapReady, so drawing should start only after the map is ready.
 */
package com.ixvoza.smartlife.appfoundation.fragments.map

import android.os.Bundle
import android.view.View

import androidx.core.view.isVisible

import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.ixvoza.smartlife.appfoundation.R
import com.ixvoza.smartlife.appfoundation.analytics.PermissionsAnalyticsSender
import com.ixvoza.smartlife.appfoundation.databinding.FragmentWithRoutingSupportBinding
import com.ixvoza.smartlife.appfoundation.fragments.ToolbarOwner
import com.ixvoza.smartlife.appfoundation.utils.setupActionBarLocalized
import com.ixvoza.smartlife.common.gone
import com.ixvoza.smartlife.common.hide
import com.ixvoza.smartlife.common.show
import com.ixvoza.smartlife.commonui.customviews.CustomToolbarWithTimeLabelView
import com.ixvoza.smartlife.commonui.customviews.eventlistItems.TrackerDisplayDelegate
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem.DeviceEvent
import com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem.Location
import com.ixvoza.smartlife.designsystem.components.info.InfoView
import com.ixvoza.smartlife.designsystem.components.loader.Loader
import com.ixvoza.smartlife.translations.LocalisedStringV2

abstract class MapWithRoutingSupportFragment(
    private val localisedString: LocalisedStringV2,
    permissionsAnalyticsSender: PermissionsAnalyticsSender
) : MapViewFragment(permissionsAnalyticsSender) {

    /**
     * Bound from the fragment's view, so it and the routeInfoView, routeLoader and routingToolbar
     * getters are only usable while that view exists.
     */
    private val binding: FragmentWithRoutingSupportBinding by viewBinding(viewBindingFactory = FragmentWithRoutingSupportBinding::bind)
    override fun mapViewDecorationLayout(): Int = R.layout.fragment_with_routing_support

    /**
     * The lazy delegates call requireContext(), so their first use must happen while the fragment
     * is attached.
     */
    private val accuracyCircleDelegate by lazy { TrackerAccuracyCircleDelegate(requireContext()) }
    /**
     * Open so a subclass can supply its own polyline delegate, which onGoogleMapReady and
     * showRoute then use.
     */
    open val trackerPolylineDisplayDelegate: TrackerPolylineDisplayDelegate by lazy { TrackerPolylineDisplayDelegate(requireContext()) }
    private val trackerDisplayDelegate: TrackerDisplayDelegate by lazy {
        TrackerDisplayDelegate(
            requireContext(), ::centeringDescription, localisedString
        )
    }

    private fun hideShadows() {
        routingToolbar.hideShadow()
        view?.findViewById<View>(R.id.bottomShadow)?.hide()
    }

    private fun showShadows() {
        routingToolbar.showShadow()
        view?.findViewById<View>(R.id.bottomShadow)?.show()
    }

    /**
     * Passed to the marker delegate as its centering function; the zoom comes from an integer
     * resource, so a value of 15 gives zoom 15f.
     */
    protected fun centeringDescription(coordinate: LatLng): CameraUpdate =
        CameraUpdateFactory.newLatLngZoom(
            coordinate,
            resources.getInteger(com.ixvoza.smartlife.commonui.R.integer.tracker_map_zoom_level).toFloat()
        )

    fun downloadDeviceMarkerImage(image: String) {
        trackerDisplayDelegate.downloadTrackerMarkerImage(image)
    }

    protected val routeInfoView: InfoView get() = binding.routeInfoView
    protected val routeLoader: Loader get() = binding.routeLoader
    protected val routingToolbar: CustomToolbarWithTimeLabelView get() = binding.routingToolbar

    /**
     * Touching each delegate here creates it, if not yet created, and binds it to the map.
     */
    override fun onGoogleMapReady(googleMap: GoogleMap) {
        trackerDisplayDelegate.setMap(googleMap)
        accuracyCircleDelegate.setMap(googleMap)
        trackerPolylineDisplayDelegate.setMap(googleMap)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? ToolbarOwner)?.setToolbar(routingToolbar)
        setupActionBarLocalized()
    }

    protected fun showFailure() {
        hideMap()
        showShadows()
        routeLoader.gone()
        routeInfoView.setLoading(false)
        routeInfoView.show()
    }

    /**
     * A message already on screen switches into its own loading state in place, so the full-screen
     * loader appears only when no message is showing. Only the toolbar shadow is shown here; the
     * bottom shadow is left as it was.
     */
    protected fun showLoading() {
        hideMap()
        routingToolbar.showShadow()
        if (routeInfoView.isVisible) {
            routeInfoView.setLoading(true)
            routeLoader.gone()
        } else {
            routeInfoView.hide()
            routeLoader.show()
        }
    }

    protected fun showMapView() {
        hideShadows()
        routeInfoView.hide()
        routeLoader.gone()
        showMap()
    }

    /**
     * Width and height default to the map's current size, read when the call is made.
     */
    fun showRoute(
        points: List<LatLng>, mapWidth: Int = getMapWidth(), mapHeight: Int = getMapHeight()
    ) {
        trackerPolylineDisplayDelegate.createPloyLines(points, mapWidth, mapHeight)
    }

    /**
     * The marker is re-shown first, then placed at the new location; deviceEvent defaults to null.
     */
    fun showTrackerDevice(location: Location, deviceEvent: DeviceEvent? = null) {
        trackerDisplayDelegate.reshowDeviceMarker()
        trackerDisplayDelegate.showDeviceMarker(
            location = location,
            deviceEvent = deviceEvent
        )
    }

    fun showTrackerDeviceWithAccuracy(location: Location) {
        showTrackerDevice(location, null)
        accuracyCircleDelegate.showDeviceAccuracyCircle(location)
    }
}
