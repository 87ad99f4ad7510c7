/*
 * Plays a local video file in a layout made of a SurfaceView for the frames and a timeline control
 * for position and a play/pause button. Callers call prepareSurface so the player is tied to the
 * surface, then buildPlayer to get a SimpleMediaPlayer, give it a file with setDataSource and call
 * prepare. The prepared listener then starts playback, sends the duration to the timeline and
 * fires onResumeMedia. The button, seek, pause and detach paths all share one MediaPlayer and its
 * wrapper, held in fields. Detaching releases the player and clears both fields, so a later
 * buildPlayer makes a new one.
 */
package com.ixvoza.smartlife.kidswatch.chat.view

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.SurfaceView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixvoza.smartlife.common.coroutines.DispatcherProvider
import com.ixvoza.smartlife.designsystem.components.button.SmartLifeMediaButton
import com.ixvoza.smartlife.designsystem.components.timeline.SmartLifeTimelinePlayerView
import com.ixvoza.smartlife.kidswatch.R
import com.ixvoza.smartlife.kidswatch.chat.webrtc.NonFatalErrorException
import java.io.File
import java.io.IOException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class VideoViewer @JvmOverloads constructor(viewContext: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(viewContext, attributeSet, defStyleAttr) {
    private val videoContent: SurfaceView
    private val videoContentController: SmartLifeTimelinePlayerView

    private var mediaPlayer: MediaPlayer? = null
    private var simplePlayer: SimpleMediaPlayerImp? = null
    private var surfaceCallback: SurfaceHolder.Callback? = null

    var onReloadMedia: () -> Unit = {}
    var onResumeMedia: () -> Unit = {}

    /**
     * Setting this only moves the timeline and stores the value; it never seeks the player.
     */
    var currentPosition: Long = 0
        set(value) {
            videoContentController.positionMs = value
            field = value
        }

    init {
        val locInflater = viewContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        locInflater.inflate(R.layout.video_viewer, this)
        videoContentController = findViewById(R.id.videoContentController)!!
        videoContentController.onMediaButtonClicked = { onMediaButtonClicked() }
        videoContentController.onPositionChangedByUser = ::onPositionChangedByUser
        videoContent = findViewById(R.id.videoContent)!!
    }

    private fun createPlayer(onError: (NonFatalErrorException) -> Unit) =
        MediaPlayer().also {
            it.setAudioAttributes(
                AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .build()
            )
            // reset puts the player back to idle, so it needs a new data source and prepare before
            // it can play again. Returning true marks the error as handled, so the completion
            // listener is not also called.
            it.setOnErrorListener { mp, what, extra ->
                mp.reset()
                updateControllerState(false)
                onError(NonFatalErrorException("Error detected on video viewer: $what:$extra"))
                true
            }

            // Snaps the timeline to its end, so it shows the finish rather than the last position
            // it was given.
            it.setOnCompletionListener {
                videoContentController.positionMs = videoContentController.durationMs
                updateControllerState(false)
            }
        }

    private fun initiateSimplePlayer(onError: (NonFatalErrorException) -> Unit): SimpleMediaPlayer =
        createPlayer(onError).let { player ->
            mediaPlayer = player
            // Playback starts only here, once prepare has finished, and the duration is read only
            // after that point.
            player.setOnPreparedListener {
                it.start()
                onResumeMedia()
                updateControllerState(true)
                videoContentController.durationMs = it.duration.toLong()
            }
            // Storing the wrapper lets later buildPlayer calls reuse it instead of making a second
            // player.
            SimpleMediaPlayerImp(player).also { simplePlayer = it }
        }

    /**
     * With no player the elvis branch returns Unit, so the button does nothing.
     */
    private fun onMediaButtonClicked() =
        mediaPlayer?.let {
            if (it.isPlaying) {
                it.pause()
                updateControllerState(false)
            } else {
                it.start()
                onResumeMedia()
                updateControllerState(true)
            }
        } ?: Unit

    private fun onPositionChangedByUser(newPositionMs: Long) {
        mediaPlayer?.seekTo(newPositionMs.toInt())
    }

    private fun prepare(surfaceView: SurfaceView) {
        // Removing the old callback first keeps repeated prepareSurface calls from stacking
        // callbacks on the holder.
        surfaceCallback?.let { surfaceView.holder.removeCallback(it) }
        surfaceView.holder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) {
                mediaPlayer?.setDisplay(videoContent.holder)
            }

            override fun surfaceChanged(
                holder: SurfaceHolder,
                format: Int,
                width: Int,
                height: Int
            ) {
                mediaPlayer?.setDisplay(videoContent.holder)
            }

            override fun surfaceDestroyed(holder: SurfaceHolder) = Unit
        }.also { surfaceCallback = it })
    }

    /**
     * The button shows the action on offer, so a playing video shows PAUSE and a stopped one shows
     * PLAY.
     */
    private fun updateControllerState(isPlaying: Boolean) = updateControllerState(
        if (isPlaying) SmartLifeMediaButton.MediaState.PAUSE
        else SmartLifeMediaButton.MediaState.PLAY
    )

    private fun updateControllerState(state: SmartLifeMediaButton.MediaState) {
        videoContentController.buttonState = state
    }

    fun prepareSurface() {
        prepare(videoContent)
    }

    fun pause() {
        mediaPlayer?.pause()
        videoContentController.buttonState = SmartLifeMediaButton.MediaState.PLAY
    }

    override fun onDetachedFromWindow() {
        mediaPlayer?.release()
        mediaPlayer = null
        simplePlayer = null
        super.onDetachedFromWindow()
    }

    fun buildPlayer(onError: (NonFatalErrorException) -> Unit): SimpleMediaPlayer {
        // These two calls only act on a player that already exists, restarting it from 0. On the
        // first call mediaPlayer is null and they are skipped.
        mediaPlayer?.seekTo(0)
        mediaPlayer?.start()

        return (simplePlayer ?: initiateSimplePlayer(onError)).also {
            // A freshly made player is not yet playing, so the button reads PLAY until the
            // prepared listener switches it.
            updateControllerState(it.isPlaying())
            onResumeMedia()
        }
    }

    /**
     * Declared inner so isPlaying can check whether the view still holds this wrapper.
     */
    inner class SimpleMediaPlayerImp(private val mediaPlayer: MediaPlayer) : SimpleMediaPlayer {
        @Throws(IOException::class)
        override fun prepare() {
            // Blocking prepare. When it finishes, the view's prepared listener starts playback.
            mediaPlayer.prepare()
        }

        override fun getPositionInMs(): Int {
            return mediaPlayer.currentPosition
        }

        override fun isPlaying(): Boolean {
            // A released player is no longer this view's, and reads as not playing.
            return simplePlayer === this && mediaPlayer.isPlaying
        }

        override suspend fun setDataSource(file: File, dispatcher: DispatcherProvider) {
            // coroutineScope waits for the IO job, so this returns only after the path is set. Any
            // exception from setDataSource reaches the caller, which must call prepare afterwards.
            coroutineScope {
                launch(dispatcher.io()) {
                    mediaPlayer.setDataSource(file.absolutePath)
                }
            }
        }
    }
}
