/*
 * Wraps a Chats flow so that collecting it emits Content.Chats view states, each carrying the same
 * isCallingEnabled value given when this flow was built.
 */
package com.ixvoza.smartlife.kidswatch.chat.viewmodel

import com.ixvoza.smartlife.kidswatch.chat.viewmodel.ChatMapper.Chats
import com.ixvoza.smartlife.kidswatch.chat.viewmodel.ChatViewModel.ViewState.Content

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChatsViewStateFlow(
    private val upstream: Flow<Chats>,
    private val isCallingEnabled: Boolean
) : Flow<Content.Chats> {
    override suspend fun collect(collector: FlowCollector<Content.Chats>) {
        upstream.collect(ChatsViewStateCollector(collector, isCallingEnabled))
    }
}
