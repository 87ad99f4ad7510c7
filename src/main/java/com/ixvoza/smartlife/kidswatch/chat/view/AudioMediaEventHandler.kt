/*
 * Forwards an audio media event, with its message ID, attachment string and boolean state,
 * unchanged to the fragment's onAudioMediaEvent.
 */
package com.ixvoza.smartlife.kidswatch.chat.view

import com.ixvoza.smartlife.wrg.chat.MessageId

private class AudioMediaEventHandler(
    private val fragment: ConversationFragment,
) : (MessageId, String, Boolean) -> Unit {
    override fun invoke(messageId: MessageId, attachment: String, state: Boolean) {
        fragment.onAudioMediaEvent(messageId, attachment, state)
    }
}
