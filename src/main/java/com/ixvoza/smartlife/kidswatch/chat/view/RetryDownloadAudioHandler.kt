/*
 * Passes a retry request for an audio attachment, by message ID and attachment string, unchanged
 * to the fragment's onRetryDownloadAudio.
 */
package com.ixvoza.smartlife.kidswatch.chat.view

import com.ixvoza.smartlife.wrg.chat.MessageId

private class RetryDownloadAudioHandler(
    private val fragment: ConversationFragment,
) : (MessageId, String) -> Unit {
    override fun invoke(messageId: MessageId, attachment: String) {
        fragment.onRetryDownloadAudio(messageId, attachment)
    }
}
