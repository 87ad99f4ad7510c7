/*
 * A base button that can swap its label for an animated circular loader, or draw an optional
 * tinted icon in its centre. Loading turns off clicks and makes the text transparent, which keeps
 * the button's size, then restores the text colours captured at construction. The loader's
 * colours, line thickness and size come from XML attributes with dp defaults. Both drawables share
 * one square, the loader's size, centred in the view. The loader animates only while attached, and
 * verifyDrawable lets its invalidations redraw the button.
 */
package com.ixvoza.smartlife.designsystem.components.button

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.annotation.AttrRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import com.ixvoza.smartlife.designsystem.R
import com.ixvoza.smartlife.designsystem.drawable.CircularLoaderDrawable
import com.ixvoza.smartlife.designsystem.extension.getThemedColor
import com.ixvoza.smartlife.designsystem.extension.tintList
import com.ixvoza.smartlife.designsystem.extension.wrapToCompat

abstract class LoaderButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = android.R.attr.buttonStyle,
) : AppCompatButton(context, attrs, defStyleAttr) {

    /**
     * Created at the end of init; its size sets the bounds of both the loader and the icon.
     */
    private var loaderDrawable: CircularLoaderDrawable
    private var iconColor: ColorStateList? = null
    private var iconDrawable: Drawable? = null
    /**
     * A snapshot of textColors taken in init, used to undo the transparent text when loading ends.
     */
    private var textColorCache: ColorStateList? = null

    /**
     * Setting this loads the drawable and sends it through the same wrap-and-tint path as the
     * iconRes XML attribute.
     */
    var iconRes: Int = 0
        set(iconRes) {
            field = iconRes
            updateIconDrawable(AppCompatResources.getDrawable(context, field))
        }

    var isLoading = false
        set(value) {
            field = value
            updateInternalState()
        }

    init {
        // This runs before textColorCache is set; because isLoading is false here, it only marks
        // the button clickable.
        updateInternalState()
        // Converts dp to pixels using the display density; for example, at density 3 the 2dp track
        // becomes 6px and the 20dp indicator becomes 60px.
        val defaultTrackThickness =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                TRACK_THICKNESS,
                context.resources.displayMetrics
            ).toInt()
        val defaultIndicatorSize =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                INDICATOR_SIZE,
                context.resources.displayMetrics
            ).toInt()
        val styledAttrs =
            context.obtainStyledAttributes(attrs, R.styleable.LoaderButton, defStyleAttr, 0)
        val trackColor =
            styledAttrs.getColor(
                R.styleable.LoaderButton_trackColor,
                context.getColor(R.color.shade5_20),
            )
        val indicatorColor =
            styledAttrs.getColor(
                R.styleable.LoaderButton_indicatorColor,
                context.getThemedColor(R.attr.colorMain)
            )
        val trackThickness =
            styledAttrs.getDimensionPixelSize(
                R.styleable.LoaderButton_trackThickness,
                defaultTrackThickness
            )
        val indicatorSize =
            styledAttrs.getDimensionPixelSize(
                R.styleable.LoaderButton_indicatorSize,
                defaultIndicatorSize
            )
        val iconDrawable = styledAttrs.getDrawable(R.styleable.LoaderButton_iconRes)
        // This must be read before updateIconDrawable below, which tints the icon with it.
        iconColor = styledAttrs.getColorStateList(R.styleable.LoaderButton_iconColor)
        this.textColorCache = textColors

        styledAttrs.recycle()
        this.loaderDrawable =
            CircularLoaderDrawable(
                indicatorSize,
                indicatorColor,
                trackThickness,
                trackColor,
            )
        // Lets the drawable's invalidations reach this view, and verifyDrawable accepts them.
        loaderDrawable.callback = this
        updateIconDrawable(iconDrawable)
    }

    private fun updateBounds(
        w: Int,
        h: Int,
    ) {
        val centerX = w / 2
        val centerY = h / 2

        // Example: a 200×48 view with a 20px loader gives a half size of 10 and bounds (90, 14,
        // 110, 34). The icon gets the same square, so it is drawn at the loader's size whatever
        // its intrinsic size.
        val drawableHalfSize = loaderDrawable.getSize() / 2

        val left = centerX - drawableHalfSize
        val top = centerY - drawableHalfSize
        val right = centerX + drawableHalfSize
        val bottom = centerY + drawableHalfSize

        loaderDrawable.setBounds(left, top, right, bottom)
        iconDrawable?.setBounds(left, top, right, bottom)
    }

    private fun updateIconDrawable(iconDrawable: Drawable?) {
        this.iconDrawable =
            iconDrawable
                ?.wrapToCompat()
                ?.tintList(iconColor)

        // Matches the new drawable to the current view state so a state-based tint is correct at
        // once. Width and height may still be 0 before layout; onSizeChanged then recomputes the
        // bounds.
        this.iconDrawable?.setState(drawableState)
        updateBounds(width, height)
    }

    private fun updateInternalState() {
        if (isLoading) {
            isClickable = false
            // Transparent text, rather than empty text, keeps the measured size unchanged while
            // the loader is shown.
            setTextColor(ContextCompat.getColor(context, android.R.color.transparent))
        } else {
            isClickable = true
            textColorCache?.let(::setTextColor)
        }
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()

        // Keeps the icon's state-based tint following the button's pressed and enabled states.
        iconDrawable?.setState(drawableState)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The loader animates only while attached and is stopped again on detach.
        loaderDrawable.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        loaderDrawable.stop()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (isLoading) {
            // Drawn after super, so it sits above the background and the hidden text; the icon is
            // not drawn while loading.
            loaderDrawable.draw(canvas)
        } else {
            iconDrawable?.draw(canvas)
        }
    }

    override fun onSizeChanged(
        w: Int,
        h: Int,
        oldw: Int,
        oldh: Int,
    ) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateBounds(w, h)
    }

    override fun setOnClickListener(l: View.OnClickListener?) {
        // View.setOnClickListener makes the view clickable, so the state is applied again to keep
        // a loading button unclickable.
        super.setOnClickListener(l)
        updateInternalState()
    }

    override fun verifyDrawable(who: Drawable): Boolean {
        val result = super.verifyDrawable(who)
        // Super rejects the loader because it is neither the background nor a compound drawable;
        // returning true lets its invalidations redraw the button.
        return if (!result && who == loaderDrawable) {
            true
        } else {
            result
        }
    }

    companion object {
        /** Thickness of the progress and track line in dp */
        private const val TRACK_THICKNESS = 2f

        /** Size of the progress indicator in dp */
        private const val INDICATOR_SIZE = 20f
    }

    // Java-style accessors, as the callers use them.
    @JvmName("setLoadingCompat") fun setLoading(value: Boolean) { isLoading = value }
}
