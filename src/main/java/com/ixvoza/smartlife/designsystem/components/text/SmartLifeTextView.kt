package com.ixvoza.smartlife.designsystem.components.text

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.ixvoza.smartlife.designsystem.R
import com.ixvoza.smartlife.designsystem.extension.getLocalisedString

/**
 * Custom TextView that supports localisation using the translationKey attribute.
 * To be used with translatable text values.
 */
open class SmartLifeTextView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle) :
    AppCompatTextView(context, attrs, defStyleAttr) {

    // Kept after setTranslationKeyWithSpan, so later translationKey assignments reapply the same
    // spans to the new text.
    private var styleSpans: Array<out Any> = arrayOf()
    private var styledSection: String? = null

    var translationKey: (String)? = null
        set(value) {
            field = value
            val localisedText = getLocalisedString(field)
            // An empty localised string clears the text instead of showing an empty label.
            text = if (localisedText.isNotEmpty()) {
                addSpans(localisedText)
            } else {
                null
            }
        }

    init {
        // In the layout preview, the translation lookup is skipped entirely.
        if (!isInEditMode) {
            val typedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.SmartLifeTextView,
                defStyleAttr,
                0
            )
            val localizationKey =
                typedArray.getString(R.styleable.SmartLifeTextView_smartLifeTextView_translationKey)
            if (localizationKey != null) {
                translationKey = localizationKey
            }
            typedArray.recycle()
        }
    }

    private fun addSpans(localisedText: String): CharSequence {
        var spanned: CharSequence = localisedText
        val stringToSpan: String? = spanned.toString()
        val styledSection = styledSection
        styledSection?.let { styledPart ->
            if (styledPart.isNotEmpty() && stringToSpan?.contains(styledPart) == true) {
                val spannable = SpannableStringBuilder(spanned).apply {
                    styleSpans.forEach { span ->
                        setSpan(
                            span,
                            stringToSpan.indexOf(styledPart),
                            stringToSpan.indexOf(styledPart) + styledPart.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
                spanned = spannable
            }
        }
        return spanned
    }

    /**
     * Add one or more spans to a specific section of a translatable text.
     *
     * @param translationKey The key to be used to lookup the translated text
     * @param span The section that will be styled
     * @param styleSpans One or more spans, for example styleSpan = Bold, ForegroundColorSpan etc.
     */
    fun setTranslationKeyWithSpan(
        translationKey: String,
        type: TextView.BufferType,
        span: String,
        vararg styleSpans: Any
    ) {
        this.styledSection = span
        // Copied so later changes to the caller's vararg array do not alter the stored spans.
        this.styleSpans = styleSpans.copyOf()

        val localisedText = getLocalisedString(translationKey)
        // Unlike the translationKey setter, an empty result keeps the current text, and
        // translationKey itself is not updated.
        if (localisedText.isNotEmpty()) {
            setText(addSpans(localisedText), type)
        }
    }

    // Java-style accessors, as the callers use them.
    @JvmName("setTranslationKeyCompat") fun setTranslationKey(value: (String)?) { translationKey = value }
}
