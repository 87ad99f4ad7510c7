/*
 * Material TabLayout that gives every added tab an inflated TextView as its custom view. It also
 * listens to its own selection changes, so each change swaps that view between a bold main-color
 * style and a regular content-color style. onMeasure pins the height. After each layout the strip
 * switches from scrollable to fixed mode once its tabs fit the screen.
 */
package com.ixvoza.smartlife.designsystem.components.tabs

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.StyleRes
import com.google.android.material.tabs.TabLayout
import com.ixvoza.smartlife.designsystem.R
import com.ixvoza.smartlife.designsystem.extension.getThemedColor
import kotlin.math.max

class SmartLifeTabsPrimary @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = com.google.android.material.R.attr.tabStyle
) : TabLayout(context, attrs, defStyleAttr), TabLayout.OnTabSelectedListener {

    @StyleRes
    private val tabTextAppearance: Int = R.style.TextAppearance_SmartLife_Body2

    @ColorInt
    private val tabTextColor: Int

    @StyleRes
    private val selectedTabTextAppearance: Int = R.style.TextAppearance_SmartLife_Body2_Bold

    @ColorInt
    private val selectedTabTextColor: Int

    private val defaultHeight: Int

    init {
        tabTextColor = context.getThemedColor(R.attr.textColorContent)
        selectedTabTextColor = context.getThemedColor(R.attr.textColorMain)
        defaultHeight = resources.getDimensionPixelSize(R.dimen.size_44dp)
        tabMode = TabLayout.MODE_SCROLLABLE
        setBackgroundColor(context.getThemedColor(R.attr.tabsBackgroundColor))
        setSelectedTabIndicatorColor(context.getThemedColor(R.attr.colorDetail))
        setTabRippleColorResource(R.color.tabs_primary_ripple_color)
        addOnTabSelectedListener(this)

        // Runs after every layout, when tab views have real widths; updateTabMode only ever
        // switches to fixed mode, so once fixed the strip never goes back to scrollable.
        addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            updateTabMode()
        }
    }

    private fun createCustomTabView(tabText: CharSequence?): View =
        (LayoutInflater.from(context)
            .inflate(R.layout.view_tab_primary, this, false) as TextView)
            .apply {
                text = tabText
                setUnselected(this)
            }

    private fun setSelected(textView: TextView) {
        textView.apply {
            // Appearance is applied first because a text appearance can carry its own color, which
            // would otherwise replace the color set next.
            setTextAppearance(selectedTabTextAppearance)
            setTextColor(selectedTabTextColor)
        }
    }

    private fun setUnselected(textView: TextView) {
        textView.apply {
            setTextAppearance(tabTextAppearance)
            setTextColor(tabTextColor)
        }
    }

    // Switches to fixed mode when all tabs fit on screen with equal widths
    private fun updateTabMode() {
        // Returning when there are no tabs also keeps the division by tabCount below from dividing
        // by zero.
        if (tabCount <= 0) return
        var totalWidth: Int = 0
        var maxWidth: Int = 0
        for (index in 0 until tabCount) {
            val tabWidth = getTabAt(index)?.view?.width ?: 0
            totalWidth += tabWidth
            maxWidth = max(maxWidth, tabWidth)
        }
        val layoutWidth = Resources.getSystem().displayMetrics.widthPixels
        // Example: a 1080 px screen with tabs 200, 300 and 250 wide gives a total of 750 and a
        // share of 360, so the mode becomes fixed; tabs 400, 200 and 200 give a share of 360,
        // below 400, so scrollable stays.
        val shouldSetModeFixed = totalWidth < layoutWidth &&
                layoutWidth / tabCount >= maxWidth
        if (shouldSetModeFixed) {
            tabMode = TabLayout.MODE_FIXED
        }
    }

    override fun addTab(tab: Tab, position: Int, setSelected: Boolean) {
        // The tab's text is copied into the custom view once, here, before the tab is handed to
        // TabLayout.
        tab.customView = createCustomTabView(tab.text)
        super.addTab(tab, position, setSelected)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The height spec is always replaced by an exact defaultHeight, so the parent's height or
        // wrap_content has no effect.
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(
                defaultHeight,
                MeasureSpec.EXACTLY
            )
        )
    }

    override fun onTabSelected(tab: Tab) {
        (tab.customView as? TextView)?.let(::setSelected)
    }

    override fun onTabUnselected(tab: Tab) {
        (tab.customView as? TextView)?.let(::setUnselected)
    }

    override fun onTabReselected(tab: Tab) = Unit
}
