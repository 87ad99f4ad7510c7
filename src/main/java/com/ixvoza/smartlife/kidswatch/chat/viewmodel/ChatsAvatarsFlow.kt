/*
 * Wraps a chat data flow so that collecting it runs each upstream value through
 * ChatsAvatarsCollector, yielding chat lists paired with avatars; nothing runs until collect is
 * called.
 */
package com.ixvoza.smartlife.kidswatch.chat.viewmodel

import com.ixvoza.smartlife.kidswatch.chat.repository.ChatData
import com.ixvoza.smartlife.kidswatch.chat.viewmodel.ChatMapper.ChatListAndAvatars

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChatsAvatarsFlow(
    private val upstream: Flow<ChatData>,
    private val viewModel: ChatViewModel
) : Flow<ChatListAndAvatars> {
    override suspend fun collect(collector: FlowCollector<ChatListAndAvatars>) {
        upstream.collect(ChatsAvatarsCollector(collector, viewModel))
    }
}
