/*
 * Suspending task that waits for the start-conversation popup delay, then emits a
 * StartChatDialogEventMapper for the chat name to the view model's event emitter.
 */
package com.ixvoza.smartlife.kidswatch.chat.viewmodel

import com.ixvoza.smartlife.common.livedata.emit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

private class StartChatDialogDelay(val viewModel: ConversationViewModel, val chatName: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // The delay is cancellable, so if the launching scope is cancelled before it elapses, no
        // dialog event is emitted.
        delay(START_CONVERSATION_POPUP_DELAY_IN_MILLIS)
        viewModel.viewEventEmitter.emit(StartChatDialogEventMapper(chatName, viewModel))
    }
}
