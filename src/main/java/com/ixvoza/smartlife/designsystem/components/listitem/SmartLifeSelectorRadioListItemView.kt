/*
 * Presents a selectable row with a title, an optional subtitle and a radio control. Clicks and
 * checked state are routed to that control instead of to the row. The title and subtitle setters
 * write into the binding and pass the subtitle to the title-style delegate.
 */
package com.ixvoza.smartlife.designsystem.components.listitem

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.ixvoza.smartlife.designsystem.databinding.ViewSelectorRadioListItemBinding

class SmartLifeSelectorRadioListItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding =
        ViewSelectorRadioListItemBinding.inflate(LayoutInflater.from(context), this)

    private var titleStyle: String? by TitleStyleDelegate(binding.title)

    var title: String = ""
        get() = binding.title.text.toString()
        set(value) {
            field = value
            binding.title.text = value
        }

    var titleTranslationKey: String = ""
        set(value) {
            field = value
            binding.title.setTranslationKey(field)
        }
    /**
     * Reads the view's text, so the getter reflects the view rather than the stored value.
     */
    var subtitle: String? = null
        get() = binding.subtitle.text.toString()
        set(value) {
            field = value
            binding.subtitle.isVisible = (value != null)
            binding.subtitle.text = field
            titleStyle = field
        }
    var subtitleTranslationKey: String? = null
        set(value) {
            field = value
            binding.subtitle.isVisible = (value != null)
            binding.subtitle.setTranslationKey(field)
            titleStyle = field
        }


    /**
     * A listener given to the row is attached only to the radio control, so taps elsewhere on the
     * row do not reach it through this method.
     */
    override fun setOnClickListener(onClickListener: View.OnClickListener?) {
        binding.radio.setOnClickListener(onClickListener)
    }

    /**
     * Reads the control, so a user selection is returned even though the backing field holds only
     * the last value assigned in code.
     */
    var isChecked: Boolean = false
        get() = binding.radio.isChecked
        set(value) {
            field = value
            binding.radio.isChecked = value
        }

    // Java-style accessors, as the callers use them.
    @JvmName("setTitleCompat") fun setTitle(value: String) { title = value }
    /**
     * Renamed on the JVM so it does not clash with the isChecked setter, which Kotlin also names
     * setChecked.
     */
    @JvmName("setCheckedCompat") fun setChecked(value: Boolean) { isChecked = value }
}
