/*
 * Defines how voice messages are played back, tracked by message id, with a flow of playback
 * states and caller-set callbacks for progress updates and completion.
 */
package com.ixvoza.smartlife.kidswatch.chat.audio

import com.ixvoza.smartlife.wrg.chat.MessageId
import kotlinx.coroutines.flow.Flow

const val ONE_SECOND_IN_MILLIS = 1000

interface VoiceRecordingPlayer {

    val isPlaying: Boolean
    val isPrepared: Boolean
    val state: Flow<VoicePlaybackState>
    var activeMessageId: String
    var updateProgress: suspend (MessageId) -> Unit
    var onCompletedState: (MessageId) -> Unit

    suspend fun prepare(url: String, messageId: MessageId)
    suspend fun play()
    suspend fun stopProgressUpdates()
    suspend fun pause()
    suspend fun release()
    fun seekTo(positionInSeconds: Long)

    /**
     * Every state carries the message id so observers can tell which message it refers to. Ready
     * adds a duration, Playing adds progress and elapsed milliseconds, and Paused adds elapsed
     * milliseconds.
     */
    sealed class VoicePlaybackState(open val messageId: String) {
        data class Idle(override val messageId: String): VoicePlaybackState(messageId)
        data class Ready(override val messageId: String, val duration: Int): VoicePlaybackState(messageId)
        data class Playing(override val messageId: String, val progress: Int, val elapsedMs: Long): VoicePlaybackState(messageId)
        data class Paused(override val messageId: String, val elapsedMs: Long): VoicePlaybackState(messageId)
        data class Completed(override val messageId: String): VoicePlaybackState(messageId)
    }
}
