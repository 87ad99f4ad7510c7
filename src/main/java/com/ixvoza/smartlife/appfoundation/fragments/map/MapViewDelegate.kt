/*
 * Keeps the camera of an optional GoogleMap in line with a chosen map type. updateMapType stores
 * the type, and through isThreeD that type sets both the tilt and which zoom resource centerMap
 * and getCenteringDescription use. Map calls are skipped while map is null. Until updateMapType is
 * first called, mapType is null and the flat settings apply.
 */
package com.ixvoza.smartlife.appfoundation.fragments.map

import android.content.res.Resources
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.ixvoza.smartlife.common.constants.Enums
import com.ixvoza.smartlife.commonui.R

/**
 * This class creates an add-on functionality for centring latitude and longitude and positions
 * within a map view. This includes the retrieval of predetermined settings from resources
 * such as the zoom and tilt of the map.
 */
class MapViewDelegate(
    val resources: Resources,
    var map: GoogleMap? = null
) {

    private var mapType: Enums.MAP_TYPE? = null

    /**
     * Keeps the current target and bearing but forces the tilt for the type. In 3D it only ever
     * raises the zoom: if the 3D zoom resource were 16, a camera at zoom 10 becomes 16, while one
     * at 18 stays at 18.
     */
    private fun getAdjustedCameraPosition(currentCamPosition: CameraPosition): CameraUpdate {
        val cameraPositionBuilder: CameraPosition.Builder = CameraPosition.Builder(currentCamPosition).tilt(cameraTilt)
        if (isThreeD && currentCamPosition.zoom < cameraZoom) {
            cameraPositionBuilder.zoom(cameraZoom)
        }
        return CameraUpdateFactory.newCameraPosition(cameraPositionBuilder.build())
    }

    private val cameraTilt: Float
        private get() {
            // A tilt of zero keeps non-3D maps flat.
            var value = 0f
            if (isThreeD) {
                value = resources.getInteger(R.integer.tracker_map_tilt_angle).toFloat()
            }
            return value
        }
    private val cameraZoom: Float
        private get() {
            var value: Float
            if (isThreeD) {
                value = resources.getInteger(R.integer.tracker_map_tilt_zoom_level).toFloat()
            } else {
                value = resources.getInteger(R.integer.tracker_map_zoom_level).toFloat()
            }
            return value
        }
    private val isThreeD: Boolean
        /**
         * Identity comparison is enough for enum constants.
         */
        private get() = mapType === Enums.MAP_TYPE.THREE_DIMENSIONAL

    fun centerMap(latLng: LatLng) {
        // Animated, unlike the instant move in centerOnUserCountry; it does nothing while map is
        // null.
        map?.animateCamera(getCenteringDescription(latLng))
    }

    /**
     * Builds a fresh position, so any current bearing falls back to the builder's default of 0.
     */
    fun getCenteringDescription(latLng: LatLng): CameraUpdate {
        return CameraUpdateFactory.newCameraPosition(
            CameraPosition.builder()
                .target(latLng)
                .tilt(cameraTilt)
                .zoom(cameraZoom)
                .build()
        )
    }

    fun updateMapType(type: Enums.MAP_TYPE) {
        mapType = type
        // Only SATELLITE shows hybrid imagery; THREE_DIMENSIONAL and every other type use the
        // normal map.
        map?.mapType = if (type == Enums.MAP_TYPE.SATELLITE) GoogleMap.MAP_TYPE_HYBRID else GoogleMap.MAP_TYPE_NORMAL
        // Tilt gestures follow the type, so users can tilt the map only in 3D.
        map?.uiSettings?.setTiltGesturesEnabled(isThreeD)
        // Must come after mapType is assigned, because getAdjustedCameraPosition reads its tilt
        // and zoom from that type.
        map?.cameraPosition?.let {
            map?.animateCamera(getAdjustedCameraPosition(it))
        }
    }

    // Java-style accessors, as the callers use them.
    @JvmName("setMapCompat") fun setMap(value: GoogleMap?) { map = value }
}
