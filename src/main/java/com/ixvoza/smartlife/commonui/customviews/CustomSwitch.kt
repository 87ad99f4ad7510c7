/*
 * A SwitchCompat restyled with the design system's track, thumb and ripple drawables, with its
 * on/off text hidden. By default it pads itself by a 12dp dimension on every side. The view's
 * addPadding attribute, read once during construction, can turn this padding off.
 */
package com.ixvoza.smartlife.commonui.customviews

import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.designsystem.R

private const val DEFAULT_ADD_PADDING = true

/**
 * Defaults to the theme's switchStyle, so it behaves like a plain SwitchCompat when built in code.
 */
class CustomSwitch @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = androidx.appcompat.R.attr.switchStyle
) : SwitchCompat(context, attrs, defStyleAttr) {

    init {
        setTrackResource(R.drawable.switch_track)
        setThumbResource(R.drawable.switch_thumb)
        setBackgroundResource(R.drawable.switch_ripple)
        showText = false

        if (shouldAddPadding(attrs)) {
            addPadding()
        }
    }

    private fun addPadding() {
        try {
            resources.getDimensionPixelSize(R.dimen.size_12dp).let { dimenInDp ->
                setPadding(dimenInDp, dimenInDp, dimenInDp, dimenInDp)
            }
        } catch (e: Resources.NotFoundException) {
            // A missing dimension is logged, and the switch keeps its existing padding.
            Logger.e(e.message)
        }
    }

    private fun shouldAddPadding(attrs: AttributeSet?): Boolean {
        val typedArray: TypedArray = context.theme.obtainStyledAttributes(
            attrs, com.ixvoza.smartlife.commonui.R.styleable.CustomSwitch, 0, 0
        )
        val shouldAddPadding = typedArray.getBoolean(
            com.ixvoza.smartlife.commonui.R.styleable.CustomSwitch_addPadding, DEFAULT_ADD_PADDING
        )
        // Recycled before returning, as TypedArray requires.
        typedArray.recycle()
        return shouldAddPadding
    }
}
