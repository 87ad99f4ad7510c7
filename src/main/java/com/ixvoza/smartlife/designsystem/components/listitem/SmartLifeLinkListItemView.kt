/*
 * A list row holding just a title, set either as plain text or through a translation key on the
 * title view.
 */
package com.ixvoza.smartlife.designsystem.components.listitem

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixvoza.smartlife.designsystem.databinding.ViewLinkListItemBinding

class SmartLifeLinkListItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with this view as parent during construction.
     */
    private val binding = ViewLinkListItemBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The getter returns whatever text the title view currently holds, not the stored field.
     */
    var title: String = ""
        get() = binding.title.text.toString()
        set(value) {
            field = value
            binding.title.text = value
        }

    /**
     * Only this setter writes the key, and it has no custom getter.
     */
    var titleTranslationKey: String = ""
        set(value) {
            field = value
            binding.title.setTranslationKey(value)
        }

    // Java-style accessors, as the callers use them.
    @JvmName("setTitleTranslationKeyCompat") fun setTitleTranslationKey(value: String) { titleTranslationKey = value }
}
