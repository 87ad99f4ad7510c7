/*
 * Models a chat as either a child's chat, which also carries the child's name, or a group chat;
 * both hold an id and an optional last message.
 */
package com.ixvoza.smartlife.kidswatch.chat.repository

import com.ixvoza.smartlife.wrg.chat.ChatId
import org.threeten.bp.Instant

sealed class Chat(
    open val chatId: ChatId,
    open val lastMessage: LastMessage?
) {
    /**
     * Both subclasses override the shared properties, so the data class equals and copy include
     * them.
     */
    data class ChildChat(
        override val chatId: ChatId,
        override val lastMessage: LastMessage?,
        val childName: String
    ) : Chat(chatId, lastMessage)

    data class GroupChat(
        override val chatId: ChatId,
        override val lastMessage: LastMessage?
    ) : Chat(chatId, lastMessage)

    data class LastMessage(
        val text: String,
        val timeInUtc: Instant,
        val isUnread: Boolean
    )
}
