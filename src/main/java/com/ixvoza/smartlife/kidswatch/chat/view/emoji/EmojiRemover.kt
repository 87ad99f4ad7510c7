/*
 * Strips a partly deleted custom emoji code from the chat input. A deletion is detected when fewer
 * characters were inserted than replaced (count < before). In that case the text up to start is
 * checked: it must end in a single colon and contain an opening "::". The segment from the last
 * "::" to the cursor, plus a closing ":", is looked up in the emoji repository. If exactly one
 * emoji has that code, the segment is cut out of the text; otherwise the text is returned
 * unchanged.
 */
package com.ixvoza.smartlife.kidswatch.chat.view.emoji

import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.kidswatch.chat.repository.Emoji
import com.ixvoza.smartlife.kidswatch.chat.repository.EmojiRepository
import javax.inject.Inject

class EmojiRemover @Inject constructor(private val emojiRepository: EmojiRepository) {

    private fun getTextBeforeCursor(text: CharSequence, start: Int): String {
        return text.subSequence(0, start).toString()
    }

    private fun isLastCharacterDelimiter(text: String): Boolean {
        val delimiter = DELIMITER.dropLast(1) //get first :
        val lastCharacter = text.lastOrNull()?.toString()
        // This tells a code that lost its last colon apart from a freshly typed opening delimiter.
        // For example, "hi ::smile:" gives true, while "hi ::" gives false because the colon
        // before the last one is also a colon.
        val isPreviousCharacterNotDelimiter =
            text.count() > 1 && text.toCharArray()[text.length - 2].toString() != delimiter

        return lastCharacter == delimiter && isPreviousCharacterNotDelimiter
    }

    private fun getEmojiParts(textBeforeCursor: String): Triple<IntRange, String, Emoji?> {
        // The caller has already checked that the text contains "::", so emojiStart is never -1
        // here.
        val emojiStart = textBeforeCursor.lastIndexOf(DELIMITER)
        val emojiCode = "${textBeforeCursor.substring(emojiStart)}$LAST_CHARACTER"
        val wholeEmojiRemovalRange = emojiStart until textBeforeCursor.length
        val removedEmoji =
            emojiRepository.getEmojis().singleOrNull { it.getCode() == emojiCode }
        return Triple(wholeEmojiRemovalRange, emojiCode, removedEmoji)
    }

    /**
     * Removes an incomplete emoji code - when the text before the cursor ends in the start of a known emoji code
     * missing its closing colon, the whole code from its opening delimiter up to the cursor is removed
     */
    fun getMessageWithoutIncompleteEmojiCodes(
        count: Int,
        before: Int,
        text: CharSequence?,
        start: Int
    ): String? {
        var updatedText: String? = text?.toString()

        // A null text returns null. An insertion, or a deletion that does not pass the checks
        // below, returns the text unchanged.
        if (text != null && count < before) {
            val textBeforeCursor = getTextBeforeCursor(text, start)
            if (isLastCharacterDelimiter(textBeforeCursor) && textBeforeCursor.contains(DELIMITER)) {
                val (wholeEmojiRemovalRange, emojiCode, removedEmoji) = getEmojiParts(
                    textBeforeCursor
                )
                updatedText = if (removedEmoji != null) {
                    Logger.d("Removing emoji: $emojiCode")
                    // Example: "hi ::smile::" with its last colon deleted leaves "hi ::smile:"
                    // before the cursor. The rebuilt code is "::smile::", range 3 until 11 is
                    // removed, and "hi " plus any text after the cursor remains.
                    text.replaceRange(wholeEmojiRemovalRange, "").toString()
                } else {
                    text.toString()
                }
            }
        }

        return updatedText
    }

    companion object {
        private const val DELIMITER = "::"
        private const val LAST_CHARACTER = ":"
    }
}
