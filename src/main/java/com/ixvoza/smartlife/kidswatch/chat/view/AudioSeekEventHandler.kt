/*
 * Passes a seek for an audio attachment, with its Long position, unchanged to the fragment's
 * onAudioSeekEvent for that message.
 */
package com.ixvoza.smartlife.kidswatch.chat.view

import com.ixvoza.smartlife.wrg.chat.MessageId

private class AudioSeekEventHandler(
    private val fragment: ConversationFragment,
) : (MessageId, String, Long) -> Unit {
    override fun invoke(messageId: MessageId, attachment: String, position: Long) {
        fragment.onAudioSeekEvent(messageId, attachment, position)
    }
}
