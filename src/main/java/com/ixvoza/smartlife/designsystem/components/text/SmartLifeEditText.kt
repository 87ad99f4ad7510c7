/*
 * EditText that can be given a translation key: setting it stores the key, looks up the localised
 * string and replaces the text only when that string is not empty, so an unmatched key keeps the
 * current content.
 */
package com.ixvoza.smartlife.designsystem.components.text

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.ixvoza.smartlife.designsystem.extension.getLocalisedString

class SmartLifeEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    var translationKey: String? = null
        set(value) {
            field = value
            val text = getLocalisedString(value)
            if (text.isNotEmpty()) setText(text)
        }

    // Java-style accessors, as the callers use them.
    @JvmName("setTranslationKeyCompat") fun setTranslationKey(value: String?) { translationKey = value }
}
