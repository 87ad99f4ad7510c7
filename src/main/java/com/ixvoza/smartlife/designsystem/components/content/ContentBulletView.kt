/*
 * A ConstraintLayout that inflates the bullet layout into itself and fills its body view. The
 * body's key and text come first from the ContentBulletView attributes and can later be replaced
 * through the two properties.
 */
package com.ixvoza.smartlife.designsystem.components.content

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixvoza.smartlife.designsystem.R
import com.ixvoza.smartlife.designsystem.databinding.ViewContentBulletBinding

public class ContentBulletView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle) {

    private lateinit var binding: ViewContentBulletBinding

    public var translationKey: String = ""
        set(value) {
            field = value
            binding.body.translationKey = value
        }

    /**
     * The getter ignores the backing field and reads the body view, so it returns whatever the
     * body shows, including text produced from a translation key.
     */
    public var text: String = ""
        set(value) {
            field = value
            binding.body.text = value
        }
        get() = binding.body.text.toString()

    init {
        binding = ViewContentBulletBinding.inflate(LayoutInflater.from(context), this)

        // With defStyleRes 0, values come only from the XML attributes and the defStyle theme
        // attribute.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.ContentBulletView, defStyle, 0)

        val bodyText: String? = ta.getString(R.styleable.ContentBulletView_contentBulletView_text)
        val bodyTranslationKey: String? =
            ta.getString(R.styleable.ContentBulletView_contentBulletView_translationKey)
        bodyTranslationKey?.let { binding.body.translationKey = it }
        // Applied after the key, so literal text from XML is the last write to the body.
        bodyText?.let { binding.body.text = it }

        // Recycled only after every attribute has been read, because the TypedArray must not be
        // used after recycle.
        ta.recycle()
    }
}
