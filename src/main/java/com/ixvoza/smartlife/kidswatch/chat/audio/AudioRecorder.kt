/*
 * Declares a suspending recorder for draft voice messages that reports its progress as a flow
 * moving through idle, preparing, recording and completed states.
 */
package com.ixvoza.smartlife.kidswatch.chat.audio

import com.ixvoza.smartlife.kidswatch.chat.repository.DraftVoiceMessage
import kotlinx.coroutines.flow.Flow

interface AudioRecorder {

    suspend fun record(draftVoiceMessage: DraftVoiceMessage)
    suspend fun stopRecording()
    val voiceRecordingState: Flow<VoiceRecordingState>

    sealed class VoiceRecordingState {
        object Idle : VoiceRecordingState()
        object Preparing : VoiceRecordingState()
        object Recording : VoiceRecordingState()
        object Completed : VoiceRecordingState()
    }

    companion object {
        /**
         * Caps a recording at 60_000 ms, which is one minute.
         */
        const val VOICE_RECORDING_MAX_DURATION_IN_MS = 60_000L
        const val FILE_EXTENSION = ".m4a"
    }
}
