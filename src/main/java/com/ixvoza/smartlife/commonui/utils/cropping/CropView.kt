package com.ixvoza.smartlife.commonui.utils.cropping

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Shows an image under a fixed crop frame, centred in the view. The user drags the image to pan
 * and pinches to zoom; the image always covers the whole frame, so every crop is full.
 *
 * Outside the frame the image is dimmed. [crop] returns the part of the image inside the frame,
 * at the image's own resolution.
 */
class CropView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var bitmap: Bitmap? = null
    private val bitmapMatrix = Matrix()
    private val frame = RectF()
    private var requestedFrameWidth = 0
    private var requestedFrameHeight = 0

    private val bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    private val dimPaint = Paint().apply { color = DIM_COLOR }
    private val framePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        strokeWidth = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, FRAME_STROKE_DP, resources.displayMetrics
        )
    }

    private var lastTouchX = 0f
    private var lastTouchY = 0f
    private var activePointerId = MotionEvent.INVALID_POINTER_ID

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val currentScale = currentScale()
            val targetScale = (currentScale * detector.scaleFactor)
                .coerceIn(minScale(), minScale() * MAX_ZOOM)
            val factor = targetScale / currentScale
            bitmapMatrix.postScale(factor, factor, detector.focusX, detector.focusY)
            keepFrameCovered()
            invalidate()
            return true
        }
    })

    /**
     * Shows [bitmap] under a frame of [frameWidth] x [frameHeight] pixels (capped to the view),
     * fitted so it just covers the frame.
     */
    fun setImage(bitmap: Bitmap, frameWidth: Int, frameHeight: Int) {
        this.bitmap = bitmap
        requestedFrameWidth = frameWidth
        requestedFrameHeight = frameHeight
        updateFrame()
        fitImageToFrame()
        invalidate()
    }

    /**
     * The part of the image inside the frame, or null while there is no image or no laid-out
     * frame.
     */
    fun crop(): Bitmap? {
        val source = bitmap ?: return null
        if (frame.isEmpty) return null
        val inverse = Matrix()
        if (!bitmapMatrix.invert(inverse)) return null
        val region = RectF(frame).also { inverse.mapRect(it) }
        val left = region.left.roundToInt().coerceIn(0, source.width - 1)
        val top = region.top.roundToInt().coerceIn(0, source.height - 1)
        val right = region.right.roundToInt().coerceIn(left + 1, source.width)
        val bottom = region.bottom.roundToInt().coerceIn(top + 1, source.height)
        return Bitmap.createBitmap(source, left, top, right - left, bottom - top)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateFrame()
        fitImageToFrame()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        bitmap?.let { canvas.drawBitmap(it, bitmapMatrix, bitmapPaint) }
        if (frame.isEmpty) return
        // Dims the four bands around the frame, leaving the frame itself clear.
        canvas.drawRect(0f, 0f, width.toFloat(), frame.top, dimPaint)
        canvas.drawRect(0f, frame.bottom, width.toFloat(), height.toFloat(), dimPaint)
        canvas.drawRect(0f, frame.top, frame.left, frame.bottom, dimPaint)
        canvas.drawRect(frame.right, frame.top, width.toFloat(), frame.bottom, dimPaint)
        canvas.drawRect(frame, framePaint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (bitmap == null) return false
        scaleDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                activePointerId = event.getPointerId(0)
                lastTouchX = event.x
                lastTouchY = event.y
                parent?.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                val index = event.findPointerIndex(activePointerId)
                // Panning is paused while pinching, so the two gestures don't fight.
                if (index >= 0 && !scaleDetector.isInProgress) {
                    val x = event.getX(index)
                    val y = event.getY(index)
                    bitmapMatrix.postTranslate(x - lastTouchX, y - lastTouchY)
                    keepFrameCovered()
                    invalidate()
                    lastTouchX = x
                    lastTouchY = y
                } else if (index >= 0) {
                    lastTouchX = event.getX(index)
                    lastTouchY = event.getY(index)
                }
            }

            MotionEvent.ACTION_POINTER_UP -> {
                // When the panning finger lifts, another finger takes over without a jump.
                val liftedIndex = event.actionIndex
                if (event.getPointerId(liftedIndex) == activePointerId) {
                    val newIndex = if (liftedIndex == 0) 1 else 0
                    activePointerId = event.getPointerId(newIndex)
                    lastTouchX = event.getX(newIndex)
                    lastTouchY = event.getY(newIndex)
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                activePointerId = MotionEvent.INVALID_POINTER_ID
                parent?.requestDisallowInterceptTouchEvent(false)
            }
        }
        return true
    }

    private fun updateFrame() {
        if (width == 0 || height == 0) {
            frame.setEmpty()
            return
        }
        val frameWidth = if (requestedFrameWidth > 0) min(requestedFrameWidth, width) else width
        val frameHeight = if (requestedFrameHeight > 0) min(requestedFrameHeight, height) else height
        val left = (width - frameWidth) / 2f
        val top = (height - frameHeight) / 2f
        frame.set(left, top, left + frameWidth, top + frameHeight)
    }

    /**
     * The smallest scale at which the image still covers the frame in both directions.
     */
    private fun minScale(): Float {
        val source = bitmap ?: return 1f
        return max(frame.width() / source.width, frame.height() / source.height)
    }

    private fun currentScale(): Float {
        val values = FloatArray(9)
        bitmapMatrix.getValues(values)
        return values[Matrix.MSCALE_X]
    }

    /**
     * Scales the image to just cover the frame and centres it on the frame.
     */
    private fun fitImageToFrame() {
        val source = bitmap ?: return
        if (frame.isEmpty) return
        val scale = minScale()
        bitmapMatrix.setScale(scale, scale)
        bitmapMatrix.postTranslate(
            frame.centerX() - source.width * scale / 2f,
            frame.centerY() - source.height * scale / 2f
        )
    }

    /**
     * Moves the image back so no part of the frame is left uncovered.
     */
    private fun keepFrameCovered() {
        val source = bitmap ?: return
        if (frame.isEmpty) return
        val bounds = RectF(0f, 0f, source.width.toFloat(), source.height.toFloat())
        bitmapMatrix.mapRect(bounds)
        val dx = when {
            bounds.left > frame.left -> frame.left - bounds.left
            bounds.right < frame.right -> frame.right - bounds.right
            else -> 0f
        }
        val dy = when {
            bounds.top > frame.top -> frame.top - bounds.top
            bounds.bottom < frame.bottom -> frame.bottom - bounds.bottom
            else -> 0f
        }
        bitmapMatrix.postTranslate(dx, dy)
    }

    private companion object {
        const val MAX_ZOOM = 5f
        const val FRAME_STROKE_DP = 2f
        const val DIM_COLOR = 0x99000000.toInt()
    }
}
