/*
 * Forwards the same messages and chat id unchanged to sendReadReceipts.
 */
package com.ixvoza.smartlife.kidswatch.chat.viewmodel

import com.ixvoza.smartlife.kidswatch.chat.Message
import com.ixvoza.smartlife.wrg.chat.ChatId

private suspend fun ConversationViewModel.sendReadReceiptsFor(messages: List<Message>, chatId: ChatId) =
    sendReadReceipts(messages, chatId)
