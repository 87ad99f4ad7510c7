/*
 * Builds a view-event function that ignores the previous event and yields an AudioPlayback event
 * with a Completed playback state, both keyed by the same message id string.
 */
package com.ixvoza.smartlife.kidswatch.chat.viewmodel

import com.ixvoza.smartlife.kidswatch.chat.audio.VoiceRecordingPlayer
import com.ixvoza.smartlife.wrg.chat.MessageId

private class PlaybackCompleteEvent(private val activeMessage: MessageId)
    : (ConversationViewModel.ViewEvent?) -> ConversationViewModel.ViewEvent? by { ConversationViewModel.ViewEvent.AudioPlayback(activeMessage.id, VoiceRecordingPlayer.VoicePlaybackState.Completed(activeMessage.id)) }
