/*
 * Flow collector that forwards voice player states as AudioPlayback view events, each tagged with
 * the id of one message.
 */
package com.ixvoza.smartlife.kidswatch.chat.viewmodel

import com.ixvoza.smartlife.kidswatch.chat.audio.VoiceRecordingPlayer.VoicePlaybackState
import com.ixvoza.smartlife.kidswatch.chat.viewmodel.ConversationViewModel.ViewEvent
import com.ixvoza.smartlife.wrg.chat.MessageId

import kotlinx.coroutines.flow.FlowCollector

private class PlayerUpdateCollector(
    private val viewModel: ConversationViewModel,
    private val message: MessageId
) : FlowCollector<VoicePlaybackState> {
    override suspend fun emit(value: VoicePlaybackState) {
        // States that isEventForActiveMessage rejects for this message are dropped without posting
        // anything.
        if (viewModel.isEventForActiveMessage(event = value, messageId = message)) {
            viewModel.viewEventEmitter.postValue(ViewEvent.AudioPlayback(messageId = message.id, playerState = value))
        }
    }
}
