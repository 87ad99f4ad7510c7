/*
 * Flow collector that, whenever a non-empty message list arrives, asks the view model to load the
 * conversation described by the stored chat feed item and device id.
 */
package com.ixvoza.smartlife.kidswatch.chat.viewmodel

import com.ixvoza.smartlife.kidswatch.chat.Message
import com.ixvoza.smartlife.kidswatch.chat.view.model.ChatFeedItem
import com.ixvoza.smartlife.wrg.config.model.DeviceId

import kotlinx.coroutines.flow.FlowCollector

private class ConversationLoadCollector(
    private val viewModel: ConversationViewModel,
    private val chatFeedItem: ChatFeedItem,
    private val deviceId: DeviceId
) : FlowCollector<List<Message>> {
    override suspend fun emit(value: List<Message>) {
        // An empty list is ignored, so loadConversation runs only once at least one message
        // exists; the messages themselves are never passed on.
        value.takeIf { it.isNotEmpty() }?.let {
            viewModel.loadConversation(
                chatName = chatFeedItem.recipient,
                isGroup = chatFeedItem.isGroupChat,
                deviceId = deviceId,
                chatId = chatFeedItem.chatId,
                avatarList = chatFeedItem.avatars
            )
        }
    }
}
