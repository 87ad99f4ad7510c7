/*
 * Turns localized text with tag placeholders into clickable Android spans, returned either as one
 * SpannableString or as a list of pieces with each link as its own item. The public methods build
 * SpanData entries. createConfigFromSpanData then strips the tags one entry at a time, and
 * createSpan records where each link lands in the stripped text. The resulting CustomClickableSpan
 * list is either applied to one string or passed to separateTextFromLinks.
 */
package com.ixvoza.smartlife.commonui.utils

import android.text.SpannableString
import android.text.Spanned
import androidx.annotation.ColorInt
import com.ixvoza.smartlife.commonui.customviews.CustomClickableSpan

object SpannableStringUtils {

    /**
     * Tag-free text paired with spans whose offsets point into it.
     */
    private data class InitialSpanConfig(val text: String, val clickableSpans: List<CustomClickableSpan>)

    /**
     * One link: the literal opening and closing tags to find and remove, plus the color and action
     * of the span between them.
     */
    private data class SpanData(
        val spanStartPlaceholder: String,
        val spanEndPlaceHolder: String,
        @ColorInt val color: Int,
        val action: () -> Unit
    )

    /**
     * Returns null unless both offsets are non-negative, the start lies inside the text and the
     * end is at most its length. Callers skip null, so a missing tag gives plain text instead of
     * an exception.
     */
    private fun createCustomClickableSpan(
        localizedText: String,
        spanStart: Int,
        spanEnd: Int,
        spanAction: Runnable,
        @ColorInt color: Int
    ) = if (spanStart >= 0 && spanEnd >= 0 && localizedText.length > spanStart && localizedText.length >= spanEnd) {
        CustomClickableSpan(
            spanAction,
            spanStart,
            spanEnd,
            color
        )
    } else null

