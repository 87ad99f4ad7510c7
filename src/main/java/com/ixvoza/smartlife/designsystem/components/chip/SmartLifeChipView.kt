/*
 * A Material Chip whose label comes from a translation key, given either through the
 * SmartLifeChipView XML attribute or in code. Each assignment to translationKey replaces the chip
 * text with whatever getLocalisedString returns for that key.
 */
package com.ixvoza.smartlife.designsystem.components.chip

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import com.google.android.material.R
import com.google.android.material.chip.Chip
import com.ixvoza.smartlife.designsystem.extension.getLocalisedString

public class SmartLifeChipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = R.attr.chipStyle,
) : Chip(context, attrs, defStyleAttr) {

    init {
        // Widget_SmartLife_Chip is the fallback style, used when the theme gives no value for
        // defStyleAttr.
        val ta = context.obtainStyledAttributes(
            attrs,
            com.ixvoza.smartlife.designsystem.R.styleable.SmartLifeChipView,
            defStyleAttr,
            com.ixvoza.smartlife.designsystem.R.style.Widget_SmartLife_Chip,
        )
        try {
            ta.getString(com.ixvoza.smartlife.designsystem.R.styleable.SmartLifeChipView_smartLifeChipView_translationKey)?.let {
                translationKey = it
            }
        } finally {
            // Sits in finally so the TypedArray is recycled even if the setter throws.
            ta.recycle()
        }
    }

    public var translationKey: String? = null
        set(value) {
            field = value
            this.text = getLocalisedString(value)
        }
}
