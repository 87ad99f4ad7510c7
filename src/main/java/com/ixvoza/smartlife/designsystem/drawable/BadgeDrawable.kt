/*
 * Draws a round notification badge as two stacked rounded shapes with optional centered text: an
 * outer rim in the theme's rim color and an inner fill inset from it. Each property setter stores
 * its value, rebuilds the shapes or the computed badge box through updateShape and updateBounds,
 * then invalidates. With an anchor view the badge sits over that view's top-right corner. Without
 * one it is laid out at the origin, wide enough for its text. draw paints the parts at the
 * computed box, and the intrinsic size reports that box.
 */
package com.ixvoza.smartlife.designsystem.drawable

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.text.TextPaint
import android.view.View
import android.view.ViewGroup

import androidx.annotation.ColorInt
import androidx.annotation.Dimension
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat

import com.ixvoza.smartlife.designsystem.R
import com.ixvoza.smartlife.designsystem.extension.getThemedColor

import kotlin.math.roundToInt

internal class BadgeDrawable(context: Context) : Drawable() {

    companion object {
        private const val ALPHA_MAX = 255
    }

    /**
     * The view that the badge should be attached to. The badge's bounds will be derived off this exact view's
     * `drawingRect`.
     */
    var anchorView: View? = null
        set(value) {
            field = value

            // Clipping is turned off on the anchor's parent because the badge box reaches past the
            // anchor's edges by the inset.
            if (value != null) {
                disableClipping(value)
            }

            updateBounds()
            invalidateSelf()
        }

    /**
     * The color of the actual badge (inner part).
     */
    @ColorInt
    var badgeColor: Int = 0
        set(value) {
            field = value
            foregroundDrawable.paint.color = field
            invalidateSelf()
        }

    /**
     * A horizontal offset applied on top of the calculation for setting the center X coordinate of the [anchorView].
     * Applies to [anchorView] only.
     */
    var horizontalOffset: Float = 0F
        set(value) {
            field = value
            updateBounds()
            invalidateSelf()
        }

    /**
     * The size of the badge - a value for both width and height.
     */
    @Dimension(unit = Dimension.PX)
    var size: Float = 0F
        set(value) {
            field = value
            // Size sets both the corner radius, which is size / 2, and the box, so both are
            // rebuilt.
            updateShape()
            updateBounds()
            invalidateSelf()
        }

    /**
     * The color of the text in case [text] is to be displayed.
     */
    @ColorInt
    var textColor: Int = 0
        set(value) {
            field = value
            textPaint.color = value
            invalidateSelf()
        }

    /**
     * A vertical offset applied on top of the calculation for setting the center Y coordinate of the [anchorView].
     * Applies to [anchorView] only.
     */
    var verticalOffset: Float = 0F
        set(value) {
            field = value
            updateBounds()
            invalidateSelf()
        }

    /**
     * A text to be displayed if any.
     */
    var text: String = ""
        set(value) {
            field = value
            updateBounds()
            invalidateSelf()
        }

    /**
     * Kept apart from Drawable's own alpha and returned by getAlpha; draw skips everything when it
     * is 0.
     */
    private var alpha = ALPHA_MAX
    private var badgeCenterX = 0F
    private var badgeCenterY = 0F

    private val badgeBounds = Rect()
    /**
     * Thickness of the visible rim: the inner fill is shrunk by this amount on every side.
     */
    private val inset: Float = context.resources.getDimension(R.dimen.size_2dp)

    private val backgroundDrawable = ShapeDrawable()
    private val foregroundDrawable = ShapeDrawable()

    /**
     * The paint comes from a text view styled with the label appearance, so the badge text takes
     * that font and size. Centered alignment lets drawText pass the badge center as x.
     */
    private var textPaint: TextPaint = AppCompatTextView(context).run {
        TextViewCompat.setTextAppearance(this, R.style.TextAppearance_SmartLife_Label)
        paint.apply {
            color = textColor
            textAlign = Paint.Align.CENTER
        }
    }

