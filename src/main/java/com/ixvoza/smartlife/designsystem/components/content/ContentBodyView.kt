/*
 * A FrameLayout that inflates ViewContentBodyBinding into itself and exposes the body view's text
 * and translation key. Values come from the ContentBodyView XML attributes at construction and
 * later from the two properties, each of which forwards straight to binding.body.
 */
package com.ixvoza.smartlife.designsystem.components.content

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.ixvoza.smartlife.designsystem.R
import com.ixvoza.smartlife.designsystem.databinding.ViewContentBodyBinding

public class ContentBodyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle) {

    private lateinit var binding: ViewContentBodyBinding

    /**
     * The initialiser writes only the backing field and never runs this setter, so binding does
     * not have to exist yet.
     */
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

    init {
        binding = ViewContentBodyBinding.inflate(LayoutInflater.from(context), this)

        val ta = context.obtainStyledAttributes(attrs, R.styleable.ContentBodyView, defStyle, 0)

        val bodyText: String? = ta.getString(R.styleable.ContentBodyView_contentBodyView_text)
        val bodyTranslationKey: String? =
            ta.getString(R.styleable.ContentBodyView_contentBodyView_translationKey)
        bodyTranslationKey?.let { binding.body.translationKey = it }
        // Text is written after the key, so when both attributes are given, the literal text is
        // the last write to the body.
        bodyText?.let { binding.body.text = it }

        ta.recycle()
    }
}
