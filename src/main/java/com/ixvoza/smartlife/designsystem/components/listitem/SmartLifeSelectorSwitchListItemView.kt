/*
 * Shows a list row with a title, an optional subtitle, an optional link and a switch, all inflated
 * from one binding. Each property setter pushes its value into the matching child view, and most
 * getters read back from that view rather than from the stored field. Setting a subtitle or its
 * translation key also sets the private title style, so the title is bold while a subtitle is
 * present and regular when it is null.
 */
package com.ixvoza.smartlife.designsystem.components.listitem

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixvoza.smartlife.designsystem.databinding.ViewSelectorSwitchListItemBinding

class SmartLifeSelectorSwitchListItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflates the item layout with this view as the parent, so the title, subtitle, link and
     * switch children used below sit inside this layout.
     */
    private val binding = ViewSelectorSwitchListItemBinding.inflate(LayoutInflater.from(context), this)

    /** Click listeners are attached to the switch instead of the whole item. */
    override fun setOnClickListener(onClickListener: OnClickListener?) {
        binding.switcher.setOnClickListener(onClickListener)
    }

    fun setOnLinkClickListener(onClickListener: OnClickListener?) {
        binding.link.setOnClickListener(onClickListener)
    }

    var link: String? = null
        get() = binding.link.text.toString()
        set(value) {
            field = value
            // A null link hides the view with GONE so it takes no space; any non-null value, even
            // an empty string, shows it.
            binding.link.visibility = if (value != null) VISIBLE else GONE
            binding.link.text = value
        }
    var linkTranslationKey: String? = null
        set(value) {
            field = value
            binding.link.visibility = if (value != null) VISIBLE else GONE
            binding.link.translationKey = value
        }
    var subtitle: String? = null
        get() = binding.subtitle.text.toString()
        set(value) {
            field = value
            binding.subtitle.visibility = if (value != null) VISIBLE else GONE
            binding.subtitle.text = value
            // A non-null subtitle makes the title bold, and null restores the regular style.
            titleStyle = field
        }
    var subtitleTranslationKey: String? = null
        set(value) {
            field = value
            binding.subtitle.visibility = if (value != null) VISIBLE else GONE
            binding.subtitle.translationKey = value
            titleStyle = field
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
            binding.title.translationKey = value
        }
    private var titleStyle: String? by TitleStyleDelegate(binding.title)

    var isChecked: Boolean = false
        get() = binding.switcher.isChecked
        set(value) {
            field = value
            binding.switcher.isChecked = value
        }

    var isSwitchEnabled: Boolean = false
        get() = binding.switcher.isEnabled
        set(value) {
            field = value
            binding.switcher.isEnabled = value
        }

    // Java-style accessors, as the callers use them.
    @JvmName("setTitleTranslationKeyCompat") fun setTitleTranslationKey(value: String) { titleTranslationKey = value }
}
