/*
 * Maps each chat list with avatars to Chats through the view model's mapper and emits the result
 * downstream, one output per input value.
 */
package com.ixvoza.smartlife.kidswatch.chat.viewmodel

import com.ixvoza.smartlife.kidswatch.chat.viewmodel.ChatMapper.ChatListAndAvatars
import com.ixvoza.smartlife.kidswatch.chat.viewmodel.ChatMapper.Chats

import kotlinx.coroutines.flow.FlowCollector

class ChatsMapCollector(
    private val collector: FlowCollector<Chats>,
    private val viewModel: ChatViewModel
) : FlowCollector<ChatListAndAvatars> {
    override suspend fun emit(value: ChatListAndAvatars) {
        collector.emit(viewModel.mapper.toChildAndGroupChatFeedItems(value))
    }
}
