/*
 * A deprecated button that replaces stock typefaces with one chosen by FontUtilsKt.selectTypeface
 * while keeping the requested style. The XML textStyle picks the style at construction. Any later
 * setTypeface call with a system default typeface is replaced in the same way.
 */
package com.ixvoza.smartlife.commonui.customviews

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.R
import androidx.appcompat.widget.AppCompatButton
import com.ixvoza.smartlife.commonui.utils.FontUtilsKt

@Deprecated("Please use com.ixvoza.designsystem.components.button.SmartLifeButton")
open class FontButton @JvmOverloads constructor(context: Context, attributes: AttributeSet? = null, defStyle: Int = R.attr.buttonStyle) :
    AppCompatButton(context, attributes, defStyle) {

    private val ANDROID_SCHEMA = "http://schemas.android.com/apk/res/android"

    init {
        if (attributes != null) {
            applyCustomFont(context, attributes)
        }
    }

    private fun applyCustomFont(context: Context, attributes: AttributeSet?) {
        val typeface: Typeface = this.typeface ?: Typeface.DEFAULT

        val style = if (attributes != null) {
            // Reads android:textStyle by its raw namespace; if the attribute is absent, the
            // current typeface's style is kept.
            attributes.getAttributeIntValue(ANDROID_SCHEMA, "textStyle", typeface.style)
        } else {
            typeface.style
        }
        this.typeface = FontUtilsKt.selectTypeface(context, style)
    }

    override fun setTypeface(typeface: Typeface?) {
        super.setTypeface(typeface)

        val defaultTypefaces = arrayOf(Typeface.DEFAULT, Typeface.DEFAULT_BOLD, Typeface.SERIF, Typeface.SANS_SERIF, Typeface.MONOSPACE)
        // E.g. setting Typeface.DEFAULT_BOLD re-runs applyCustomFont with its bold style, while
        // other typefaces are left as set.
        if (defaultTypefaces.contains(typeface)) {
            applyCustomFont(context, null)
        }
    }
}
