/*
 * Wraps a flow of chat lists with avatars so that collecting it yields Chats, each upstream value
 * converted by ChatsMapCollector through the view model's mapper.
 */
package com.ixvoza.smartlife.kidswatch.chat.viewmodel

import com.ixvoza.smartlife.kidswatch.chat.viewmodel.ChatMapper.ChatListAndAvatars
import com.ixvoza.smartlife.kidswatch.chat.viewmodel.ChatMapper.Chats

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChatsMapFlow(
    private val upstream: Flow<ChatListAndAvatars>,
    private val viewModel: ChatViewModel
) : Flow<Chats> {
    override suspend fun collect(collector: FlowCollector<Chats>) {
        upstream.collect(ChatsMapCollector(collector, viewModel))
    }
}
