package com.ixvoza.smartlife.commonui.customviews.eventlistItems

import android.view.View
import android.view.ViewGroup
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.PolyUtil
import java.util.Collections
import java.util.WeakHashMap

/**
 * Map views that already got onCreate. Weak, so recycled rows are not kept alive; only touched
 * on the main thread.
 */
private val createdMapViews: MutableSet<MapView> = Collections.newSetFromMap(WeakHashMap())

/**
 * Decodes this encoded polyline (Google's polyline encoding, as the event history backend sends
 * routes) into its points, in order. An empty string gives no points; a malformed one throws.
 */
fun String.toRoutePoints(): List<LatLng> = PolyUtil.decode(this)

/**
 * Calls onCreate on every [MapView] in this view's hierarchy that has not been created yet. A
 * MapView shows nothing before onCreate, and list rows are inflated outside any fragment
 * lifecycle, so a row calls this once after inflating its layout. Calling it again does nothing.
 */
fun View.ensureMapViewIsCreated() {
    when (this) {
        is MapView -> {
            if (createdMapViews.add(this)) {
                onCreate(null)
            }
        }

        is ViewGroup -> {
            for (index in 0 until childCount) {
                getChildAt(index).ensureMapViewIsCreated()
            }
        }
    }
}
