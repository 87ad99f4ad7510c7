/*
 * Holds one received chat bubble fixed at construction; when invoked, it resets the fragment's
 * voice recording state first, then reports a thumbnail click for that bubble to the view model.
 */
package com.ixvoza.smartlife.kidswatch.chat.view

import com.ixvoza.smartlife.kidswatch.chat.view.model.ConversationFeedItem

private class ThumbnailClickWithVoiceReset(
    private val fragment: ConversationFragment,
    private val receivedChatBubble: ConversationFeedItem.ConversationMessage.ReceivedChatBubble,
) : () -> Unit {
    override fun invoke() {
        fragment.resetVoiceRecordingState()
        fragment.viewModel.onMultimediaThumbnailClicked(receivedChatBubble)
    }
}
