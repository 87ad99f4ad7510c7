/*
 * A ConstraintLayout row with an icon and a body text, inflated from ViewContentIconBinding. The
 * ContentIconView attributes set the initial key, text and icon. Afterwards, translationKey and
 * text forward to binding.body and iconRes to binding.icon.
 */
package com.ixvoza.smartlife.designsystem.components.content

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixvoza.smartlife.designsystem.R
import com.ixvoza.smartlife.designsystem.databinding.ViewContentIconBinding

public class ContentIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle) {

    private lateinit var binding: ViewContentIconBinding

    public var translationKey: String = ""
        set(value) {
            field = value
            binding.body.translationKey = value
        }

    public var text: String = ""
        set(value) {
            field = value
            binding.body.text = value
        }
        get() = binding.body.text.toString()

    /**
     * Each assignment loads the resource into binding.icon with setImageResource.
     */
    @DrawableRes
    public var iconRes: Int = 0
        set(value) {
            field = value
            binding.icon.setImageResource(value)
        }

    init {
        binding = ViewContentIconBinding.inflate(LayoutInflater.from(context), this)

        // With defStyleRes 0, no built-in style supplies defaults.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.ContentIconView, defStyle, 0)

        val bodyText: String? = ta.getString(R.styleable.ContentIconView_contentIconView_text)
        val bodyTranslationKey: String? =
            ta.getString(R.styleable.ContentIconView_contentIconView_translationKey)
        // getDrawable also accepts a colour value. When the attribute is absent it returns null,
        // and the icon keeps whatever the layout gives it.
        val icon: Drawable? = ta.getDrawable(R.styleable.ContentIconView_contentIconView_iconRes)
        bodyTranslationKey?.let { binding.body.translationKey = it }
        // Applied after the key, so when both are given the literal text is the last write to the
        // body.
        bodyText?.let { binding.body.text = it }
        icon?.let { binding.icon.setImageDrawable(it) }

        ta.recycle()
    }
}
