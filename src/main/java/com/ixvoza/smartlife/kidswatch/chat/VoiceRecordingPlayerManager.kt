/*
 * Routes chat voice-message playback requests to one shared VoiceRecordingPlayer and remembers
 * which message id it last prepared. Each handler first checks that the event's id matches that id
 * and that the player is prepared. If not, it reports the previous message as completed, releases
 * the player and prepares the new file. Only then does it pause, seek or play.
 */
package com.ixvoza.smartlife.kidswatch.chat

import com.ixvoza.smartlife.cache.shared.isNotEmpty
import com.ixvoza.smartlife.kidswatch.chat.audio.VoiceRecordingPlayer
import com.ixvoza.smartlife.wrg.chat.MessageId

import javax.inject.Inject

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow

@ExperimentalCoroutinesApi
class VoiceRecordingPlayerManager @Inject constructor(
    private val voiceRecordingPlayer: VoiceRecordingPlayer,
) {
    val activeChannel: Flow<VoiceRecordingPlayer.VoicePlaybackState> = voiceRecordingPlayer.state

    /**
     * Starts from the player's id but is kept separately afterwards, so removeActiveMessage clears
     * both.
     */
    private var activeMessage = voiceRecordingPlayer.activeMessageId

    var onPlaybackCompleted: (MessageId) -> Unit = {}
        set(value) {
            field = value
            // Also forwarded to the player, so it can invoke the same callback itself.
            voiceRecordingPlayer.onCompletedState = value
        }

    suspend fun play(position: Long) {
        // Pausing before the seek means the seek happens on a stopped player; playback then always
        // resumes.
        voiceRecordingPlayer.pause()
        voiceRecordingPlayer.seekTo(position)
        voiceRecordingPlayer.play()
    }

    suspend fun pause() {
        voiceRecordingPlayer.pause()
    }

    suspend fun onDraftPlaybackEvent(
        id: MessageId,
        path: String,
        isPlayEvent: Boolean
    ) {
        if (!isEventForActiveMessage(id)) {
            prepareNewPlaybackForMessage(id, path)
        }

        // Runs even right after preparing, so a play event restarts from a paused player and any
        // other event leaves it paused.
        pause()

        if (isPlayEvent) {
            voiceRecordingPlayer.play()
        }
    }

    suspend fun onDraftSeek(id: MessageId, position: Long) {
        if (isEventForActiveMessage(id)) {
            resumeIfPlaying(position)
        }
    }

    suspend fun onPlaybackEvent(id: MessageId, path: String) {
        if (!isEventForActiveMessage(id)) {
            prepareNewPlaybackForMessage(id, path)
        }

        voiceRecordingPlayer.play()
    }

    suspend fun onSeekEvent(
        id: MessageId,
        path: String,
        position: Long
    ) {
        if (!isEventForActiveMessage(id)) {
            prepareNewPlaybackForMessage(id, path)
        }

        playFromPosition(position)
    }

    /**
     * release alone leaves activeMessage set, so isPrepared is also required before an event
     * counts as being for the active message.
     */
    private fun isEventForActiveMessage(messageId: MessageId) =
        activeMessage == messageId.id && voiceRecordingPlayer.isPrepared

    suspend fun removeActiveMessage() {
        // Any current message is reported as completed before release, then both stored ids are
        // cleared.
        activeMessage.isNotEmpty { onPlaybackCompleted(MessageId(it)) }
        release()
        voiceRecordingPlayer.activeMessageId = ""
        activeMessage = ""
    }

    suspend fun release() {
        voiceRecordingPlayer.release()
    }

    private suspend fun playFromPosition(position: Long) {
        voiceRecordingPlayer.seekTo(position)
        voiceRecordingPlayer.play()
    }

    private suspend fun prepareNewPlaybackForMessage(
        messageId: MessageId,
        filePath: String
    ) {
        resetActiveMessage()
        preparePlayback(filePath, messageId)
    }

    private suspend fun preparePlayback(filePath: String, messageId: MessageId) {
        // The id is stored before prepare runs, so it is already set while preparation is in
        // progress.
        activeMessage = messageId.id
        voiceRecordingPlayer.prepare(filePath, messageId)
    }

    private suspend fun resetActiveMessage() {
        activeMessage.isNotEmpty { onPlaybackCompleted(MessageId(it)) }
        release()
    }

    private suspend fun resumeFromPosition(seekPos: Long) {
        // Read before pause, which would otherwise hide whether playback was running.
        val wasPlaying = voiceRecordingPlayer.isPlaying
        voiceRecordingPlayer.pause()
        voiceRecordingPlayer.seekTo(seekPos)
        if (wasPlaying) {
            voiceRecordingPlayer.play()
        }
    }

    /**
     * When playing, this does pause, seek and play; when paused, it only seeks, so the player
     * stays paused.
     */
    private suspend fun resumeIfPlaying(seekPos: Long) {
        if (voiceRecordingPlayer.isPlaying) {
            resumeFromPosition(seekPos)
        } else {
            voiceRecordingPlayer.seekTo(seekPos)
        }
    }
}
