/*
 * Passes on only those upstream Chats values that hold a child or group chat, delegating that
 * check to ChatsFilterCollector on each collect.
 */
package com.ixvoza.smartlife.kidswatch.chat.viewmodel

import com.ixvoza.smartlife.kidswatch.chat.viewmodel.ChatMapper.Chats

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChatsFilterFlow(private val upstream: Flow<Chats>) : Flow<Chats> {
    override suspend fun collect(collector: FlowCollector<Chats>) {
        upstream.collect(ChatsFilterCollector(collector))
    }
}
