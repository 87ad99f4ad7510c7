/*
 * Flow collector that turns each playback state of a draft voice recording into the matching draft
 * playback view state and posts it to the view model's state emitter.
 */
package com.ixvoza.smartlife.kidswatch.chat.viewmodel

import com.ixvoza.smartlife.kidswatch.chat.audio.VoiceRecordingPlayer.VoicePlaybackState
import com.ixvoza.smartlife.kidswatch.chat.audio.VoiceRecordingPlayer.VoicePlaybackState.Completed
import com.ixvoza.smartlife.kidswatch.chat.audio.VoiceRecordingPlayer.VoicePlaybackState.Idle
import com.ixvoza.smartlife.kidswatch.chat.audio.VoiceRecordingPlayer.VoicePlaybackState.Paused
import com.ixvoza.smartlife.kidswatch.chat.audio.VoiceRecordingPlayer.VoicePlaybackState.Playing
import com.ixvoza.smartlife.kidswatch.chat.audio.VoiceRecordingPlayer.VoicePlaybackState.Ready
import com.ixvoza.smartlife.kidswatch.chat.viewmodel.ConversationViewModel.ViewState

import kotlinx.coroutines.flow.FlowCollector

private class DraftPlaybackStateCollector(private val viewModel: ConversationViewModel) : FlowCollector<VoicePlaybackState> {
    override suspend fun emit(value: VoicePlaybackState) {
        // Idle and Completed both map to Playback.Completed, so a draft that has not started and
        // one that has finished show the same state. Playing forwards its progress, Ready forwards
        // its duration, and Paused carries no data.
        when (value) {
            is Idle, is Completed -> viewModel.viewStateEmitter.postValue(ViewState.DraftVoiceMessageState.Playback.Completed)
            is Playing -> viewModel.viewStateEmitter.postValue(ViewState.DraftVoiceMessageState.Playback.Active(progress = value.progress))
            is Ready -> viewModel.viewStateEmitter.postValue(ViewState.DraftVoiceMessageState.Playback.Ready(duration = value.duration))
            is Paused -> viewModel.viewStateEmitter.postValue(ViewState.DraftVoiceMessageState.Playback.Paused)
        }
    }
}
