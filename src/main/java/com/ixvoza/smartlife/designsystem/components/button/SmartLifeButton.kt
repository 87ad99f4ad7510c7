/*
 * A loader button whose text can be given as a translation key, either from code or from the
 * translationKey XML attribute. Each assignment stores the key and sets the button text to
 * getLocalisedString's result for it.
 */
package com.ixvoza.smartlife.designsystem.components.button

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import com.ixvoza.smartlife.designsystem.R
import com.ixvoza.smartlife.designsystem.extension.getLocalisedString

class SmartLifeButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = androidx.appcompat.R.attr.buttonStyle,
) : LoaderButton(context, attrs, defStyleAttr) {
    var translationKey: String? = null
        set(value) {
            field = value
            text = getLocalisedString(value)
        }

    init {
        // Skips the lookup in layout editor previews, where isInEditMode is true.
        if (!isInEditMode) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SmartLifeButton, defStyleAttr, 0)
            typedArray.getString(
                R.styleable.SmartLifeButton_smartLifeButton_translationKey,
            )?.let { translationKey = it }
            typedArray.recycle()
        }
    }

    // Java-style accessors, as the callers use them.
    @JvmName("setTranslationKeyCompat") fun setTranslationKey(value: String?) { translationKey = value }
}
