/*
 * Sends a text message to the given chat through the view model's sendTextChatMessage; the call
 * suspends, so it must run inside a coroutine.
 */
package com.ixvoza.smartlife.kidswatch.chat.viewmodel

import com.ixvoza.smartlife.wrg.chat.ChatId

private class SendTextMessageCoroutine(private val viewModel: ConversationViewModel,
                                       private val chatId: ChatId,
                                       private val message: String) {
    suspend operator fun invoke() = with(viewModel) {
        sendTextChatMessage(chatId, message)
    }
}
