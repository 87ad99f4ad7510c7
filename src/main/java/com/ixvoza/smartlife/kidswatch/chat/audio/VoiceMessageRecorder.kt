/*
 * Records a draft voice message from the microphone into an MPEG-4 file with HE-AAC audio at the
 * draft's url, and publishes Idle, Preparing, Recording and Completed states through a state flow.
 * The record and stopRecording calls share the recorder and the timer job held in fields. The
 * record call builds a fresh recorder, starts it, then launches a timer that calls stopRecording
 * after one minute. The stopRecording call cancels that timer and stops and releases the recorder.
 */
package com.ixvoza.smartlife.kidswatch.chat.audio

import android.media.MediaRecorder
import com.ixvoza.smartlife.kidswatch.chat.repository.DraftVoiceMessage
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class VoiceMessageRecorder @Inject constructor(): AudioRecorder {
    private var mediaRecorder: MediaRecorder? = null
    private val stateEmitter = MutableStateFlow<AudioRecorder.VoiceRecordingState>(value = AudioRecorder.VoiceRecordingState.Idle)
    override val voiceRecordingState: Flow<AudioRecorder.VoiceRecordingState> = stateEmitter

    private var recordingJob: Job? = null

    override suspend fun record(draftVoiceMessage: DraftVoiceMessage) {
        // Cancelling the previous timer keeps an older recording's one-minute stop from ending
        // this new recording.
        recordingJob?.cancel("Recording Restarted")
        mediaRecorder?.release()
        mediaRecorder = MediaRecorder().apply {
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            setOutputFile(draftVoiceMessage.url)
            setAudioEncoder(MediaRecorder.AudioEncoder.HE_AAC)
        }

        // The scope waits for its launched timer child, so the record call does not return until
        // the timer finishes or is cancelled.
        coroutineScope {
            stateEmitter.emit(AudioRecorder.VoiceRecordingState.Preparing)
            try {
                mediaRecorder?.prepare()
                mediaRecorder?.start()
            } catch (e: Exception) {
                mediaRecorder?.release()
                mediaRecorder = null
                stateEmitter.emit(AudioRecorder.VoiceRecordingState.Idle)
                throw e
            }
            stateEmitter.emit(AudioRecorder.VoiceRecordingState.Recording)


            // Stops the recording automatically after one minute
            recordingJob = launch {
                delay(60_000L)
                if (isActive) stopRecording()
            }
        }
    }

    override suspend fun stopRecording() {
        recordingJob?.cancel("Recording Stopped")
        mediaRecorder?.let {
            coroutineScope {
                // MediaRecorder throws IllegalStateException when stop is called in the wrong
                // state; ignoring it lets release and the Completed state still happen.
                try { it.stop() } catch (_: IllegalStateException) {
                    // Do nothing
                }
                it.release()
                stateEmitter.emit(AudioRecorder.VoiceRecordingState.Completed)
            }
        }
    }
}
