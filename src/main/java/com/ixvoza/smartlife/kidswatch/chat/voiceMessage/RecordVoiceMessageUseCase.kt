/*
 * Records a new draft voice message and keeps its stored status in step with the recorder. Two
 * child coroutines run together: one creates and stores the draft, then records into it, while the
 * other follows the recorder's state flow and marks the draft as recording or recorded. The call
 * suspends until both children finish.
 */
package com.ixvoza.smartlife.kidswatch.chat.voiceMessage

import com.ixvoza.smartlife.kidswatch.chat.audio.AudioRecorder
import com.ixvoza.smartlife.kidswatch.chat.repository.DraftMessageFactory
import com.ixvoza.smartlife.kidswatch.chat.repository.DraftVoiceMessageRepository

import javax.inject.Inject

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class RecordVoiceMessageUseCase @Inject constructor(
    internal val draftVoiceMessageRepository: DraftVoiceMessageRepository,
    internal val voiceMessageRecorder: AudioRecorder,
    internal val draftMessageFactory: DraftMessageFactory
) {
    internal val voiceRecordingState: Flow<AudioRecorder.VoiceRecordingState> =
        voiceMessageRecorder.voiceRecordingState

    suspend operator fun invoke() {
        recordDraftMessage()
    }

    private suspend fun recordDraftMessage() {
        // coroutineScope makes invoke wait for both jobs, and if either one throws, the other is
        // cancelled.
        coroutineScope {
            launch {
                val baseMessage = draftMessageFactory.create()
                draftVoiceMessageRepository.storeNew(baseMessage)
                voiceMessageRecorder.record(baseMessage)
            }
            launch {
                // If the state flow never completes, this collector keeps the scope, and so
                // invoke, suspended.
                voiceRecordingState.collect { recordingState ->
                    when (recordingState) {
                        AudioRecorder.VoiceRecordingState.Completed -> {
                            draftVoiceMessageRepository.setRecorded()
                        }
                        AudioRecorder.VoiceRecordingState.Recording -> draftVoiceMessageRepository.setRecording()
                        else -> Unit
                    }
                }
            }
        }
    }
}
