/*
 * Lays out a list of text pieces as separate single-piece text views that a ConstraintLayout Flow
 * helper wraps into rows, so plain words and whole link pieces break across lines like one
 * paragraph. Text colour, highlight, appearance, line spacing and alignment are read once from XML
 * attributes in the initializer and applied to every generated view. Each call to
 * provideTextSequences replaces the previous text views, splits plain text into word pieces with
 * their whitespace, registers the new view ids with the flow and sets the row gap so that wrapped
 * rows mimic the configured line spacing.
 */
package com.ixvoza.smartlife.commonui.customviews.links

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.StyleRes
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.children
import androidx.core.widget.TextViewCompat
import com.ixvoza.smartlife.commonui.R
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView

class SmartLifeMultiLinkTextLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Resolved attribute values, shared by the generated text views and by the throwaway view that
     * rowGap measures.
     */
    private class TextStyle(
        @ColorInt val color: Int,
        @ColorInt val highlightColor: Int,
        @StyleRes val appearance: Int,
        val lineSpacingMultiplier: Float,
        val alignment: Int = View.TEXT_ALIGNMENT_VIEW_START
    )

    /**
     * Assigned by setupFlowWidget during init; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var flowWidget: Flow
    private val textStyle: TextStyle

    init {
        context
            .theme
            .obtainStyledAttributes(attrs, R.styleable.SmartLifeMultiLinkTextLayout, 0, 0)
            .apply {
                val textColor = getColor(
                    R.styleable.SmartLifeMultiLinkTextLayout_android_textColor,
                    context.getColor(com.ixvoza.smartlife.designsystem.R.color.white)
                )
                val textColorHighlight = getColor(
                    R.styleable.SmartLifeMultiLinkTextLayout_android_textColorHighlight,
                    context.getColor(android.R.color.transparent)
                )
                // Falls back to -1 when no appearance is set; applyTextStyle only applies values
                // above zero, so the fallback means none.
                val textAppearance = getResourceId(
                    R.styleable.SmartLifeMultiLinkTextLayout_android_textAppearance,
                    -1
                )
                val lineSpacingMultiplier = getFloat(
                    R.styleable.SmartLifeMultiLinkTextLayout_android_lineSpacingMultiplier,
                    1f
                )
                val alignment = getInt(
                    R.styleable.SmartLifeMultiLinkTextLayout_android_textAlignment,
                    View.TEXT_ALIGNMENT_VIEW_START
                )
                textStyle = TextStyle(
                    color = textColor,
                    highlightColor = textColorHighlight,
                    appearance = textAppearance,
                    lineSpacingMultiplier = lineSpacingMultiplier,
                    alignment = alignment
                )
            }
            .recycle()

        // Must run after textStyle is assigned, because setupFlowWidget reads textStyle.alignment
        // and rowGap reads the whole style.
        setupFlowWidget()
    }

    internal fun provideTextSequences(
        list: List<CharSequence>,
        textTypeFace: Typeface? = null
    ) {
        // Only TextView children are removed, so the Flow helper stays attached between calls.
        removeTextViews()

        prepareTextList(list).forEach { text ->
            val textView = SmartLifeTextView(context)
            applyTextStyle(textView, textTypeFace)
            if (text.hasLink()) {
                textView.movementMethod = LinkMovementMethod.getInstance()
            }
            textView.text = text
            // A generated id lets the flow reference the view through referencedIds.
            textView.id = ViewCompat.generateViewId()
            addView(textView)
        }

        val textViews = getExistingTextViews()
        // Referenced in child order, which sets the reading order of the pieces across rows.
        flowWidget.referencedIds = textViews.map { it.id }.toIntArray()
        // The row gap also follows the typeface, which can change the line height.
        flowWidget.setVerticalGap(rowGap(textTypeFace))

        // Schedules another layout pass on the view's message queue after this call returns.
        post {
            requestLayout()
        }
    }

    private fun setupFlowWidget() {
        flowWidget = Flow(context).apply {
            id = View.generateViewId()
            setWrapMode(Flow.WRAP_CHAIN)
            setHorizontalStyle(Flow.CHAIN_PACKED)
            setHorizontalGap(0)
            setOrientation(Flow.HORIZONTAL)
            // Rows are centred only for TEXT_ALIGNMENT_CENTER; every other alignment, end
            // included, packs rows at the start.
            setHorizontalBias(if (textStyle.alignment == View.TEXT_ALIGNMENT_CENTER) 0.5f else 0f)
            setVerticalGap(rowGap(null))
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_CONSTRAINT
            )
        }
        addView(flowWidget)
    }

    private fun rowGap(textTypeface: Typeface?): Int =
        TextView(context).let { testTextView ->
            applyTextStyle(testTextView, textTypeface)
            testTextView.setLineSpacing(0f, 1f)
            val singleLineHeight = testTextView.lineHeight
            testTextView.setLineSpacing(0f, textStyle.lineSpacingMultiplier)
            testTextView.lineHeight - singleLineHeight
        }

    private fun prepareTextList(inputList: List<CharSequence>): List<CharSequence> {
        val preparedList = mutableListOf<CharSequence>()
        inputList.forEach { sequence ->
            val sequenceList = if (sequence.hasLink()) {
                // Link sequences are kept whole
                listOf(sequence)
            } else {
                // For "a\nb" the split gives "a", "\n", "b"; the newline sees 'a' and 'b' as
                // neighbours and becomes " ". Note that the next neighbour is the last char of the
                // following piece, not its first.
                sequence.splitByAndKeepWhiteSpace()
                    // Replace new lines depending on the neighbouring parts
                    .mapIndexed { index, first ->
                        val prev = sequence.splitByAndKeepWhiteSpace().getOrNull(index - 1)?.lastOrNull()
                        val next = sequence.splitByAndKeepWhiteSpace().getOrNull(index + 1)?.lastOrNull()
                        first.removeNewLine(prev, next)
                    }
                    // Merge consecutive white spaces
                    .combineWhiteSpaces()
            }
            preparedList.addAll(sequenceList)
        }
        return preparedList
    }

    // Removes \n characters and returns new string depending on previous and next chars.
    // This is slightly different from String.trim() as it allows us to keep the space
    // at the beginning of the string if needed
    private fun CharSequence.removeNewLine(previous: Char?, next: Char?): CharSequence {
        // Split pieces hold one whitespace char each, so a piece containing a newline is exactly
        // "\n".
        return if (contains("\n")) {
            // Keep a single white space only when both the previous and next chars
            // are not white spaces, otherwise remove it entirely
            if (previous?.isWhitespace() == false && next?.isWhitespace() == false) {
                " "
            } else {
                ""
            }
        } else {
            this
        }
    }

    // Split by whitespace but also keep them
    private fun CharSequence.splitByAndKeepWhiteSpace() =
        this.split(Regex("(?<=\\s)|(?=\\s)")).filter { it.isNotEmpty() }

    /**
     * Combines consecutive white spaces into one string.
     */
    private fun List<CharSequence>.combineWhiteSpaces(): List<CharSequence> {
        // Any blank element is glued onto the element before it, and a non-blank element is glued
        // onto a blank one before it. For example, "x", " ", " ", "y" becomes "x  ", "y", and " ",
        // "y" becomes " y". A list of only whitespace stays a single blank element.
        val combinedList = mutableListOf<CharSequence>()

        this.forEach { current ->
            val last = combinedList.lastOrNull()
            if (last != null && (last.isBlank() || current.isBlank())) {
                combinedList.removeLast()
                combinedList.add("$last$current")
            } else {
                combinedList.add(current)
            }
        }

        return combinedList
    }

    private fun removeTextViews() {
        getExistingTextViews().forEach(::removeView)
    }

    /**
     * Covers every TextView child, not only views created by provideTextSequences.
     */
    private fun getExistingTextViews(): List<View> {
        return children
            .filter { it is TextView }
            .toList()
    }

    private fun applyTextStyle(textView: TextView, textTypeface: Typeface?) {
        // The appearance is applied first so that the explicit colour, spacing, alignment and
        // typeface below override what it sets.
        if (textStyle.appearance > 0) {
            TextViewCompat.setTextAppearance(textView, textStyle.appearance)
        }
        textView.setTextColor(textStyle.color)
        textView.setHighlightColor(textStyle.highlightColor)
        textView.setLineSpacing(0f, textStyle.lineSpacingMultiplier)
        textView.textAlignment = textStyle.alignment
        textTypeface?.let {
            textView.typeface = it
        }
    }

    /**
     * Only SpannableString instances are checked. Other Spanned types, even with clickable spans,
     * are treated as plain text and split into pieces.
     */
    private fun CharSequence.hasLink(): Boolean =
        this is SpannableString && getSpans(0, this.length, ClickableSpan::class.java).isNotEmpty()

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Propagates to every child, the Flow helper included.
        children.forEach { it.isEnabled = enabled }
    }
}
