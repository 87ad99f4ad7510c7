/*
 * Builds a view-event function that ignores the previous event and yields MultimediaLoading
 * carrying the received chat bubble's id string.
 */
package com.ixvoza.smartlife.kidswatch.chat.viewmodel

import com.ixvoza.smartlife.kidswatch.chat.view.model.ConversationFeedItem

private class MultimediaThumbnailClickedEvent(private val receivedChatBubble: ConversationFeedItem.ConversationMessage.ReceivedChatBubble)
    : (ConversationViewModel.ViewEvent?) -> ConversationViewModel.ViewEvent? by { ConversationViewModel.ViewEvent.MultimediaLoading(receivedChatBubble.id.id) }
