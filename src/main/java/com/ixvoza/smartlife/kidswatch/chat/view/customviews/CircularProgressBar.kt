/*
 * Draws a ring-shaped progress indicator. A full-circle track is drawn first, and an indicator arc
 * on top sweeps progress percent of 360 degrees. Colours, stroke thickness and radius are read
 * once in init from styled attributes, with theme colours and dp sizes as defaults. Callers set
 * progress and then call animateProgress, which animates from previousProgress to the new value
 * over 500 ms and redraws on every frame.
 */
package com.ixvoza.smartlife.kidswatch.chat.view.customviews

import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import com.ixvoza.smartlife.designsystem.extension.getThemedColor
import com.ixvoza.smartlife.kidswatch.R

class CircularProgressBar @JvmOverloads constructor(viewContext: Context, attrs: AttributeSet? = null) : View(viewContext, attrs) {
    private val ovalSpace = RectF()
    private val parentArcPaint: Paint
    private val fillArcPaint: Paint
    /**
     * This acts as a radius: setSpace extends it on both sides of the centre, so the 72dp default
     * gives a ring 144dp across.
     */
    private val ovalSize: Int
    /**
     * This is a percentage: 100 sweeps the full 360 degrees.
     */
    var progress = 0F
    /**
     * This is the starting value for the next animation. The animator updates it on every frame.
     */
    private var previousProgress = 0F

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircularProgressBar)
        val trackColor = typedArray.getColor(R.styleable.CircularProgressBar_trackColor, context.getThemedColor(com.ixvoza.smartlife.designsystem.R.attr.colorMain))
        val indicatorColor = typedArray.getColor(R.styleable.CircularProgressBar_indicatorColor, context.getThemedColor(com.ixvoza.smartlife.designsystem.R.attr.colorShade1))
        // The default of 6dp is converted to pixels for the current display density.
        val trackThickness =
            typedArray.getDimensionPixelSize(
                R.styleable.CircularProgressBar_trackThickness,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_TRACKER_THICKNESS, context.resources.displayMetrics).toInt()
            )

        parentArcPaint = Paint().apply {
            style = Paint.Style.STROKE
            isAntiAlias = true
            color = trackColor
            strokeWidth = trackThickness.toFloat()
        }
        fillArcPaint = Paint().apply {
            style = Paint.Style.STROKE
            isAntiAlias = true
            color = indicatorColor
            strokeWidth = trackThickness.toFloat()
            // Only the indicator gets round caps, so its ends are rounded while the track stays a
            // plain ring.
            strokeCap = Paint.Cap.ROUND
        }

        ovalSize = typedArray.getDimensionPixelSize(
            R.styleable.CircularProgressBar_indicatorSize,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_OVAL_SIZE, context.resources.displayMetrics).toInt()
        )
        // The array is recycled only after ovalSize, the last attribute, has been read.
        typedArray.recycle()
    }

    private fun calculatePercentageAngle(): Float {
        // For example, progress 25 gives 25 / 100 * 360 = 90 degrees.
        return (progress / 100) * ARC_FULL_ROTATION
    }

    private fun setSpace() {
        // Integer division happens before toFloat, so an odd size loses half a pixel: a width of
        // 301 gives 150.
        val centerX = (width / 2).toFloat()
        val centerY = (height / 2).toFloat()
        // The rectangle is rebuilt on every draw, so changes to the view's size are picked up.
        ovalSpace.set(centerX - ovalSize, centerY - ovalSize, centerX + ovalSize, centerY + ovalSize)
    }

    fun animateProgress() {
        // Set progress before calling this. The animation runs from previousProgress to that
        // value.
        val percentageProperty = PropertyValuesHolder.ofFloat(PERCENTAGE_VALUE_HOLDER, previousProgress, progress)
        ValueAnimator().apply {
            setValues(percentageProperty)
            duration = 500L
            interpolator = AccelerateDecelerateInterpolator()

            addUpdateListener {
                val value = it.getAnimatedValue(PERCENTAGE_VALUE_HOLDER) as Float
                progress = value
                previousProgress = value
                invalidate()
            }
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        setSpace()
        canvas?.apply {
            // The track is drawn first so that the indicator arc paints over it.
            drawArc(ovalSpace, 0F, ARC_FULL_ROTATION, false, parentArcPaint)
            // Progress arc starts at the top of the circle
            drawArc(ovalSpace, 270F, calculatePercentageAngle(), false, fillArcPaint)
        }
    }

    companion object {
        const val DEFAULT_OVAL_SIZE = 72F
        const val DEFAULT_TRACKER_THICKNESS = 6F
        const val ARC_FULL_ROTATION = 360F
        const val PERCENTAGE_VALUE_HOLDER = "percentage"
    }
}
