/*
 * Holds one received chat bubble, fixed at construction, and each time it is invoked reports a
 * thumbnail click for that bubble to the fragment's view model.
 */
package com.ixvoza.smartlife.kidswatch.chat.view

import com.ixvoza.smartlife.kidswatch.chat.view.model.ConversationFeedItem

private class ThumbnailClick(
    private val fragment: ConversationFragment,
    private val receivedChatBubble: ConversationFeedItem.ConversationMessage.ReceivedChatBubble,
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.onMultimediaThumbnailClicked(receivedChatBubble)
    }
}
