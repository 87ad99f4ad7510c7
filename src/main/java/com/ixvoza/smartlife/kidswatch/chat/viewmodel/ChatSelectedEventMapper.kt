/*
 * Maps any incoming view event, including null, to a ChatSelected event carrying the feed item
 * given at construction.
 */
package com.ixvoza.smartlife.kidswatch.chat.viewmodel

import com.ixvoza.smartlife.kidswatch.chat.view.model.ChatFeedItem

class ChatSelectedEventMapper(private val chatFeedItem: ChatFeedItem) : (ChatViewModel.ViewEvent?) -> ChatViewModel.ViewEvent? {
    override fun invoke(viewEvent: ChatViewModel.ViewEvent?): ChatViewModel.ViewEvent? =
        ChatViewModel.ViewEvent.ChatSelected(chatFeedItem)

}
