/*
 * State updater that swaps in the given feed items and keeps all other Conversation fields through
 * copy.
 */
package com.ixvoza.smartlife.kidswatch.chat.viewmodel

import com.ixvoza.smartlife.kidswatch.chat.view.model.ConversationFeedItem

private class ConversationMessagesViewStateUpdate(private val messages: List<ConversationFeedItem>) :
    (ConversationViewModel.ViewState?) -> ConversationViewModel.ViewState? {
    /**
     * Any state that is not Conversation, null included, maps to null.
     */
    override fun invoke(currentViewState: ConversationViewModel.ViewState?) =
        (currentViewState as? ConversationViewModel.ViewState.Conversation)?.copy(conversationFeed = messages)
}
