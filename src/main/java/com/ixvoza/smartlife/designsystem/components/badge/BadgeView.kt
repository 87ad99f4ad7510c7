/*
 * A round icon badge whose background colour, image and tint come from a style resource assigned
 * at runtime. Nothing is read from a style until style is set. Each assignment re-reads the
 * style's background, src and tint attributes and applies all three.
 */
package com.ixvoza.smartlife.designsystem.components.badge

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.StyleRes
import androidx.appcompat.R
import com.google.android.material.imageview.ShapeableImageView
import com.ixvoza.smartlife.designsystem.extension.getThemedColor
import com.ixvoza.smartlife.designsystem.shape.circleShape

class BadgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ShapeableImageView(context, attrs) {
    /**
     * Clips the view to a circle and draws the icon centred at its own size, without scaling.
     */
    init {
        scaleType = ScaleType.CENTER
        shapeAppearanceModel = circleShape
    }

    @StyleRes
    var style: Int = 0
        set(value) {
            field = value
            // This runs on every assignment, even when the value is unchanged, so the style is
            // read again.
            updateStyle()
        }

    private fun updateStyle() {
        val attrs =
            intArrayOf(
                android.R.attr.background,
                android.R.attr.src,
                androidx.appcompat.R.attr.tint
            )
        val typedArray = context.obtainStyledAttributes(style, attrs)
        val backgroundColor =
            typedArray.getColor(
                R.styleable.ViewBackgroundHelper_android_background,
                context.getThemedColor(com.ixvoza.smartlife.designsystem.R.attr.colorShade2),
            )
        val srcDrawable = typedArray.getDrawable(R.styleable.AppCompatImageView_srcCompat)
        val tintList = typedArray.getColorStateList(R.styleable.AppCompatImageView_tint)
        setBackgroundColor(backgroundColor)
        // The image is replaced only when the style provides one, so an earlier image survives a
        // style without src.
        srcDrawable?.let(::setImageDrawable)
        // This is assigned even when null, so a style without a tint clears any earlier tint.
        imageTintList = tintList
        typedArray.recycle()
    }

    // Java-style accessors, as the callers use them.
    @JvmName("setStyleCompat") fun setStyle(value: Int) { style = value }
}
