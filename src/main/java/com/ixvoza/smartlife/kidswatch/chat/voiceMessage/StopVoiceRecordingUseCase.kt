/*
 * Stops the active voice recording through the injected AudioRecorder, wrapped in coroutineScope
 * so the call returns only after the block and any coroutines it starts have finished.
 */
package com.ixvoza.smartlife.kidswatch.chat.voiceMessage

import com.ixvoza.smartlife.kidswatch.chat.audio.AudioRecorder
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope

class StopVoiceRecordingUseCase @Inject constructor(
    private val voiceMessageRecorder: AudioRecorder
) {
    suspend operator fun invoke() {
        stopRecording()
    }

    private suspend fun stopRecording() {
        coroutineScope { voiceMessageRecorder.stopRecording() }
    }
}
