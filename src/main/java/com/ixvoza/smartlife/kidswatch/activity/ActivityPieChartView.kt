package com.ixvoza.smartlife.kidswatch.activity

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils
import com.ixvoza.smartlife.designsystem.R as DesignSystemR
import com.ixvoza.smartlife.designsystem.extension.getThemedColor
import kotlin.math.min

/**
 * Ring chart of the day's activity goal: a faint full ring as the track, and an arc in
 * [progressColor] covering [progress] percent of it, clockwise from the top.
 *
 * Progress above 100 draws a full ring; below 0 draws none.
 */
class ActivityPieChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Percentage of the goal reached.
     */
    var progress: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Colour of the arc; the track is the same colour, faded.
     */
    @ColorInt
    var progressColor: Int = context.getThemedColor(DesignSystemR.attr.colorInfo)
        set(value) {
            field = value
            progressPaint.color = value
            trackPaint.color = ColorUtils.setAlphaComponent(value, TRACK_ALPHA)
            invalidate()
        }

    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        color = progressColor
    }

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = ColorUtils.setAlphaComponent(progressColor, TRACK_ALPHA)
    }

    private val arcBounds = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val contentWidth = width - paddingLeft - paddingRight
        val contentHeight = height - paddingTop - paddingBottom
        val diameter = min(contentWidth, contentHeight).toFloat()
        if (diameter <= 0f) return

        // The ring's thickness follows the view size, and the stroke straddles the arc's path,
        // so the bounds are inset by half of it to keep the ring inside the view.
        val strokeWidth = diameter * STROKE_FRACTION
        progressPaint.strokeWidth = strokeWidth
        trackPaint.strokeWidth = strokeWidth
        val left = paddingLeft + (contentWidth - diameter) / 2f + strokeWidth / 2f
        val top = paddingTop + (contentHeight - diameter) / 2f + strokeWidth / 2f
        arcBounds.set(left, top, left + diameter - strokeWidth, top + diameter - strokeWidth)

        canvas.drawOval(arcBounds, trackPaint)
        val sweep = FULL_CIRCLE * progress.coerceIn(0, MAX_PROGRESS) / MAX_PROGRESS
        if (sweep > 0f && progressPaint.color != Color.TRANSPARENT) {
            canvas.drawArc(arcBounds, START_ANGLE, sweep, false, progressPaint)
        }
    }

    private companion object {
        const val MAX_PROGRESS = 100
        const val FULL_CIRCLE = 360f

        /**
         * Arcs start at 3 o'clock; -90 starts at the top.
         */
        const val START_ANGLE = -90f
        const val STROKE_FRACTION = 0.1f
        const val TRACK_ALPHA = 0x33
    }
}
