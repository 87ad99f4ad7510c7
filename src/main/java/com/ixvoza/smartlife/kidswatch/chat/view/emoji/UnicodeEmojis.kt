/*
 * Holds the app's EmojiCompat instance, configured with a downloadable emoji font, and answers
 * whether a text is exactly one Unicode emoji. init must be called first. Until the font has
 * loaded successfully, isSingleUnicodeEmoji logs a warning and returns false. Once loaded, the
 * text is processed and accepted only when EmojiCompat yields one EmojiSpan running from offset 0
 * to the end.
 */
package com.ixvoza.smartlife.kidswatch.chat.view.emoji

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import androidx.core.provider.FontRequest
import androidx.emoji.text.EmojiCompat
import androidx.emoji.text.EmojiSpan
import androidx.emoji.text.FontRequestEmojiCompatConfig
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.kidswatch.R
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UnicodeEmojis @Inject constructor(private val context: Context) {

    /**
     * Null until init is called. Even after init, it is only used once its load state is
     * succeeded.
     */
    private var emojiCompat: EmojiCompat? = null

    private fun emojify(charSequence: CharSequence): CharSequence? {
        emojiCompat?.takeIf { it.loadState == EmojiCompat.LOAD_STATE_SUCCEEDED }?.let {
            // The return exits emojify from inside let, so the warning below runs only when the
            // instance is missing or not yet loaded.
            return it.process(
                charSequence,
                0,
                charSequence.length,
                Int.MAX_VALUE,
                EmojiCompat.REPLACE_STRATEGY_ALL
            )
        }

        Logger.w("EmojiCompat not initialised")
        return null
    }

    private fun isWholeSequenceEmoji(charSequence: CharSequence): Boolean {
        // Without spans there is nothing to test, so the answer is false.
        if (charSequence is Spannable) {
            val emojiSpans = charSequence.getSpans(0, charSequence.length, EmojiSpan::class.java)

            if (emojiSpans.size == 1) {
                val onlyEmojiSpan = emojiSpans.first()
                val spanStart = charSequence.getSpanStart(onlyEmojiSpan)
                val spanEnd = charSequence.getSpanEnd(onlyEmojiSpan)

                if (spanStart == 0 && spanEnd == charSequence.length) {
                    return true
                }
            }
        }

        return false
    }

    fun init() {
        val request = FontRequest(
            "com.google.android.gms.fonts",
            "com.google.android.gms",
            "Noto Color Emoji Compat",
            R.array.com_google_android_gms_fonts_certs
        )
        val config = FontRequestEmojiCompatConfig(context, request)
        // EmojiCompat.init sets the process-wide instance that EmojiCompat.get() returns in
        // EmojiUtils. The font loads in the background, which is why emojify checks the load
        // state.
        emojiCompat = EmojiCompat.init(config)
    }

    fun isSingleUnicodeEmoji(span: SpannableString): Boolean {
        emojify(span)?.let {
            return isWholeSequenceEmoji(it)
        } ?: return false
    }
}
