/*
 * Plays one voice message at a time through SmartlifeAudioPlayer and publishes its lifecycle as a
 * state flow. prepare loads the URL and emits Ready with the duration. play starts audio and a
 * polling loop that emits Playing every 100 ms; pause cancels that loop and emits Paused. release
 * emits Idle and resets the shared flag, position and progress job.
 */
package com.ixvoza.smartlife.kidswatch.chat.audio

import com.ixvoza.smartlife.common.coroutines.DispatcherProvider
import com.ixvoza.smartlife.common.logging.ExceptionReporter
import com.ixvoza.smartlife.wrg.chat.MessageId
import com.ixvoza.smartlife.kidswatch.chat.audio.VoiceRecordingPlayer.VoicePlaybackState
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

internal class VoiceAudioPlayer @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val exceptionReporter: ExceptionReporter,
    private val mediaPlayer: SmartlifeAudioPlayer
) : VoiceRecordingPlayer {

    override var activeMessageId: String = ""
    /**
     * Set only by the player's onPrepared callback and cleared by release; seekTo does nothing
     * while it is false.
     */
    private val preparedFlag = AtomicBoolean(false)
    /**
     * Last position read by the progress loop, so Paused may lag the player by up to one 100 ms
     * tick.
     */
    private var positionMs: Long = 0L
    /**
     * Starts as Idle with an empty id, because activeMessageId is still empty at construction.
     */
    private val stateEmitter =
        MutableStateFlow<VoicePlaybackState>(VoicePlaybackState.Idle(activeMessageId))
    override val state: Flow<VoicePlaybackState> = stateEmitter
    override val isPlaying: Boolean get() = mediaPlayer.isPlaying
    override val isPrepared get() = preparedFlag.get()

    override var onCompletedState: (MessageId) -> Unit = { }


    /**
     * coroutineScope waits for its child, so this returns only after Paused is emitted; if nothing
     * is playing it does nothing.
     */
    override suspend fun pause() {
        coroutineScope {
            launch {
                if (mediaPlayer.isPlaying) {
                    updateProgressJob?.cancel("Pausing playback")
                    mediaPlayer.pause()
                    stateEmitter.emit(VoicePlaybackState.Paused(activeMessageId, positionMs))
                }
            }
        }
    }

    /**
     * The progress loop runs inside this call's scope, so play stays suspended until pause,
     * release or stopProgressUpdates cancels that job.
     */
    override suspend fun play() {
        coroutineScope {
            launch {
                if (!mediaPlayer.isPlaying) {
                    mediaPlayer.start()
                    updateProgress(MessageId(activeMessageId))
                }
            }
        }
    }

    private var updateProgressJob: Job? = null

     override var updateProgress: suspend (messageId: MessageId) -> Unit = { messageId -> launchProgressUpdates(messageId) }

    /**
     * The job is stored before the loop runs so other methods can cancel it, and coroutineScope
     * waits for it to end.
     */
    private suspend fun launchProgressUpdates(messageId: MessageId) = coroutineScope {
        updateProgressJob = launch(dispatcherProvider.io()) {
            while (isActive) {
                positionMs = mediaPlayer.progressMilliseconds
                stateEmitter.emit(
                    VoicePlaybackState.Playing(
                        messageId = messageId.id,
                        progress = mediaPlayer.progressPercentage,
                        elapsedMs = positionMs
                    )
                )
                // A 5 s clip yields about 50 Playing emissions.
                delay(100)
            }
        }
    }


    override suspend fun prepare(url: String, messageId: MessageId) {
        activeMessageId = messageId.id
        mediaPlayer.onPrepared = {
            preparedFlag.set(true)
        }
        // Rewinds on completion so the next play starts from the beginning.
        mediaPlayer.onCompleted = {
            mediaPlayer.seekTo(0)
            onCompletedState(messageId)
        }
        coroutineScope {
            launch(dispatcherProvider.io()) {
                try {
                    mediaPlayer.setDataSource(url)
                    mediaPlayer.prepare()
                    stateEmitter.emit(
                        VoicePlaybackState.Ready(
                            activeMessageId,
                            mediaPlayer.duration
                        )
                    )
                } catch (e: Throwable) {
                    // A load failure is reported and swallowed, so no Ready state is emitted.
                    exceptionReporter.recordException(e)
                }
            }
        }
    }

    override suspend fun release() {
        stateEmitter.emit(VoicePlaybackState.Idle(activeMessageId))
        positionMs = 0
        preparedFlag.set(false)

        updateProgressJob?.let { progressJob ->
            if (!progressJob.isCancelled) {
                progressJob.cancel("Releasing player")
            }
        }
        // Later pause or stopProgressUpdates calls then skip the old job.
        updateProgressJob = null
        mediaPlayer.release()
    }

    override fun seekTo(positionInSeconds: Long) {
        if (preparedFlag.get()) {
            // Stores milliseconds, so 3 s becomes 3000 ms, while the player receives the seconds
            // value.
            positionMs = 1000 * positionInSeconds
            mediaPlayer.seekTo(positionInSeconds)
        }
    }

    override suspend fun stopProgressUpdates(): Unit = coroutineScope {
        // Cancels without waiting, and the job reference stays set.
        updateProgressJob?.cancel()
    }
}
