/*
 * Draws a vBike tracker marker whose icon is the base tracker image set inside an overlay
 * layer-list, whose armed icon and armed colour layers show only while armed is true and
 * theftInProgress is false. Those two flags are the shared state: setting either calls
 * reshowDeviceMarker, and getTrackerImage reads both each time it builds the icon.
 */
package com.ixvoza.smartlife.dashboard.tracker.vbike.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable

import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources

import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.model.LatLng
import com.ixvoza.smartlife.commonui.customviews.eventlistItems.TrackerDisplayDelegate
import com.ixvoza.smartlife.commonui.databinding.TrackerMapMarkerBinding
import com.ixvoza.smartlife.dashboard.R
import com.ixvoza.smartlife.designsystem.R as DesignSystemR
import com.ixvoza.smartlife.designsystem.extension.getThemedColor
import com.ixvoza.smartlife.translations.LocalisedStringV2

class VBikeTrackerDisplayDelegate(
    mapContext: Context,
    centeringDescription: (LatLng) -> CameraUpdate,
    getLocalisedString: LocalisedStringV2,
    hardwareUid: String
) : TrackerDisplayDelegate(mapContext, centeringDescription, getLocalisedString, hardwareUid) {

    /**
     * Every assignment, even of the same value, calls reshowDeviceMarker, so a change to a flag
     * reaches the marker without a separate refresh call.
     */
    var armed = false
        set(value) {
            field = value
            reshowDeviceMarker()
        }

    var theftInProgress = false
        set(value) {
            field = value
            reshowDeviceMarker()
        }

    /**
     * Built once and reused, so the alpha values that getTrackerImage sets carry over between
     * calls. The cast throws if the resource loads as null or as something other than a
     * LayerDrawable.
     */
    private val trackerImageWithOverlay: LayerDrawable by lazy {
        (loadDrawable(R.drawable.vbike_armed_map_marker_overlay) as LayerDrawable).apply {
            setDrawableByLayerId(
                R.id.vbike_map_overlay_tracker_drawable_layer,
                super.getTrackerImage()
            )
        }
    }

    override fun getTrackerImage(): LayerDrawable {
        val layerDrawable = trackerImageWithOverlay

        // Both layers follow one rule. With armed true and theftInProgress false they get alpha
        // 255. With armed true and theftInProgress true they get alpha 0, so a theft hides the
        // armed overlay.
        val overlay =
            layerDrawable.findDrawableByLayerId(R.id.vbike_map_overlay_tracker_armed_icon_layer)
        overlay?.apply {
            setVisible(armed && !theftInProgress)
        }

        layerDrawable.findDrawableByLayerId(R.id.vbike_map_overlay_tracker_armed_colour_layer)
            ?.apply {
                setVisible(armed && !theftInProgress)
            }

        return layerDrawable
    }

    private fun loadDrawable(@DrawableRes drawableResId: Int) =
        AppCompatResources.getDrawable(mapContext, drawableResId)

    private fun Drawable.setVisible(visible: Boolean) {
        alpha = if (visible) 255 else 0
    }

    private fun theftTrackerDisplay(markerBinding: TrackerMapMarkerBinding) {
        with(markerBinding.trackerTextViewStatus) {
            setBackgroundResource(R.drawable.vbike_alarm_tracker_label_background)
            setTextColor(mapContext.getThemedColor(DesignSystemR.attr.colorShade1))
        }

        with(markerBinding.trackerRefreshLocationStatus) {
            setBackgroundResource(R.drawable.vbike_alarm_tracker_label_background)
            setTextColor(mapContext.getThemedColor(DesignSystemR.attr.colorShade1))
        }
    }

    override fun inflateMarkerView(): TrackerMapMarkerBinding {
        val markerBinding = super.inflateMarkerView()

        // The alarm label styling is applied only when the marker view is inflated, so a view
        // inflated while theftInProgress is false keeps the base styling.
        if (theftInProgress) theftTrackerDisplay(markerBinding)
        return markerBinding
    }
}
