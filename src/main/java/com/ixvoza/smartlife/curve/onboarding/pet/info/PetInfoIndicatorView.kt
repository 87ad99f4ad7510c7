/*
 * Shows an icon with a translated title and recolours both when selected. Selected and unselected
 * colours are read from XML attributes in init, falling back to theme colours. Setting iconRes,
 * selected or titleTranslationKey updates the inflated views straight away.
 */
package com.ixvoza.smartlife.curve.onboarding.pet.info

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.ixvoza.smartlife.common.setTintColor
import com.ixvoza.smartlife.curve.R
import com.ixvoza.smartlife.curve.databinding.ViewPetInfoIndicatorBinding
import com.ixvoza.smartlife.designsystem.extension.getThemedColor
import kotlin.properties.Delegates

class PetInfoIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with this as parent attaches the layout to this view.
     */
    private val binding = ViewPetInfoIndicatorBinding.inflate(LayoutInflater.from(context), this)

    @DrawableRes
    var iconRes: Int = 0
        set(value) {
            field = value
            // The default of 0 never runs this setter, so no image shows until an icon is
            // assigned.
            binding.indicatorImage.setImageDrawable(ContextCompat.getDrawable(context, field))
        }

    // Renamed setter so it does not clash with View.setSelected
    var selected: Boolean = false
        /**
         * From Java the setter is called jvmSetSelected, while isSelected still reads View's own
         * flag.
         */
        @JvmName("jvmSetSelected")
        set(value) {
            field = value
            updateViewState(value)
        }

    var titleTranslationKey: String = ""
        set(value) {
            field = value
            binding.indicatorTitle.setTranslationKey(value)
        }

    /**
     * Reading either colour before init assigns it throws; this holds because selected's default
     * skips its setter.
     */
    private var textColorSelected by Delegates.notNull<Int>()
    private var textColorUnSelected by Delegates.notNull<Int>()

    init {
        context.theme.obtainStyledAttributes(attrs, R.styleable.PetInfoIndicatorView, 0, 0).apply {
            try {
                textColorSelected = getColor(R.styleable.PetInfoIndicatorView_textColorSelected, context.getThemedColor(com.ixvoza.smartlife.designsystem.R.attr.colorShade1))
                textColorUnSelected = getColor(R.styleable.PetInfoIndicatorView_textColorUnselected, context.getThemedColor(com.ixvoza.smartlife.designsystem.R.attr.colorMain))
            } finally {
                // Recycling in finally returns the typed array even if reading a colour throws.
                recycle()
            }
        }

        // Uses View's own isSelected, not the selected property, to apply the initial colours once
        // both are loaded.
        updateViewState(isSelected)
    }

    private fun updateViewState(isSelected: Boolean) {
        // The selection is passed to the binding root, not to this view.
        binding.root.isSelected = isSelected
        if (isSelected) {
            binding.indicatorTitle.setTextColor(textColorSelected)
            binding.indicatorImage.setTintColor(textColorSelected)
        } else {
            binding.indicatorTitle.setTextColor(textColorUnSelected)
            binding.indicatorImage.setTintColor(textColorUnSelected)
        }
    }
}
