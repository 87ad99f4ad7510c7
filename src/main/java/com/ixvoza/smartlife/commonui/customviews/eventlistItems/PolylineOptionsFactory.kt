/*
 * Builds the base style for a route polyline from the theme color, a dimension resource, and start
 * and finish cap icons, and callers add points to each returned PolylineOptions. The color and
 * width are read once when the factory is created. The caps are made lazily on the first
 * createEmpty call and are shared by later calls.
 */
package com.ixvoza.smartlife.commonui.customviews.eventlistItems

import android.content.Context
import androidx.annotation.ColorInt
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CustomCap
import com.google.android.gms.maps.model.JointType
import com.google.android.gms.maps.model.PolylineOptions
import com.ixvoza.smartlife.commonui.R
import com.ixvoza.smartlife.commonui.utils.getDrawableAsBitmap
import com.ixvoza.smartlife.designsystem.extension.getThemedColor
import com.ixvoza.smartlife.designsystem.R as DesignSystemR

class PolylineOptionsFactory(
    context: Context
) {
    internal val strokeWidth: Float =
        context.resources.getDimension(DesignSystemR.dimen.map_route_stroke_width)
    @ColorInt
    private val color: Int =
        context.getThemedColor(DesignSystemR.attr.colorMain)

    /**
     * Each cap icon uses the line's stroke width as its reference width, so the icon scales with
     * the route line.
     */
    private val endCap: CustomCap by lazy {
        CustomCap(
            BitmapDescriptorFactory.fromResource(R.drawable.ic_insight_finish),
            strokeWidth
        )
    }
    private val startCap: CustomCap by lazy {
        CustomCap(
            BitmapDescriptorFactory.fromBitmap(
                context.getDrawableAsBitmap(
                    R.drawable.ic_insight_start
                )
            ),
            strokeWidth
        )
    }

    fun createEmpty(): PolylineOptions =
        PolylineOptions().color(color)
            .width(strokeWidth)
            .jointType(JointType.ROUND)
            .startCap(startCap)
            .endCap(endCap)
}