    init {
        // Configure the background (outer shape)
        backgroundDrawable.paint.apply {
            isAntiAlias = true
            color = context.getThemedColor(R.attr.notificationBadgeOuterRimColor)
        }

        // Configure the foreground (inner shape)
        foregroundDrawable.paint.apply {
            isAntiAlias = true
            color = badgeColor
        }

        updateShape()
        updateBounds()
    }

    private fun calculateTextWidth(charSequence: CharSequence): Float {
        return if (charSequence.isBlank()) {
            0F
        } else {
            textPaint.measureText(charSequence, 0, charSequence.length)
        }
    }

    private fun disableClipping(view: View) {
        (view.parent as? ViewGroup)?.run {
            clipChildren = false
            clipToPadding = false
        }
    }

    private fun drawText(text: String, canvas: Canvas) {
        val textBounds = Rect()
        textPaint.getTextBounds(text, 0, text.length, textBounds)
        // Adding half the measured text height to the center y puts the baseline below the center,
        // so glyphs standing on it appear vertically centered.
        canvas.drawText(text, badgeCenterX, badgeCenterY + (textBounds.height() / 2F), textPaint)
    }

    private fun updateBounds() {
        if (anchorView != null) {
            val anchorViewBounds = Rect()
            anchorView?.getDrawingRect(anchorViewBounds)
            anchorViewBounds.apply {
                // The box is size by size, with its right edge inset past the anchor's right and
                // its top inset above the anchor's top. A positive horizontalOffset moves it left,
                // and a positive verticalOffset moves it down. Example: drawing rect right 100,
                // top 0, size 20, inset 4 and no offsets give 84, -4, 104, 16.
                badgeBounds.set(
                    (right - (size - inset) - horizontalOffset).roundToInt(),
                    (top - inset + verticalOffset).roundToInt(),
                    (right + inset - horizontalOffset).roundToInt(),
                    (top + (size - inset) + verticalOffset).roundToInt()
                )
            }
        } else {
            // Without an anchor, blank or one-character text gets a square badge. Longer text gets
            // its width plus two average character widths: a text 16px wide with 2 characters
            // gives 16 + 8 * 2 = 32.
            val width = if (text.isBlank() || text.length == 1) {
                size
            } else {
                val textWidth = calculateTextWidth(text)
                textWidth + (textWidth / text.length * 2)
            }
            badgeBounds.set(0, 0, width.roundToInt(), size.roundToInt())
        }

        badgeCenterX = badgeBounds.exactCenterX()
        badgeCenterY = badgeBounds.exactCenterY()

        backgroundDrawable.bounds = badgeBounds
        foregroundDrawable.setBounds(
            (badgeBounds.left + inset).roundToInt(),
            (badgeBounds.top + inset).roundToInt(),
            (badgeBounds.right - inset).roundToInt(),
            (badgeBounds.bottom - inset).roundToInt()
        )
    }

    private fun updateShape() {
        val radius = size / 2
        val radii = floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius)
        backgroundDrawable.shape = RoundRectShape(radii, null, null)
        foregroundDrawable.shape = RoundRectShape(radii, null, null)
    }

    override fun draw(canvas: Canvas) {
        // bounds is the Drawable's own bounds, while the parts draw at badgeBounds, so this
        // drawable needs non-empty bounds set for anything to appear.
        if (bounds.isEmpty || alpha == 0 || !isVisible) return

        backgroundDrawable.draw(canvas)
        foregroundDrawable.draw(canvas)

        if (text.isNotBlank()) {
            drawText(text, canvas)
        }
    }

    override fun getAlpha(): Int = alpha

    override fun getIntrinsicHeight(): Int = badgeBounds.height()

    override fun getIntrinsicWidth(): Int = badgeBounds.width()

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    /**
     * Alpha reaches the inner fill and the text; the rim's paint keeps its own alpha.
     */
    override fun setAlpha(alpha: Int) {
        this.alpha = alpha
        foregroundDrawable.alpha = alpha
        textPaint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) = Unit
}
