/*
 * Draws a fixed-size circular loader: a full-circle track with a 110 degree arc drawn over it,
 * whose start angle is driven by an ObjectAnimator. The animator moves currentIndicatorAngle
 * linearly toward 360 over 700 ms and repeats forever. Each set invalidates the drawable, so draw
 * repaints the arc at the new angle. start and stop are guarded by isRunning, so repeated calls
 * neither restart nor cancel the animator again.
 */
package com.ixvoza.smartlife.designsystem.drawable

import android.animation.ObjectAnimator
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.util.Property
import android.view.animation.LinearInterpolator

import androidx.annotation.ColorInt
import androidx.annotation.Dimension
import androidx.annotation.Keep

/**
 * An implementation of a [Drawable] used for a circular loader, where the size needs to be known
 * ahead of time.
 */
@Keep
class CircularLoaderDrawable(
    @Dimension private val indicatorSize: Int,
    @ColorInt private val indicatorColor: Int,
    @Dimension private val trackThickness: Int,
    @ColorInt private val trackColor: Int
) : Drawable(), Animatable {

    companion object {
        private const val ANIM_DURATION_MS = 700L
        private const val FULL_CIRCLE = 360F
        /**
         * Name of the animated property through which ObjectAnimator sets currentIndicatorAngle.
         */
        private const val INDICATOR_ANGLE_ANIMATOR = "currentIndicatorAngle"
        private const val INDICATOR_SWEEP_ANGLE = 110F
        private const val RIGHT_ANGLE = 90F
        private const val START_ANGLE = 0F
    }

    private val arcBounds = RectF()

    private val trackPaint: Paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeWidth = trackThickness.toFloat()
        color = trackColor
    }

    private val indicatorPaint: Paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeWidth = trackThickness.toFloat()
        strokeCap = Paint.Cap.ROUND
        color = indicatorColor
    }

    // Set through indicatorAngleAnimator
    private var currentIndicatorAngle: Float = START_ANGLE
        set(angle) {
            field = angle
            invalidateSelf()
        }

    /**
     * Both intrinsic dimensions are indicatorSize. draw also lays out from indicatorSize and the
     * bounds' top-left corner, not from the bounds' width or height.
     */
    override fun getIntrinsicWidth(): Int = indicatorSize
    override fun getIntrinsicHeight(): Int = indicatorSize
    fun getSize(): Int = indicatorSize

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    override fun setAlpha(alpha: Int) {
        trackPaint.alpha = alpha
        indicatorPaint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        trackPaint.colorFilter = colorFilter
        indicatorPaint.colorFilter = colorFilter
        invalidateSelf()
    }

    private var isRunning = false
    override fun isRunning(): Boolean = isRunning

    override fun start() {
        if (isRunning) return
        isRunning = true
        indicatorAngleAnimator.start()
        invalidateSelf()
    }

    override fun stop() {
        if (isRunning.not()) return
        isRunning = false
        indicatorAngleAnimator.cancel()
        invalidateSelf()
    }

    private fun adjustCanvas(canvas: Canvas) {
        // The canvas is moved to the loader's center and rotated by -90 degrees, so drawArc's
        // angle 0, normally at three o'clock, points to twelve o'clock.
        val halfIndicatorSize = indicatorSize / 2F
        // translate the canvas to the circular loader's center
        canvas.translate(bounds.left + halfIndicatorSize, bounds.top + halfIndicatorSize)
        // rotate with the indicator's first corner at the top
        canvas.rotate(-RIGHT_ANGLE)

        // clip the canvas within the loader's bounds
        canvas.clipRect(
            -halfIndicatorSize,
            -halfIndicatorSize,
            halfIndicatorSize,
            halfIndicatorSize
        )

        // determine the size of the arc based on the loader's size and track thickness
        val halfCircleSize = (indicatorSize - trackThickness) / 2F
        // Strokes are centered on the path, so the radius is shortened by half the thickness to
        // keep the stroke inside the clip: size 48 and thickness 4 give a radius of 22, with the
        // stroke spanning 20 to 24.
        arcBounds[-halfCircleSize, -halfCircleSize, halfCircleSize] = halfCircleSize
    }

    private fun drawIndicator(canvas: Canvas) {
        canvas.drawArc(arcBounds, currentIndicatorAngle, INDICATOR_SWEEP_ANGLE, false, indicatorPaint)
    }

    /**
     * With only the end value given, ObjectAnimator reads the start value through the property's
     * get when it starts. The custom Property calls the private setter directly instead of looking
     * it up by name.
     */
    private val indicatorAngleAnimator = ObjectAnimator.ofFloat(
        this,
        object : Property<CircularLoaderDrawable, Float>(Float::class.java, INDICATOR_ANGLE_ANIMATOR) {
            override fun get(drawable: CircularLoaderDrawable): Float = drawable.currentIndicatorAngle
            override fun set(drawable: CircularLoaderDrawable, angle: Float) {
                drawable.currentIndicatorAngle = angle
            }
        },
        FULL_CIRCLE
    ).apply {
        interpolator = LinearInterpolator()
        duration = ANIM_DURATION_MS
        repeatMode = ObjectAnimator.RESTART
        repeatCount = ObjectAnimator.INFINITE
    }

    private fun drawTrack(canvas: Canvas) {
        canvas.drawArc(arcBounds, START_ANGLE, FULL_CIRCLE, false, trackPaint)
    }

    override fun draw(canvas: Canvas) {
        // save and restore keep the translation, rotation and clip from leaking into anything else
        // drawn on this canvas. The track is drawn first so the indicator lies on top.
        canvas.save()
        adjustCanvas(canvas)
        drawTrack(canvas)
        drawIndicator(canvas)
        canvas.restore()
    }
}
