/*
 * Turns message text into a SpannableString in which each custom emoji code from the repository is
 * drawn as an image. getNeoEmojiSpans first collects every occurrence of every code as offsets.
 * convert then optionally sets the view's text size, large when one code fills the whole text, and
 * finally attaches square ImageSpans one line high. The text size is set before the images are
 * built, so the line height read for their bounds already reflects the new size.
 */
package com.ixvoza.smartlife.kidswatch.chat.view.emoji

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.util.TypedValue
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.ixvoza.smartlife.designsystem.R
import com.ixvoza.smartlife.kidswatch.chat.repository.EmojiRepository
import javax.inject.Inject

class StringToEmojiSpannableConverter @Inject constructor(
    private val emojiRepository: EmojiRepository,
    private val emojiUtils: EmojiUtils
) {

    private fun getNeoEmojiSpans(text: String): List<NeoEmojiSpan> {
        val neoSpans = mutableListOf<NeoEmojiSpan>()

        emojiRepository.getEmojis().forEach { emoji ->
            var startIndex = 0
            do {
                // ignoreCase is false, so only an exact-case match counts.
                val indexOfEmoji: Int = text.indexOf(emoji.getCode(), startIndex, false)
                if (indexOfEmoji != -1) {
                    // Example: a five-character code found at 3 gives a span from 3 to 8, and the
                    // next search starts at 8.
                    startIndex = indexOfEmoji + emoji.getCode().length
                    neoSpans.add(
                        NeoEmojiSpan(
                            start = indexOfEmoji,
                            end = indexOfEmoji + emoji.getCode().length,
                            drawableId = emoji.getDrawable()
                        )
                    )
                }
            } while (indexOfEmoji != -1)
        }

        return neoSpans
    }

    fun convert(
        text: String,
        targetView: TextView,
        shouldChangeTextSize: Boolean
    ): SpannableString {
        val spannableString = SpannableString(text)

        val neoEmojisSpans = getNeoEmojiSpans(text)

        // When false, the view keeps its current text size.
        if (shouldChangeTextSize) {
            val containsSingleEmoji = emojiUtils.doesSpanContainSingleEmoji(
                spannableString,
                neoEmojisSpans
            )
            with(targetView) {
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimension(
                        if (containsSingleEmoji) R.dimen.large_emoji else R.dimen.text_size_title7
                    )
                )
            }
        }

        neoEmojisSpans.forEach { span ->
            val drawable =
                ResourcesCompat.getDrawable(targetView.resources, span.drawableId, targetView.context.theme)
            // A code whose drawable cannot be loaded stays as plain text.
            drawable?.let {
                val height = targetView.lineHeight
                // Square bounds equal to one line height keep the image the size of a text line.
                it.setBounds(0, 0, height, height)
                val imageSpan =
                    ImageSpan(it)
                // EXCLUSIVE_EXCLUSIVE stops text inserted at either edge from joining the image
                // span.
                spannableString.setSpan(imageSpan, span.start, span.end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return spannableString
    }
}
