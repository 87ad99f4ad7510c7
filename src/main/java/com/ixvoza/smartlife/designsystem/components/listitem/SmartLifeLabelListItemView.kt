/*
 * A list row with a label, a title, an optional subtitle and a numeric notification badge, each
 * property forwarding its value to the inflated binding. Both subtitle setters drive the
 * subtitle's visibility and titleStyle together, and the text getters read the views.
 */
package com.ixvoza.smartlife.designsystem.components.listitem

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.ixvoza.smartlife.designsystem.databinding.ViewLabelListItemBinding

class SmartLifeLabelListItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewLabelListItemBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Getter returns the view's text, so it is empty rather than null after setting null.
     */
    var label: String? = null
        get() = binding.label.text.toString()
        set(value) {
            field = value
            binding.label.text = value
        }

    var labelTranslationKey: String? = null
        set(value) {
            field = value
            binding.label.setTranslationKey(value)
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

    var subtitle: String? = null
        get() = binding.subtitle.text.toString()
        set(value) {
            field = value
            binding.subtitle.isVisible = field != null
            binding.subtitle.text = field
            titleStyle = field
        }

    var subtitleTranslationKey: String? = null
        set(value) {
            field = value
            binding.subtitle.isVisible = field != null
            binding.subtitle.setTranslationKey(field)
            titleStyle = field
        }

    /**
     * The badge shows only for positive counts: 0 or -2 hide it and 4 shows it. The number is
     * passed to the badge either way.
     */
    var notificationCounter: Int = 0
        set(value) {
            field = value
            binding.notificationBadge.isVisible = field > 0
            binding.notificationBadge.setNumber(field)
        }

    /**
     * Private, and written only by the two subtitle setters, which keep it equal to the latest
     * subtitle value.
     */
    private var titleStyle: String? by TitleStyleDelegate(binding.title)
}
