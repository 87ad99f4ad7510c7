/*
 * Builds a notification row whose properties write straight into its inflated binding. Each
 * subtitle setter shows the subtitle only for a non-null value, passes that value to the
 * title-style delegate and re-anchors the push icon through updateConstraints. The content
 * property swaps in a single inflated child layout, and line switches the top and bottom divider
 * views.
 */
package com.ixvoza.smartlife.designsystem.components.listitem

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.ixvoza.smartlife.designsystem.databinding.ViewNotificationListItemBinding

class SmartLifeNotificationListItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding =
        ViewNotificationListItemBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Every subtitle setter assigns this, so the delegate built on the title view always receives
     * the latest subtitle text or key, null included.
     */
    private var titleStyle: String? by TitleStyleDelegate(binding.title)

    /**
     * Zero hides the container but leaves any earlier children in it. Any other layout id replaces
     * them with that layout.
     */
    @LayoutRes var content: Int = 0
        set(value) {
            field = value
            binding.content.isVisible = (value != 0)
            if (value != 0) updateContent(value)
        }

    /**
     * The initializer does not run the setter, so the dividers keep the visibility set in the
     * inflated layout until line is first assigned.
     */
    var line: LINE = LINE.BOTTOM
        set(value) {
            field = value
            updateLine(field)
        }

    enum class LINE {
        TOP, BOTTOM, FULL
    }

    /**
     * The getter reads the view rather than the backing field, so after titleTranslationKey is set
     * it returns what the view holds.
     */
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
    var subtitle: String? = null
        get() = binding.subtitle.text.toString()
        set(value) {
            field = value
            binding.subtitle.isVisible = (value != null)
            binding.subtitle.text = field
            titleStyle = field
            // With a subtitle, the icon spans title to subtitle. With null, it spans the whole
            // item.
            updateConstraints(value)
        }
    var subtitleTranslationKey: String? = null
        set(value) {
            field = value
            binding.subtitle.isVisible = (value != null)
            binding.subtitle.setTranslationKey(field)
            titleStyle = field
            updateConstraints(value)
        }


    // Aligns the push icon with the title and subtitle when a subtitle is set, otherwise with the whole item.
    private fun updateConstraints(value: String?) {
        val layoutParams = binding.pushIcon.layoutParams as LayoutParams
        if (value != null) {
            layoutParams.apply {
                topToTop = binding.title.id
                bottomToBottom = binding.subtitle.id
            }
        } else {
            layoutParams.apply {
                topToTop = binding.root.id
                bottomToBottom = binding.root.id
            }
        }
        // Changing the params object in place does not start a layout pass by itself, so one is
        // requested here.
        binding.pushIcon.requestLayout()

    }

    private fun updateContent(value: Int) {
        // Clearing first keeps at most one inflated child. attachToRoot is false, so addView
        // performs the only attach.
        binding.content.removeAllViews()
        binding.content.addView(
            LayoutInflater.from(context).inflate(value, binding.content, false)
        )
    }

    private fun updateLine(value: LINE) {
        when (value) {
            LINE.TOP -> {
                binding.topLine.isVisible = true
                binding.bottomLine.isVisible = false
            }
            LINE.BOTTOM -> {
                binding.topLine.isVisible = false
                binding.bottomLine.isVisible = true
            }
            LINE.FULL -> {
                binding.topLine.isVisible = true
                binding.bottomLine.isVisible = true
            }
        }
    }

}
