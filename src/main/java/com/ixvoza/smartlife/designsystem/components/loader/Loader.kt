/*
 * Shows an animated circular loading indicator by hosting a CircularLoaderDrawable inside a plain
 * View. Init reads sizes and colours from XML attributes, falling back to density-scaled defaults
 * and theme colours. onMeasure sizes the view from the drawable's intrinsic size plus padding,
 * onSizeChanged fits the drawable into the padded area, and onDraw offsets the canvas by the
 * padding before drawing. The animation runs only while the view is attached to a window.
 */
package com.ixvoza.smartlife.designsystem.components.loader

import android.content.Context
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.annotation.ColorInt
import com.ixvoza.smartlife.designsystem.R
import com.ixvoza.smartlife.designsystem.drawable.CircularLoaderDrawable
import com.ixvoza.smartlife.designsystem.extension.getThemedColor

class Loader @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {
    private val loaderDrawable: CircularLoaderDrawable

    init {
        val resources = context.resources
        val metrics = resources.displayMetrics
        // Converts dp to pixels for the current density and truncates, e.g. 20 dp at density 2.0
        // gives 40 px.
        val defaultIndicatorSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, DEFAULT_LOADER_SIZE_DP, metrics
        ).toInt()
        val defaultTrackThickness = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, DEFAULT_TRACK_THICKNESS_DP, metrics
        ).toInt()
        val array = context.obtainStyledAttributes(attrs, R.styleable.Loader)
        val trackColor = array.getColor(
            R.styleable.Loader_trackColor, context.getColor(R.color.shade5_20)
        )
        val indicatorColor = array.getColor(
            R.styleable.Loader_indicatorColor, context.getThemedColor(R.attr.colorMain)
        )
        val trackThickness = array.getDimensionPixelSize(
            R.styleable.Loader_trackThickness, defaultTrackThickness
        )
        val indicatorSize = array.getDimensionPixelSize(
            R.styleable.Loader_indicatorSize, defaultIndicatorSize
        )
        array.recycle()
        loaderDrawable = CircularLoaderDrawable(
            indicatorSize, indicatorColor, trackThickness, trackColor
        )
        // Lets the drawable ask this view to redraw; verifyDrawable below must accept it for those
        // requests to take effect.
        loaderDrawable.callback = this
    }

    /**
     * Fits the drawable into the padded area while keeping its aspect ratio, centring it along the
     * axis that has spare room. Bounds are relative to the padded origin. E.g. a 100x60 area with
     * a 20x20 drawable: the available ratio of 1.67 exceeds 1, so width becomes 60, left
     * (100-60)/2 = 20 and right 80, giving bounds (20, 0, 80, 60).
     */
    private fun updateBounds(w: Int, h: Int) {
        var availableWidth = w - paddingLeft - paddingRight
        var availableHeight = h - paddingTop - paddingBottom
        val drawableWidth = loaderDrawable.intrinsicWidth
        val drawableHeight = loaderDrawable.intrinsicHeight
        val drawableRatio = drawableWidth.toFloat() / drawableHeight
        val availableRatio = availableWidth.toFloat() / availableHeight

        var left = 0
        var top = 0
        var right = availableWidth
        var bottom = availableHeight

        if (drawableRatio != availableRatio) {
            if (availableRatio > drawableRatio) {
                availableWidth = (availableHeight * drawableRatio).toInt()
                left = (right - availableWidth) / 2
                top = 0
                right = availableWidth + left
            } else {
                availableHeight = (availableWidth * (1 / drawableRatio)).toInt()
                top = (bottom - availableHeight) / 2
                left = 0
                bottom = availableHeight + top
            }
        }

        loaderDrawable.setBounds(left, top, right, bottom)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        loaderDrawable.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        loaderDrawable.stop()
    }

    override fun onDraw(canvas: Canvas) {
        val left = paddingLeft
        val top = paddingTop
        // The bounds exclude padding, so the canvas is shifted to the padded origin; the translate
        // is skipped when there is no left or top padding.
        if (left != 0 || top != 0) canvas.translate(left.toFloat(), top.toFloat())
        loaderDrawable.draw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val w = loaderDrawable.intrinsicWidth + paddingLeft + paddingRight
        val h = loaderDrawable.intrinsicHeight + paddingTop + paddingBottom
        // Keeps the wanted size unless the spec forces an exact size or caps it lower, e.g. a 40
        // px drawable with 4 px padding on each side asks for 48 px.
        val widthSize = resolveSizeAndState(w, widthMeasureSpec, 0)
        val heightSize = resolveSizeAndState(h, heightMeasureSpec, 0)
        setMeasuredDimension(widthSize, heightSize)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateBounds(w, h)
    }

    fun setColor(@ColorInt color: Int) {
        // SRC_IN keeps the alpha of what the drawable draws and paints it in the given colour.
        val colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
        loaderDrawable.colorFilter = colorFilter
    }

    override fun verifyDrawable(who: Drawable): Boolean {
        val verify: Boolean = super.verifyDrawable(who)
        // The superclass does not recognise the loader drawable, so it is accepted here for its
        // invalidation requests.
        if (!verify && who == loaderDrawable) return true
        return verify
    }

    companion object {
        private const val DEFAULT_LOADER_SIZE_DP = 20.0f
        private const val DEFAULT_TRACK_THICKNESS_DP = 2.0f
    }
}
