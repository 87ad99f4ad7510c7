/*
 * Single-line, centered, clickable text view for one secondary tab, with its own background
 * drawable. select and unselect change text appearance, color and the activated flag together, and
 * the view starts unselected.
 */
package com.ixvoza.smartlife.designsystem.components.tabs

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.StyleRes
import androidx.core.content.res.ResourcesCompat
import com.ixvoza.smartlife.designsystem.R
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView
import com.ixvoza.smartlife.designsystem.extension.getThemedColor

class TabSecondaryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = android.R.attr.textViewStyle
) : SmartLifeTextView(context, attrs, defStyleAttr) {

    @StyleRes
    private val textAppearance: Int = R.style.TextAppearance_SmartLife_Body1

    @ColorInt
    private val textColor: Int

    @StyleRes
    private val selectedTextAppearance: Int = R.style.TextAppearance_SmartLife_Body1_Bold

    @ColorInt
    private val selectedTextColor: Int

    init {
        textColor = context.getThemedColor(R.attr.textColorContent)
        selectedTextColor = context.getThemedColor(R.attr.colorShade1)
        gravity = Gravity.CENTER
        maxLines = MAX_LINES
        isClickable = true
        background = ResourcesCompat.getDrawable(
            resources,
            R.drawable.tab_secondary_background,
            context.theme
        )
        setupPadding()
        // Calling unselect here gives every new view the unselected style and an activated flag of
        // false.
        unselect()
    }

    private fun setupPadding() {
        val padding = resources.getDimensionPixelSize(R.dimen.spacing_small5)
        // Relative padding puts the spacing on start and end, so it mirrors in right-to-left
        // layouts; vertical padding is zero.
        setPaddingRelative(padding, 0, padding, 0)
    }

    fun select() {
        // Appearance comes before color because a text appearance may set its own color, which
        // would override the one chosen here.
        setTextAppearance(selectedTextAppearance)
        setTextColor(selectedTextColor)
        // The activated state lets a state-aware background show which tab is chosen.
        isActivated = true
    }

    fun unselect() {
        setTextAppearance(textAppearance)
        setTextColor(textColor)
        isActivated = false
    }

    companion object {
        private const val MAX_LINES = 1
    }
}
