package com.ixvoza.smartlife.appfoundation.fragments.map

import android.util.AttributeSet
import android.content.Context
import android.view.LayoutInflater
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.maps.MapView
import com.ixvoza.smartlife.appfoundation.databinding.ViewOverlayableMapViewBinding

/**
 * Custom view that wraps [MapView] for convenience. It also allows for the extra decoration layout
 * to be displayed as an overlay to [MapView].
 */
class DecoratableMapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is attached to this view at construction, so mapView is usable right away.
     */
    private val binding: ViewOverlayableMapViewBinding = ViewOverlayableMapViewBinding.inflate(LayoutInflater.from(context), this)

    val mapView: MapView
        get() = binding.mapView

    @get:LayoutRes
    var decorationLayout: Int = 0
        set(value) {
            field = value
            // Each assignment inflates into the container without clearing it, so earlier
            // decorations stay.
            LayoutInflater.from(context).inflate(value, binding.decorationContainer)
        }
}
