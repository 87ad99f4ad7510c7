/*
 * Wraps an Android MediaPlayer behind SmartlifeAudioPlayer and creates the player lazily when a
 * data source is set. Source setup and preparation run on the IO dispatcher. Callers set a source
 * and then call prepare, which attaches the prepared and completion callbacks. Release clears the
 * player, so the next setDataSource builds a new one. Progress getters return 0 when there is no
 * player or it throws IllegalStateException.
 */
package com.ixvoza.smartlife.kidswatch.chat.audio

import android.media.MediaPlayer
import com.ixvoza.smartlife.common.coroutines.DispatcherProvider
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class MediaPlayerWrapper @Inject constructor(
    private val dispatcherProvider: DispatcherProvider
) : SmartlifeAudioPlayer {

    override var onPrepared: (SmartlifeAudioPlayer) -> Unit = {}
    override var onCompleted: (SmartlifeAudioPlayer) -> Unit = {}

    private var mediaPlayer: MediaPlayer? = null

    override suspend fun setDataSource(url: String) {
        // coroutineScope waits for the launched IO work, so this call returns only after the
        // source has been set.
        coroutineScope {
            launch(dispatcherProvider.io()) {
                if (mediaPlayer == null) {
                    mediaPlayer = MediaPlayer()
                }
                mediaPlayer?.setDataSource(url)
            }
        }
    }

    override val duration: Int
        get() = mediaPlayer?.duration ?: 0

    override val progressPercentage: Int
        get() = mediaPlayer?.let { calculatePercentage(mediaPlayer = it) } ?: 0

    private fun calculatePercentage(mediaPlayer: MediaPlayer) = try {
        // Guards the division; for example, position 15000 of duration 60000 gives 25.
        when (mediaPlayer.duration == 0) {
            true -> 0
            false -> (mediaPlayer.currentPosition.toDouble() / mediaPlayer.duration * 100).toInt()
        }
    } catch (e: IllegalStateException) {
        0
    }

    override val progressMilliseconds: Long
        get() = mediaPlayer?.let { millisecondsElapsed(mediaPlayer = it) } ?: 0

    override val isPlaying: Boolean
        get() = mediaPlayer?.isPlaying ?: false

    private fun millisecondsElapsed(mediaPlayer: MediaPlayer) = try {
        mediaPlayer.currentPosition.toLong()
    } catch (e: IllegalStateException) {
        0
    }

    override fun start() {
        mediaPlayer?.start()
    }

    override fun pause() {
        mediaPlayer?.pause()
    }

    override suspend fun prepare() {
        coroutineScope {
            launch(dispatcherProvider.io()) {
                mediaPlayer?.apply {
                    // Listeners are attached before prepare, so they are in place when preparation
                    // finishes.
                    setOnPreparedListener { onPrepared(this@MediaPlayerWrapper) }
                    setOnCompletionListener { onCompleted(this@MediaPlayerWrapper) }
                    prepare()
                }
            }
        }
    }

    override fun seekTo(positionInSeconds: Long) {
        // Converts seconds to the milliseconds MediaPlayer expects; for example, 3 becomes 3000.
        mediaPlayer?.seekTo(TimeUnit.SECONDS.toMillis(positionInSeconds).toInt())
    }

    override fun release() {
        mediaPlayer?.let {
            it.release()
            mediaPlayer = null
        }
    }
}
