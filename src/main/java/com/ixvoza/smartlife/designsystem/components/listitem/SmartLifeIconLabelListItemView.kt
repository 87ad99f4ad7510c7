package com.ixvoza.smartlife.designsystem.components.listitem

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.ixvoza.smartlife.designsystem.databinding.ViewIconLabelListItemBinding

class SmartLifeIconLabelListItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The two-argument inflate puts the layout's views straight into this view. It must stay above
     * titleStyle, whose delegate reads binding.title while the class is being set up.
     */
    private val binding = ViewIconLabelListItemBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Style of the title, updated whenever a subtitle or its translation key is set.
     */
    private var titleStyle: String? by TitleStyleDelegate(binding.title)

    /**
     * The translation key used for the [title] TextView string.
     */
    var titleTranslationKey: String = ""
        set(value) {
            field = value
            binding.title.setTranslationKey(value)
        }

    /**
     * The TextView string used for the list item title.
     */
    var title: String = ""
        get() = binding.title.text.toString()
        set(value) {
            // The getter reads the TextView rather than this field, so title returns whatever the
            // view shows now.
            field = value
            binding.title.text = value
        }

    /**
     * The drawable resource used for the start icon.
     */
    @get:DrawableRes
    var iconRes: Int = 0
        set(value) {
            field = value
            binding.icon.setImageResource(value)
        }

    /**
     * The translation key used for the [label] TextView string.
     */
    var labelTranslationKey: String? = null
        set(value) {
            field = value
            binding.label.setTranslationKey(value)
        }

    /**
     * The TextView string used for the detail content label.
     */
    var label: String? = null
        get() = binding.label.text.toString()
        set(value) {
            // Setting null gives empty text, so the getter then returns "" rather than null.
            field = value
            binding.label.text = value
        }

    /**
     * The translation key used for the [subtitle] TextView string.
     */
    var subtitleTranslationKey: String? = null
        set(value) {
            field = value
            // Only null hides the subtitle. An empty key still leaves it visible, and the title
            // style is handed the same key.
            binding.subtitle.isVisible = value != null
            binding.subtitle.setTranslationKey(value)
            titleStyle = value
        }

    /**
     * The TextView string used for the subtitle; it also updates the title style.
     */
    var subtitle: String? = null
        get() = binding.subtitle.text.toString()
        set(value) {
            field = value
            binding.subtitle.isVisible = value != null
            binding.subtitle.text = value
            titleStyle = value
        }

    /**
     * The number of notifications for the item component.
     */
    var notificationCounter: Int = 0
        set(value) {
            field = value
            // The badge shows only for counts above zero. Zero or negative hides it, but the
            // number is still passed on.
            binding.notificationBadge.isVisible = value > 0
            binding.notificationBadge.setNumber(value)
        }
}
