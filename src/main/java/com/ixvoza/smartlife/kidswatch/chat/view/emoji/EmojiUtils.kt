/*
 * Helpers for finding emojis in chat text, covering both image-span custom ("neo") emojis and
 * Unicode emojis recognised by EmojiCompat. A text counts as a single emoji when one image span
 * covers all of it or when UnicodeEmojis finds one emoji spanning it. One overload reads
 * ImageSpans already attached to the string, while the other takes NeoEmojiSpan offsets computed
 * before any span is set. getEmojis lists Unicode emoji sequences, and messageHasEmojis tests for
 * known custom codes.
 */
package com.ixvoza.smartlife.kidswatch.chat.view.emoji

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import androidx.emoji.text.EmojiCompat
import androidx.emoji.text.EmojiSpan
import com.ixvoza.smartlife.kidswatch.chat.repository.Emoji
import javax.inject.Inject

class EmojiUtils @Inject constructor(private val unicodeEmojis: UnicodeEmojis) {

    /**
     * EmojiCompat.get() throws if EmojiCompat has not been initialised, so this class must be
     * created after an init such as UnicodeEmojis.init.
     */
    private val emojiCompat = EmojiCompat.get()

    private fun isSingleNeoEmoji(span: SpannableString): Boolean {
        // Only ImageSpans already attached to the string are counted, and a SpannableString
        // freshly built from plain text has none.
        val neoEmojiSpans = span.getSpans(0, span.length, ImageSpan::class.java)
        return (
            neoEmojiSpans.size == 1 &&
                span.getSpanStart(neoEmojiSpans.first()) == 0 &&
                span.getSpanEnd(neoEmojiSpans.first()) == span.length
            )
    }

    private fun isSingleUnicodeEmoji(span: SpannableString): Boolean {
        return unicodeEmojis.isSingleUnicodeEmoji(span)
    }

    fun doesSpanContainSingleEmoji(span: SpannableString): Boolean {
        val isNeoEmoji = isSingleNeoEmoji(span)
        val isUnicodeEmoji = isSingleUnicodeEmoji(span)

        return isNeoEmoji || isUnicodeEmoji
    }

    /** Synchronously calls EmojiCompat.process to check for emoji codes and returns list of any found codes */
    fun getEmojis(text: String): List<String> {
        val emojis = mutableListOf<String>()

        // Returning early on an empty string skips processing when there is nothing to scan.
        if (text.isEmpty()) {
            return emojis
        }

        // Passing Int.MAX_VALUE as the maximum emoji count means no emoji is skipped for exceeding
        // a limit.
        val processedSequence = emojiCompat.process(text, 0, text.length, Int.MAX_VALUE, 1)
        // A non-Spannable result carries no spans to read, so the list stays empty.
        if (processedSequence is Spannable) {
            processedSequence.getSpans(0, processedSequence.length, EmojiSpan::class.java)
                .forEach {
                    emojis += processedSequence.subSequence(
                        processedSequence.getSpanStart(it),
                        processedSequence.getSpanEnd(it)
                    ).toString()
                }
        }

        return emojis
    }

    fun messageHasEmojis(message: String, emojis: List<Emoji>): Boolean {
        // Plain substring search for each custom code that returns on the first hit; an empty
        // emoji list gives false.
        for (emojiCode in emojis.map { it.getCode() }) {
            if (message.contains(emojiCode)) {
                return true
            }
        }
        return false
    }

    /**
     * Takes offsets computed before any ImageSpan is set, so the string's own spans cannot be
     * used. Example: text "::smile::" with one span from 0 to 9 counts as a single emoji.
     */
    fun doesSpanContainSingleEmoji(span: SpannableString, neoSpans: List<NeoEmojiSpan>): Boolean {
        val isNeoEmoji =
            neoSpans.size == 1 && neoSpans[0].start == 0 && neoSpans[0].end == span.length
        val isUnicodeEmoji = isSingleUnicodeEmoji(span)

        return isNeoEmoji || isUnicodeEmoji
    }
}
