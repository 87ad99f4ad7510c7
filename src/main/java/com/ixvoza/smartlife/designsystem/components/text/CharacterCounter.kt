/*
 * Compound view that shows a count, a separator and a limit, and whose count and limit are read
 * back by parsing the displayed text. Setting either number rewrites its text and calls
 * updateViewState, which swaps all three labels to the theme's error colour when the count exceeds
 * the limit. isInErrorState makes the colour change only when that threshold is crossed, and
 * textColorCache holds the normal colour to restore.
 */
package com.ixvoza.smartlife.designsystem.components.text

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.ixvoza.smartlife.designsystem.R
import com.ixvoza.smartlife.designsystem.databinding.CharacterCounterBinding
import com.ixvoza.smartlife.designsystem.extension.getThemedColor

class CharacterCounter @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The getter ignores the backing field and parses the label, so blank text reads as 0.
     */
    var count: Int = 0
        get() = getNumber(binding.count)
        set(value) {
            field = value
            binding.count.text = value.toString()
            updateViewState()
        }
    var limit: Int = 0
        get() = getNumber(binding.limit)
        set(value) {
            field = value
            binding.limit.text = value.toString()
            updateViewState()
        }

    private val binding: CharacterCounterBinding = CharacterCounterBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Resolved once from the theme's colorError attribute when the view is built.
     */
    private val colorError: ColorStateList = ColorStateList.valueOf(context.getThemedColor(R.attr.colorError))

    private var isInErrorState = false
    /**
     * Normal colour restored on leaving the error state: the android:textColor attribute if set,
     * else the inflated count label's own colours.
     */
    private var textColorCache: ColorStateList? = null
    /**
     * A null value is stored but leaves the labels' current colours untouched.
     */
    private var textColor: ColorStateList? = null
        set(value) {
            field = value
            if (value == null) return
            binding.count.setTextColor(value)
            binding.separator.setTextColor(textColor)
            binding.limit.setTextColor(textColor)
        }

    init {
        context.obtainStyledAttributes(attrs, R.styleable.CharacterCounter, defStyleAttr, 0).apply {
            textColor = getColorStateList(R.styleable.CharacterCounter_android_textColor)
            // Without the attribute, textColor stays null and the cache falls back to the label's
            // default colours.
            textColorCache = textColor ?: binding.count.textColors
            recycle()
        }
        updateViewState()
    }

    private fun getNumber(textView: TextView): Int {
        val stringText: String = textView.text.toString()
        if (stringText.isBlank()) return 0
        return stringText.toInt()
    }

    // Switches to the error color once the count exceeds the limit, and back again when it no longer does
    private fun updateViewState() {
        when {
                // With limit 10, count 11 turns the labels red and sets the flag; another 11
                // changes nothing; count 10 restores the cached colour.
                count > limit && !isInErrorState -> {
                    textColor = colorError
                    isInErrorState = true
                }
                count <= limit && isInErrorState -> {
                    textColor = textColorCache
                    isInErrorState = false
                }
        }
    }

    // Java-style accessors, as the callers use them.
    @JvmName("setCountCompat") fun setCount(value: Int) { count = value }
    @JvmName("setLimitCompat") fun setLimit(value: Int) { limit = value }
    /**
     * Returns the limit parsed from its label, like the property getter.
     */
    @JvmName("getLimitCompat") fun getLimit(): Int = limit
}
