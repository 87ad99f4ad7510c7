/*
 * A list row with an icon, a title, an optional subtitle and a trailing arrow. Each setter writes
 * straight into the inflated binding. Both subtitle setters also pass their value to titleStyle,
 * whose delegate is bound to the title view. The title, subtitle and arrow getters read the views,
 * not the stored fields.
 */
package com.ixvoza.smartlife.designsystem.components.listitem

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.ixvoza.smartlife.designsystem.databinding.ViewIconPushListItemBinding

class SmartLifeIconPushListItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewIconPushListItemBinding.inflate(LayoutInflater.from(context), this)

    @DrawableRes
    var iconRes: Int = 0
        set(value) {
            field = value
            binding.icon.setImageResource(value)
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

    /**
     * After setting null, reading this returns an empty string, not null, because the getter
     * converts the TextView's current text.
     */
    var subtitle: String? = null
        get() = binding.subtitle.text.toString()
        set(value) {
            field = value
            binding.subtitle.isVisible = field != null
            binding.subtitle.text = field
            titleStyle = field
        }

    /**
     * This shares the subtitle view with subtitle, so whichever of the two setters ran last
     * decides visibility and what titleStyle holds.
     */
    var subtitleTranslationKey: String? = null
        set(value) {
            field = value
            binding.subtitle.isVisible = field != null
            binding.subtitle.setTranslationKey(field)
            titleStyle = field
        }

    /**
     * Setting false hides the arrow as GONE, and the getter reports the view's actual visibility.
     */
    var isRightArrowVisible: Boolean = true
        get() = binding.pushIcon.isVisible
        set(value) {
            field = value
            binding.pushIcon.isVisible = field
        }

    private var titleStyle: String? by TitleStyleDelegate(binding.title)

    // Java-style accessors, as the callers use them.
    @JvmName("setIconResCompat") fun setIconRes(value: Int) { iconRes = value }
    @JvmName("setTitleTranslationKeyCompat") fun setTitleTranslationKey(value: String) { titleTranslationKey = value }
    @JvmName("setSubtitleTranslationKeyCompat") fun setSubtitleTranslationKey(value: String?) { subtitleTranslationKey = value }
    @JvmName("setRightArrowVisibleCompat") fun setRightArrowVisible(value: Boolean) { isRightArrowVisible = value }
}
