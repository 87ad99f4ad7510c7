/*
 * Puts a spannable message into a TextView and sizes it: when EmojiUtils judges the message to be
 * a single emoji it gets the large emoji dimension, otherwise the body text size.
 */
package com.ixvoza.smartlife.kidswatch.chat.view.emoji

import android.text.SpannableString
import android.util.TypedValue
import android.widget.TextView
import com.ixvoza.smartlife.designsystem.R
import javax.inject.Inject

class EmojiTextViewStyler @Inject constructor(private val emojiUtils: EmojiUtils) {

    fun style(targetView: TextView, spannableString: SpannableString) {
        val containsSingleEmoji =
            emojiUtils.doesSpanContainSingleEmoji(spannableString)
        with(targetView) {
            setText(spannableString, TextView.BufferType.SPANNABLE)
            // getDimension returns pixels, hence the PX unit.
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(
                    if (containsSingleEmoji) R.dimen.large_emoji else R.dimen.text_size_body1
                )
            )
        }
    }
}
