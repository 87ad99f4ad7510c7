/*
 * Draws a BadgeDrawable as the whole content of a plain View. Styled attributes, read at
 * construction or later through styleRes, pass through applyAttributes into properties that
 * forward to the drawable. onMeasure sizes the view from the drawable's intrinsic size plus
 * padding, onSizeChanged fits the drawable's bounds to the padded area, and onDraw shifts the
 * canvas by the left and top padding before drawing.
 */
package com.ixvoza.smartlife.designsystem.components.notification

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.Dimension
import androidx.annotation.StyleRes
import com.ixvoza.smartlife.designsystem.R
import com.ixvoza.smartlife.designsystem.drawable.BadgeDrawable
import com.ixvoza.smartlife.designsystem.extension.getThemedColor

/**
 * A Notification Badge. It should be used as a child view to decorate an existing component.
 */
open class SmartLifeNotificationBadge @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    private val badgeDrawable = BadgeDrawable(context)

    private val defaultSize: Float = context.resources.getDimension(R.dimen.size_12dp)

    private val defaultColor =
        context.getThemedColor(R.attr.colorShade4)

    private val defaultTextColor =
        context.getThemedColor(R.attr.colorShade1)

    /**
     * Kotlin runs initializers in declaration order, so this block must stay below the default
     * fields that applyAttributes reads.
     */
    init {
        badgeDrawable.callback = this
        // Width and height are still 0 in the constructor, so these bounds hold only until
        // onSizeChanged sets the real ones.
        updateBounds(width, height)
        setupAttributes(attrs, defStyle)
    }

    private fun applyAttributes(typedArray: TypedArray) {
        // Text is assigned only when the attribute is present, so the drawable keeps its current
        // text otherwise, while size and both colors fall back to the defaults.
        typedArray.getString(R.styleable.SmartLifeNotificationBadge_smartLifeNotificationBadge_text)
            ?.let { text = it }

        size = typedArray.getDimension(
            R.styleable.SmartLifeNotificationBadge_smartLifeNotificationBadge_size,
            defaultSize
        )

        color = typedArray.getColor(
            R.styleable.SmartLifeNotificationBadge_smartLifeNotificationBadge_color,
            defaultColor
        )

        textColor = typedArray.getColor(
            R.styleable.SmartLifeNotificationBadge_smartLifeNotificationBadge_textColor,
            defaultTextColor
        )
    }

    private fun setupAttributes(attrs: AttributeSet?, defStyle: Int) {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.SmartLifeNotificationBadge,
            defStyle, 0
        )
        applyAttributes(typedArray)
        // The array is recycled right after reading, so it must not be used past this point.
        typedArray.recycle()
    }

    private fun updateBounds(w: Int, h: Int) {
        // For example, a width of 40 with 4 px padding on each side gives a drawable width of 32.
        val drawableWidth = w - paddingLeft - paddingRight
        val drawableHeight = h - paddingTop - paddingBottom
        badgeDrawable.setBounds(0, 0, drawableWidth, drawableHeight)
    }

    @StyleRes
    var styleRes: Int = 0
        set(value) {
            field = value
            updateStyle()
        }

    private fun updateStyle() {
        // applyAttributes reads by R.styleable index, so positions in this array have to line up
        // with those indices.
        val attrs = intArrayOf(
            R.attr.smartLifeNotificationBadge_color,
            R.attr.smartLifeNotificationBadge_size,
            R.attr.smartLifeNotificationBadge_text,
            R.attr.smartLifeNotificationBadge_textColor
        )

        val typedArray = context.obtainStyledAttributes(styleRes, attrs)
        applyAttributes(typedArray)
        typedArray.recycle()
    }

    /**
     * Size of the [SmartLifeNotificationBadge].
     * @see [R.styleable.SmartLifeNotificationBadge_smartLifeNotificationBadge_size]
     */
    @get:Dimension(unit = Dimension.PX)
    var size: Float
        get() = badgeDrawable.size
        set(size) {
            badgeDrawable.size = size
            // Size feeds the intrinsic dimensions used in onMeasure, so a new layout pass is
            // needed.
            requestLayout()
        }

    /**
     * Text of the [SmartLifeNotificationBadge].
     * If text is not required, do not provide this field.
     * @see [R.styleable.SmartLifeNotificationBadge_smartLifeNotificationBadge_text]
     */
    var text: String
        get() = badgeDrawable.text
        set(value) {
            badgeDrawable.text = value
            // Text can change the drawable's intrinsic size, so layout is requested as with size.
            requestLayout()
        }

    /**
     * Color of the [SmartLifeNotificationBadge].
     * @see [R.styleable.SmartLifeNotificationBadge_smartLifeNotificationBadge_color]
     */
    @get:ColorInt
    var color: Int
        get() = badgeDrawable.badgeColor
        set(color) {
            // Only the look changes here, so no layout is requested.
            badgeDrawable.badgeColor = color
        }

    /**
     * Text color of the [SmartLifeNotificationBadge].
     * @see [R.styleable.SmartLifeNotificationBadge_smartLifeNotificationBadge_textColor]
     */
    @get:ColorInt
    var textColor: Int
        get() = badgeDrawable.textColor
        set(color) {
            badgeDrawable.textColor = color
        }

    // Lets the drawable's invalidateSelf redraw this view when its color, text or size changes.
    override fun verifyDrawable(who: Drawable): Boolean = who == badgeDrawable || super.verifyDrawable(who)

    override fun onDraw(canvas: Canvas) {
        // Bounds start at the origin, so translating places the badge inside the padding; the call
        // is skipped when both offsets are zero.
        if (paddingLeft != 0 || paddingTop != 0) {
            canvas.translate(paddingLeft.toFloat(), paddingTop.toFloat())
        }
        badgeDrawable.draw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // For example, an intrinsic width of 12 with 2 px padding per side asks for 16, which
        // resolveSizeAndState may shrink or replace to fit the parent's spec.
        val w = badgeDrawable.intrinsicWidth + paddingLeft + paddingRight
        val h = badgeDrawable.intrinsicHeight + paddingTop + paddingBottom
        setMeasuredDimension(
            resolveSizeAndState(w, widthMeasureSpec, 0),
            resolveSizeAndState(h, heightMeasureSpec, 0)
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Recomputes the drawable bounds on every resize so they keep matching the padded content
        // area.
        updateBounds(w, h)
    }

    // Java-style accessors, as the callers use them.
    @JvmName("setStyleResCompat") fun setStyleRes(value: Int) { styleRes = value }
}
