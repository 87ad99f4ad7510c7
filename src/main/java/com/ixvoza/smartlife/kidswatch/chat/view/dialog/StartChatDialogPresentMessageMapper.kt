/*
 * Turns the id of the checked start-chat option into the text to send. The three emoji ids give
 * the code of the preset emoji at that position, and the three greeting ids give a localised
 * string.
 */
package com.ixvoza.smartlife.kidswatch.chat.view.dialog

import androidx.annotation.DrawableRes
import com.ixvoza.smartlife.kidswatch.R
import com.ixvoza.smartlife.kidswatch.chat.repository.Emoji
import com.ixvoza.smartlife.translations.LocalisedStringV2
import javax.inject.Inject

class StartChatDialogPresentMessageMapper @Inject constructor(
    private val getLocalisedString: LocalisedStringV2
) {
    /**
     * For example, secondPresetEmoji returns presetEmojis[1].code. The emoji cases need at least
     * three presets, or indexing throws. Any id that is not listed returns an empty string.
     */
    fun map(@DrawableRes checkedId: Int, presetEmojis: List<Emoji>) =
        when (checkedId) {
            R.id.firstPresetEmoji -> presetEmojis[0].code
            R.id.secondPresetEmoji -> presetEmojis[1].code
            R.id.thirdPresetEmoji -> presetEmojis[2].code
            R.id.buttonHello -> getLocalisedString("preset_chat_message_hello")
            R.id.buttonHey -> getLocalisedString("preset_chat_message_hey")
            R.id.buttonHowAreYou -> getLocalisedString("preset_chat_message_how_are_you")
            else -> ""
        }
}
