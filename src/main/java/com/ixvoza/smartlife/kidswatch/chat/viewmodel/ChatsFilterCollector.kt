package com.ixvoza.smartlife.kidswatch.chat.viewmodel

import com.ixvoza.smartlife.kidswatch.chat.viewmodel.ChatMapper.Chats

import kotlinx.coroutines.flow.FlowCollector

class ChatsFilterCollector(
    private val collector: FlowCollector<Chats>
) : FlowCollector<Chats> {
    /**
     * A value with both chats null is dropped without notice, so downstream never sees an
     * all-empty Chats.
     */
    override suspend fun emit(value: Chats) {
        // Only pass on values that hold at least one chat
        if (value.childChat != null || value.groupChat != null) {
            collector.emit(value)
        }
    }
}
