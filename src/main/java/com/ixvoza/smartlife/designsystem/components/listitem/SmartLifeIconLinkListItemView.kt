/*
 * A list row whose only content view is a title, with an optional icon drawn beside it. Each
 * setter pushes its value into the inflated binding, and the title getter reads the view rather
 * than the stored field.
 */
package com.ixvoza.smartlife.designsystem.components.listitem

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.ixvoza.smartlife.designsystem.databinding.ViewIconLinkListItemBinding

class SmartLifeIconLinkListItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewIconLinkListItemBinding.inflate(LayoutInflater.from(context), this)

    @DrawableRes
    var iconRes: Int = 0
        set(value) {
            field = value
            // The drawable is resolved with this context's theme and set as the title's left
            // compound drawable, so no separate image view exists.
            val drawable = ResourcesCompat.getDrawable(resources, field, context.theme)
            binding.title.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        }

    var title: String = ""
        get() = binding.title.text.toString()
        set(value) {
            field = value
            binding.title.text = value
        }

    var titleTranslationKey: String = ""
        set(value) {
            field = value
            binding.title.setTranslationKey(value)
        }
}