    /**
     * With SPAN_EXCLUSIVE_EXCLUSIVE, characters later inserted at either edge are not clickable.
     */
    private fun applyClickableSpan(spannableString: SpannableString, span: CustomClickableSpan) {
        spannableString.setSpan(
            span,
            span.spanStart,
            span.spanEnd,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    /**
     * Applies every span to one string, keeping the links inline.
     */
    fun generateSpannableStringWithMultipleLinks(
        localizedText: String,
        termsAndConditionsAction: () -> Unit,
        privacyPolicyAction: () -> Unit,
        @ColorInt color: Int
    ): SpannableString {
        val setupInitialConfig =
            setupInitialMultiLinkConfig(
                localizedText,
                termsAndConditionsAction,
                privacyPolicyAction,
                color
            )
        val spannableString = SpannableString(setupInitialConfig.text)
        setupInitialConfig.clickableSpans.forEach { span ->
            applyClickableSpan(spannableString, span)
        }
        return spannableString
    }

    /**
     * This function returns the text split into separate pieces. To be used in cases where you want the
     * spans to be used on separate lines. The list will contain each piece of the string separately
     * to display each on its own line.
     * */
    fun generateSpannableStringsWithMultipleLinksSeparate(
        localizedText: String,
        termsAndConditionsAction: () -> Unit,
        privacyPolicyAction: () -> Unit,
        @ColorInt color: Int
    ): List<CharSequence> {
        val setupInitialConfig =
            setupInitialMultiLinkConfig(
                localizedText,
                termsAndConditionsAction,
                privacyPolicyAction,
                color
            )
        return separateTextFromLinks(setupInitialConfig.text, setupInitialConfig.clickableSpans)
    }

    /**
     * Same split as the two-link version, but for one link whose tags the caller supplies.
     */
    fun generateSpannableStringsWithSingleLinkSeparate(
        localizedText: String,
        action: () -> Unit,
        @ColorInt color: Int,
        linkTagStart: String,
        linkTagEnd: String
    ): List<CharSequence> {
        val setupInitialConfig = setupInitialSingleLinkConfig(
            localizedText,
            action,
            color,
            linkTagStart,
            linkTagEnd
        )
        return separateTextFromLinks(setupInitialConfig.text, setupInitialConfig.clickableSpans)
    }

    /**
     * Emits the text before each span, a fresh clickable copy of the span text, and finally the
     * tail after the last span, then drops empty pieces. For example, "Read terms now" with span
     * 5..10 gives "Read ", clickable "terms" and " now". Spans must be in order and not overlap.
     */
    private fun separateTextFromLinks(
        text: String,
        clickableSpans: List<CustomClickableSpan>
    ): List<CharSequence> {
        val resultList = mutableListOf<CharSequence>()
        var lastIndex = 0
        clickableSpans.forEachIndexed { index, span ->
            // Add the text before the span
            val beforeSpanText = text.subSequence(lastIndex, span.spanStart)
            val spanText = text.subSequence(span.spanStart, span.spanEnd)
            resultList.add(beforeSpanText)
            resultList.add(copyCustomClickableSpanToText(spanText.toString(), span))
            lastIndex = span.spanEnd
            // Add the text after the span for the last clickable span
            if (index == clickableSpans.lastIndex) {
                resultList.add(text.subSequence(span.spanEnd, text.length))
            }
        }
        // Filter out empty strings
        val finalList = resultList.filter { it.isNotEmpty() }
        // With no spans the loop adds nothing, so the whole text comes back as a single piece.
        return finalList.ifEmpty { listOf(text) }
    }

    /**
     * The original offsets refer to the full text, so a new span covering the whole piece is built
     * from its action and color. An empty piece gets no span.
     */
    private fun copyCustomClickableSpanToText(
        localizedText: String,
        customSpan: CustomClickableSpan
    ): SpannableString {
        val spannableString = SpannableString(localizedText)
        val clickableSpan = createCustomClickableSpan(
            localizedText,
            0,
            localizedText.length,
            customSpan.spanAction,
            customSpan.color
        )
        clickableSpan?.let { applyClickableSpan(spannableString, it) }
        return spannableString
    }

    private fun setupInitialMultiLinkConfig(
        localizedText: String,
        termsAndConditionsAction: () -> Unit,
        privacyPolicyAction: () -> Unit,
        @ColorInt color: Int
    ): InitialSpanConfig {

        val spansData =
            createLinkSpanData(localizedText, privacyPolicyAction, termsAndConditionsAction, color)

        return createConfigFromSpanData(localizedText, spansData)
    }

    private fun setupInitialSingleLinkConfig(
        localizedText: String,
        action: () -> Unit,
        @ColorInt color: Int,
        linkTagStart: String,
        linkTagEnd: String
    ): InitialSpanConfig {

        val spansData = listOf(
            SpanData(
                spanStartPlaceholder = linkTagStart,
                spanEndPlaceHolder = linkTagEnd,
                color = color,
                action = action
            )
        )
        return createConfigFromSpanData(localizedText, spansData)
    }

    /**
     * Sorted by opening-tag position so the earlier link is processed first. Removing a later
     * link's tags then cannot shift the earlier span, and the later span is measured in text that
     * already lacks the earlier tags.
     */
    private fun createLinkSpanData(
        text: String,
        actionPP: () -> Unit,
        actionTC: () -> Unit,
        @ColorInt color: Int
    ): List<SpanData> = listOf(
        SpanData(
            spanStartPlaceholder = "<link-privacy-policy>",
            spanEndPlaceHolder = "</link-privacy-policy>",
            color = color,
            action = actionPP
        ),
        SpanData(
            spanStartPlaceholder = "<link-t&c>",
            spanEndPlaceHolder = "</link-t&c>",
            color = color,
            action = actionTC
        )
    ).sortedBy { text.indexOf(it.spanStartPlaceholder) }

    private fun createConfigFromSpanData(
        localizedText: String,
        spansData: List<SpanData>
    ): InitialSpanConfig {

        // Reassigned after each entry, so each createSpan call sees text without the tags of
        // previous entries.
        var text = localizedText
        val clickableSpans = mutableListOf<CustomClickableSpan>()

        spansData.forEach { spanData ->
            createSpan(text, spanData) { newText, span ->
                text = newText
                span?.let { customClickableSpan -> clickableSpans.add(customClickableSpan) }
            }
        }
        return InitialSpanConfig(
            text = text,
            clickableSpans = clickableSpans.sortedBy { span -> span.spanStart }
        )
    }

    private fun createSpan(
        localizedText: String,
        spanData: SpanData,
        update: (String, CustomClickableSpan?) -> Unit
    ) {
        val spanStart = localizedText.indexOf(spanData.spanStartPlaceholder)
        val spanEnd = localizedText.indexOf(spanData.spanEndPlaceHolder)
        // Removing the opening tag, which comes before the closing tag, shifts the end left by the
        // opening tag's length. For example, in "Read <a>terms</a> now" the start is 5 and the end
        // tag is at 13, giving span 5..10, which is "terms" in "Read terms now".
        val newSpanEnd = spanEnd - spanData.spanStartPlaceholder.length
        // Tags are used as regex patterns, and only the first match of each is removed.
        val spannedText = localizedText
            .replaceFirst(spanData.spanStartPlaceholder.toRegex(), "")
            .replaceFirst(spanData.spanEndPlaceHolder.toRegex(), "")
        val clickableSpan = createCustomClickableSpan(
            spannedText,
            spanStart,
            newSpanEnd,
            Runnable { spanData.action.invoke() },
            spanData.color
        )
        // The stripped text is passed on even when no span was made, so any tag found still
        // disappears from the result.
        update(spannedText, clickableSpan)
    }
}
