package com.ixvoza.smartlife.designsystem.components.cropview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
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
 * Avatar cropper: shows an image under a round frame centred in the view. The user drags to pan
 * and pinches to zoom; the image always covers the frame. Outside the frame the image is dimmed.
 *
 * [cropImage] returns the square around the frame, taken from the image at its own resolution,
 * ready to be shown as a round avatar.
 */
class CropImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var avatar: Bitmap? = null
    private val avatarMatrix = Matrix()
    private val frame = RectF()
    private val framePath = Path()
    private val dimPath = Path().apply { fillType = Path.FillType.EVEN_ODD }

    private val framePadding = dp(FRAME_PADDING_DP)
    private val avatarPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    private val dimPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = DIM_COLOR }
    private val framePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        strokeWidth = dp(FRAME_STROKE_DP)
    }

    private var lastTouchX = 0f
    private var lastTouchY = 0f
    private var activePointerId = MotionEvent.INVALID_POINTER_ID

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val currentScale = currentScale()
            val targetScale = (currentScale * detector.scaleFactor).coerceIn(minScale(), minScale() * MAX_ZOOM)
            val factor = targetScale / currentScale
            avatarMatrix.postScale(factor, factor, detector.focusX, detector.focusY)
            keepFrameCovered()
            invalidate()
            return true
        }
    })

    /**
     * Shows [bitmap] fitted to just cover the frame, replacing any earlier image.
     */
    fun setAvatar(bitmap: Bitmap) {
        avatar = bitmap
        fitAvatarToFrame()
        invalidate()
    }

    /**
     * The square of the image around the round frame. Without an image, or before layout, it is
     * a transparent square the size of the frame, so the caller always gets a bitmap.
     */
    fun cropImage(): Bitmap {
        val source = avatar
        val inverse = Matrix()
        if (source == null || frame.isEmpty || !avatarMatrix.invert(inverse)) {
            val size = max(frame.width().roundToInt(), 1)
            return Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        }
        val region = RectF(frame).also { inverse.mapRect(it) }
        val left = region.left.roundToInt().coerceIn(0, source.width - 1)
        val top = region.top.roundToInt().coerceIn(0, source.height - 1)
        // The frame is round, so the crop is kept square even after rounding.
        val side = min(
            region.width().roundToInt(),
            min(source.width - left, source.height - top)
        ).coerceAtLeast(1)
        return Bitmap.createBitmap(source, left, top, side, side)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val diameter = (min(w, h) - 2 * framePadding).coerceAtLeast(0f)
        val left = (w - diameter) / 2f
        val top = (h - diameter) / 2f
        frame.set(left, top, left + diameter, top + diameter)

        framePath.reset()
        framePath.addOval(frame, Path.Direction.CW)
        dimPath.reset()
        dimPath.addRect(0f, 0f, w.toFloat(), h.toFloat(), Path.Direction.CW)
        dimPath.addOval(frame, Path.Direction.CW)

        fitAvatarToFrame()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        avatar?.let { canvas.drawBitmap(it, avatarMatrix, avatarPaint) }
        if (frame.isEmpty) return
        // Even-odd filling leaves the round frame clear and dims the rest.
        canvas.drawPath(dimPath, dimPaint)
        canvas.drawPath(framePath, framePaint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (avatar == null) return false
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
                if (index >= 0) {
                    val x = event.getX(index)
                    val y = event.getY(index)
                    // Panning is paused while pinching, so the two gestures don't fight.
                    if (!scaleDetector.isInProgress) {
                        avatarMatrix.postTranslate(x - lastTouchX, y - lastTouchY)
                        keepFrameCovered()
                        invalidate()
                    }
                    lastTouchX = x
                    lastTouchY = y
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

    private fun minScale(): Float {
        val source = avatar ?: return 1f
        return max(frame.width() / source.width, frame.height() / source.height)
    }

    private fun currentScale(): Float {
        val values = FloatArray(9)
        avatarMatrix.getValues(values)
        return values[Matrix.MSCALE_X]
    }

    private fun fitAvatarToFrame() {
        val source = avatar ?: return
        if (frame.isEmpty) return
        val scale = minScale()
        avatarMatrix.setScale(scale, scale)
        avatarMatrix.postTranslate(
            frame.centerX() - source.width * scale / 2f,
            frame.centerY() - source.height * scale / 2f
        )
    }

    /**
     * Moves the image back so no part of the frame is left uncovered.
     */
    private fun keepFrameCovered() {
        val source = avatar ?: return
        if (frame.isEmpty) return
        val bounds = RectF(0f, 0f, source.width.toFloat(), source.height.toFloat())
        avatarMatrix.mapRect(bounds)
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
        avatarMatrix.postTranslate(dx, dy)
    }

    private fun dp(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)

    private companion object {
        const val MAX_ZOOM = 5f
        const val FRAME_PADDING_DP = 16f
        const val FRAME_STROKE_DP = 2f
        const val DIM_COLOR = 0x99000000.toInt()
    }
}
