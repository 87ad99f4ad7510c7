/*
 * Loads a chat's messages. It fetches the tel-URI to friendly-name mappings, starts observing the
 * chat with them, reads the cached messages and sends read receipts for them. It then maps them to
 * feed items and returns the raw and mapped lists as a pair.
 */
package com.ixvoza.smartlife.kidswatch.chat.viewmodel

import com.ixvoza.smartlife.kidswatch.chat.Message
import com.ixvoza.smartlife.kidswatch.chat.view.model.ConversationFeedItem
import com.ixvoza.smartlife.wrg.chat.ChatId
import kotlinx.coroutines.rx2.await

private suspend fun ConversationViewModel.loadMessages(chatId: ChatId): Pair<List<Message>, List<ConversationFeedItem>> {
    // Awaited first because observeMessages and mapMessages both need it; if it fails, none of the
    // later steps run.
    val telUriToFriendlyNameMappings = getTelUriToFriendlyNameMappings().await()
    observeMessages(chatId, telUriToFriendlyNameMappings)
    val chatMessages = messageRepository.getCachedMessages(chatId)

    sendReadReceipts(chatMessages, chatId)

    val conversationMessages = messageMapper.mapMessages(chatMessages, telUriToFriendlyNameMappings)
    return Pair(chatMessages, conversationMessages)
}
