/*
 * Shows a horizontal row of small dot views, one per page, where select tints at most one dot with
 * the selected color. The constructor reads size, spacing, drawable and colors from styled
 * attributes before any dot exists, so every dot that createIndicators adds later uses them.
 * createIndicators must run before select has anything to tint. select remembers the tinted child
 * in lastPosition and repaints only the old dot and the new one.
 */
package com.ixvoza.smartlife.designsystem.components.page

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.core.content.res.ResourcesCompat
import com.ixvoza.smartlife.designsystem.R
import com.ixvoza.smartlife.designsystem.extension.getThemedColor

internal class SmartLifePageIndicator : LinearLayout {

    companion object {

        /**
         * Marks that no dot is selected; getChildAt returns null for a negative index, so select
         * skips the un-tint step.
         */
        private const val POSITION_NONE: Int = -1
    }

    @ColorInt
    private var indicatorColor: Int = 0

    @ColorInt
    private var indicatorColorSelected: Int = 0

    private var indicatorHeight: Int = 0
    private var indicatorRes: Drawable? = null
    private var indicatorSpacing: Int = 0
    private var indicatorWidth: Int = 0
    /**
     * Index of the currently tinted child, or POSITION_NONE; createIndicators resets it when it
     * removes that child.
     */
    private var lastPosition: Int = POSITION_NONE

    /**
     * {@inheritDoc}
     */
    constructor(context: Context) : this(context, null)

    /**
     * {@inheritDoc}
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * {@inheritDoc}
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Attributes are read first so the preview dots below get the configured size and colors.
        setupAttributes(attrs, defStyleAttr)
        gravity = Gravity.CENTER

        // Only in the layout editor: shows four dots with the second one selected as a preview.
        if (isInEditMode) {
            createIndicators(4)
            select(1)
        }
    }

    private fun addIndicator() {
        val indicatorView = View(context).apply {
            // Each dot gets its own mutated copy of the attribute drawable, so tinting one dot
            // leaves the others unchanged; without that attribute the default page_indicator
            // drawable is used.
            background = indicatorRes?.constantState?.newDrawable(resources)?.mutate()
                ?: ResourcesCompat.getDrawable(resources, R.drawable.page_indicator, this.context.theme)
            // New dots start with the normal color; select applies the selected tint later.
            background.setTint(indicatorColor)
        }

        val indicatorParams = generateDefaultLayoutParams().also { params ->
            params.width = indicatorWidth
            params.height = indicatorHeight
            // Spacing goes only before the second and later dots, e.g. three dots 6 px wide with 4
            // px spacing span 6+4+6+4+6 = 26 px.
            params.marginStart = if (childCount > 0) indicatorSpacing else 0
        }

        addView(indicatorView, indicatorParams)
    }

    private fun applyAttributes(attributes: TypedArray) {
        // Null when the attribute is absent, which makes addIndicator fall back to the default
        // drawable.
        indicatorRes = attributes.getDrawable(R.styleable.SmartLifePageIndicator_smartLifePageIndicator_indicatorRes)

        // Width and height default to the size_6dp dimension when their attributes are absent.
        indicatorWidth = attributes.getDimensionPixelSize(
            R.styleable.SmartLifePageIndicator_smartLifePageIndicator_indicatorWidth,
            attributes.resources.getDimensionPixelSize(R.dimen.size_6dp)
        )

        indicatorHeight = attributes.getDimensionPixelSize(
            R.styleable.SmartLifePageIndicator_smartLifePageIndicator_indicatorHeight,
            attributes.resources.getDimensionPixelSize(R.dimen.size_6dp)
        )

        indicatorSpacing = attributes.getDimensionPixelSize(
            R.styleable.SmartLifePageIndicator_smartLifePageIndicator_indicatorSpacing,
            attributes.resources.getDimensionPixelSize(R.dimen.spacing_small2)
        )

        // Both colors fall back to the theme's page indicator color attributes through
        // getThemedColor.
        indicatorColor = attributes.getColor(
            R.styleable.SmartLifePageIndicator_smartLifePageIndicator_indicatorColor,
            context.getThemedColor(R.attr.pageIndicatorColor)
        )

        indicatorColorSelected = attributes.getColor(
            R.styleable.SmartLifePageIndicator_smartLifePageIndicator_indicatorColorSelected,
            context.getThemedColor(R.attr.pageIndicatorColorSelected)
        )
    }

    private fun setupAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        // defStyleAttr is passed through so a theme style can supply these attributes; the
        // TypedArray is recycled once its values are copied into the fields.
        context.obtainStyledAttributes(attrs, R.styleable.SmartLifePageIndicator, defStyleAttr, 0).let { attributes ->
            applyAttributes(attributes)
            attributes.recycle()
        }
    }

    /**
     *  Creates and removes the indicators so the amount of indicators is equal to [itemCount].
     *  This must be called at least once in order to render the indicators.
     */
    fun createIndicators(itemCount: Int) {
        // Trims or appends dots at the end so childCount equals itemCount, and the remaining dots
        // keep their tints; e.g. going from 5 to 3 removes children 3 and 4.
        if (itemCount < childCount) {
            removeViews(itemCount, childCount - itemCount)
            // Without this reset, re-adding a dot at that index and calling select on it would
            // return early because lastPosition already matches, leaving the dot untinted.
            if (lastPosition >= itemCount) lastPosition = POSITION_NONE
        } else if (itemCount > childCount) {
            // childCount grows inside addIndicator, but the range is computed once, so exactly
            // itemCount - childCount dots are added.
            for (i in 0 until itemCount - childCount) {
                addIndicator()
            }
        }
    }

    /**
     * Selects the item at the given [position], effectively un-selecting the previously selected item.
     */
    fun select(position: Int) {
        // Check if the position is different from the previously selected
        if (lastPosition == position) return

        // Un-select the previous item
        getChildAt(lastPosition)?.let { it.background.setTint(indicatorColor) }

        // Select the new item
        getChildAt(position)?.let { it.background.setTint(indicatorColorSelected) }

        // Save the position to be able un-select it later
        lastPosition = position
    }
}
