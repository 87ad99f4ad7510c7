package com.ixvoza.smartlife.appfoundation.fragments.map

import android.content.Context
import androidx.annotation.DimenRes
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Cap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.RoundCap
import com.ixvoza.smartlife.designsystem.R
import com.ixvoza.smartlife.designsystem.extension.getThemedColor

/**
 * Delegate for drawing a polylines on a map
 * The delegate should only be initialized/set in the onViewCreated function of the needed fragment/activity.
 */
open class TrackerPolylineDisplayDelegate(
    private val mapContext: Context,
    private val startCap: Cap = RoundCap(),
    private val endCap: Cap = RoundCap()
) {
    /**
     * Holds at most one polyline. Each drawing call replaces the previous one.
     */
    private var polyline: Polyline? = null
    var map: GoogleMap? = null

    private fun createPolyLineOptions(): PolylineOptions {
        // The dimension resource is returned in pixels.
        val strokeWith = mapContext.resources.getDimension(R.dimen.spacing_small1)

        return PolylineOptions()
            .color(mapContext.getThemedColor(R.attr.colorMain))
            .width(strokeWith)
            .startCap(startCap)
            .endCap(endCap)
    }

    /**
     * Create polylines in map based on given points
     * @param points list of coordinate points
     * @param mapWidth width of the map
     * @param mapHeight height of the map
     * @param boundsPadding the distance between the polyline's edge point and the edge of the bounds
     */
    fun createPloyLines(
        points: List<LatLng>,
        mapWidth: Int,
        mapHeight: Int,
        @DimenRes boundsPadding: Int = R.dimen.spacing_small4
    ) {
        // LatLngBounds.Builder.build throws if no point was included, so points must not be empty
        // while a map is set.
        val boundsBuilder = LatLngBounds.Builder()
        // Padding in pixels, applied on every side of the bounds when the camera fits the route.
        val padding = mapContext.resources.getDimension(boundsPadding).toInt()
        val polyLineOptions = createPolyLineOptions()

        points.forEach { point ->
            boundsBuilder.include(point)
            polyLineOptions.add(point)
        }
        // Without a map nothing is drawn, and any earlier polyline stays on screen.
        map?.let { map ->
            polyline?.remove()
            polyline = map.addPolyline(polyLineOptions)
            // Passing explicit map width and height lets the camera fit the bounds even before the
            // map view has been laid out.
            map.moveCamera(
                CameraUpdateFactory.newLatLngBounds(
                    boundsBuilder.build(),
                    mapWidth,
                    mapHeight,
                    padding
                )
            )
        }
    }

    // Java-style accessors, as the callers use them.
    @JvmName("setMapCompat") fun setMap(value: GoogleMap?) { map = value }
}
