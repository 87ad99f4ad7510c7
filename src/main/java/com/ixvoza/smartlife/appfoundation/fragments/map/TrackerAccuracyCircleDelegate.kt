/*
 * Draws one translucent circle on a Google map around a tracker's reported position, sized by the
 * location's accuracy. Nothing appears until map is set. The first drawable location adds the
 * circle, later ones move and resize that same circle, and a location without a coordinate removes
 * it.
 */
package com.ixvoza.smartlife.appfoundation.fragments.map

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.ixvoza.smartlife.common.AccuracyRadius
import com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem.Location
import com.ixvoza.smartlife.designsystem.R

/**
 * Delegate for drawing a tracker accuracy circle on a map.
 * The delegate should only be initialized/set in the onViewCreated function of the needed fragment/activity.
 */
open class TrackerAccuracyCircleDelegate(private val mapContext: Context) {

    /**
     * The owning screen assigns this once the map is ready. While it is null, drawing requests are
     * dropped, not queued.
     */
    var map: GoogleMap? = null
    private var trackerAccuracyCircle: Circle? = null

    /**
     * A missing coordinate removes any circle already drawn instead of leaving a stale one.
     */
    fun showDeviceAccuracyCircle(location: Location) {
        // The field is also cleared so that the next location with coordinates creates a fresh
        // circle.
        if (location.coordinate == null) {
            trackerAccuracyCircle?.remove()
            trackerAccuracyCircle = null
        } else {
            // The pair is read as latitude first, longitude second. The radius is the location's
            // own radius when present, otherwise the meters of the AccuracyRadius for its accuracy
            // state.
            showDeviceAccuracyCircle(
                deviceLatLng = requireNotNull(location.coordinate).let { coordinates ->
                    LatLng(
                        coordinates.first,
                        coordinates.second
                    )
                },
                radius = (location.radius
                    ?: AccuracyRadius.fromState(location.locationAccuracyState).meters).toDouble()
            )
        }
    }

    private fun showDeviceAccuracyCircle(deviceLatLng: LatLng, radius: Double) {
        val currentMap = map ?: return

        // Only the RGB of this colour is kept: the stroke uses alpha 60 and the fill alpha 25 out
        // of 255, so the fill is fainter than the outline.
        val fillColor = ContextCompat.getColor(mapContext, R.color.light_blue)
        // This is one dp in pixels, for example 2.0 px at display density 2.
        val strokeWidth =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                1f,
                mapContext.resources.displayMetrics
            )

        // The local copy allows a smart cast of the mutable property.
        val trackerAccuracyCircle = trackerAccuracyCircle

        // A reused circle only gets a new center and radius; its colours and stroke width stay as
        // they were when it was added.
        if (trackerAccuracyCircle != null) {
            trackerAccuracyCircle.center = deviceLatLng
            trackerAccuracyCircle.radius = radius
            return
        }

        this.trackerAccuracyCircle = currentMap.addCircle(
            CircleOptions()
                .center(deviceLatLng)
                .radius(radius)
                .strokeWidth(strokeWidth)
                .strokeColor(
                    Color.argb(
                        60,
                        Color.red(fillColor),
                        Color.green(fillColor),
                        Color.blue(fillColor)
                    )
                )
                .fillColor(
                    Color.argb(
                        25,
                        Color.red(fillColor),
                        Color.green(fillColor),
                        Color.blue(fillColor)
                    )
                )
        )
    }

    // Java-style accessors, as the callers use them.
    @JvmName("setMapCompat") fun setMap(value: GoogleMap?) { map = value }
}
