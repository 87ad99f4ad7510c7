/*
 * Turns each Chats value into a Content.Chats view state carrying the calling flag fixed at
 * construction.
 */
package com.ixvoza.smartlife.kidswatch.chat.viewmodel

import com.ixvoza.smartlife.kidswatch.chat.viewmodel.ChatMapper.Chats
import com.ixvoza.smartlife.kidswatch.chat.viewmodel.ChatViewModel.ViewState.Content

import kotlinx.coroutines.flow.FlowCollector

class ChatsViewStateCollector(
    private val collector: FlowCollector<Content.Chats>,
    private val isCallingEnabled: Boolean
) : FlowCollector<Chats> {
    override suspend fun emit(value: Chats) {
        // Relies on component1 and component2 of Chats being the child chat and the group chat, in
        // that order.
        val (childChat, groupChat) = value
        collector.emit(
            Content.Chats(
                childChat,
                groupChat,
                isCallingEnabled
            )
        )
    }
}
