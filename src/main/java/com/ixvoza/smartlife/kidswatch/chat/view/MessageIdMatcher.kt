package com.ixvoza.smartlife.kidswatch.chat.view

import com.ixvoza.smartlife.kidswatch.chat.view.model.ConversationFeedItem

/**
 * Checks if a feed item corresponds to the target message ID.
 */
private class MessageIdMatcher(private val messageId: String) : (ConversationFeedItem) -> Boolean {
    override fun invoke(item: ConversationFeedItem): Boolean {
        // Items that are not a ConversationMessage give null here, which never equals the target
        // ID.
        return (item as? ConversationFeedItem.ConversationMessage)?.id?.id == messageId
    }
}
