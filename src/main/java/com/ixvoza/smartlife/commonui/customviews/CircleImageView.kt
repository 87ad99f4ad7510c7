package com.ixvoza.smartlife.commonui.customviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.annotation.Px
import androidx.appcompat.widget.AppCompatImageView
import com.ixvoza.smartlife.commonui.R
import kotlin.math.min

/**
 * An image view that shows its image as a circle, optionally filled behind and ringed by a
 * border.
 *
 * The circle is the largest one that fits inside the padding. Without [borderOverlay] the image
 * is shrunk to sit inside the border, [borderPadding] away from it; with it, the border is drawn
 * over the image's edge. Attributes: `civ_border_color`, `civ_border_width`,
 * `civ_border_overlay`, `civ_border_padding` and `civ_fill_color`.
 *
 * Unless the layout sets a scale type, the image is centre-cropped so it fills the circle.
 */
class CircleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    @ColorInt
    var borderColor: Int = Color.BLACK
        set(value) {
            field = value
            borderPaint.color = value
            invalidate()
        }

    @Px
    var borderWidth: Int = 0
        set(value) {
            field = value.coerceAtLeast(0)
            borderPaint.strokeWidth = field.toFloat()
            invalidate()
        }

    /**
     * True draws the border over the image instead of shrinking the image inside it.
     */
    var borderOverlay: Boolean = false
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Gap between the border and the image when the border does not overlay it.
     */
    @Px
    var borderPadding: Int = 0
        set(value) {
            field = value.coerceAtLeast(0)
            invalidate()
        }

    /**
     * Colour drawn inside the circle behind the image; transparent draws nothing.
     */
    @ColorInt
    var fillColor: Int = Color.TRANSPARENT
        set(value) {
            field = value
            fillPaint.color = value
            invalidate()
        }

    private var isBorderVisible = true

    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val clipPath = Path()

    init {
        context.obtainStyledAttributes(attrs, R.styleable.CircleImageView, defStyleAttr, 0).apply {
            borderColor = getColor(R.styleable.CircleImageView_civ_border_color, Color.BLACK)
            borderWidth = getDimensionPixelSize(R.styleable.CircleImageView_civ_border_width, 0)
            borderOverlay = getBoolean(R.styleable.CircleImageView_civ_border_overlay, false)
            borderPadding = getDimensionPixelSize(R.styleable.CircleImageView_civ_border_padding, 0)
            fillColor = getColor(R.styleable.CircleImageView_civ_fill_color, Color.TRANSPARENT)
            recycle()
        }
        if (attrs?.getAttributeValue(ANDROID_NAMESPACE, ATTR_SCALE_TYPE) == null) {
            scaleType = ScaleType.CENTER_CROP
        }
    }

    /**
     * Shows or hides the border without forgetting its width and colour. While hidden, the image
     * uses the whole circle.
     */
    fun setBorderVisibility(isVisible: Boolean) {
        if (isBorderVisible == isVisible) return
        isBorderVisible = isVisible
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val contentWidth = width - paddingLeft - paddingRight
        val contentHeight = height - paddingTop - paddingBottom
        if (contentWidth <= 0 || contentHeight <= 0) return

        val centerX = paddingLeft + contentWidth / 2f
        val centerY = paddingTop + contentHeight / 2f
        val outerRadius = min(contentWidth, contentHeight) / 2f

        val drawsBorder = isBorderVisible && borderWidth > 0
        val imageRadius = if (drawsBorder && !borderOverlay) {
            (outerRadius - borderWidth - borderPadding).coerceAtLeast(0f)
        } else {
            outerRadius
        }

        if (fillColor != Color.TRANSPARENT) {
            canvas.drawCircle(centerX, centerY, imageRadius, fillPaint)
        }

        if (imageRadius > 0f) {
            val saveCount = canvas.save()
            clipPath.reset()
            clipPath.addCircle(centerX, centerY, imageRadius, Path.Direction.CW)
            canvas.clipPath(clipPath)
            // The image is laid out for the full circle; scaling around the centre makes all of
            // it fit the smaller circle inside the border instead of being cut at its edge.
            val scale = imageRadius / outerRadius
            canvas.scale(scale, scale, centerX, centerY)
            super.onDraw(canvas)
            canvas.restoreToCount(saveCount)
        }

        if (drawsBorder) {
            // The stroke is centred on its path, so it is inset by half its width to stay inside.
            canvas.drawCircle(centerX, centerY, outerRadius - borderWidth / 2f, borderPaint)
        }
    }

    private companion object {
        const val ANDROID_NAMESPACE = "http://schemas.android.com/apk/res/android"
        const val ATTR_SCALE_TYPE = "scaleType"
    }
}
