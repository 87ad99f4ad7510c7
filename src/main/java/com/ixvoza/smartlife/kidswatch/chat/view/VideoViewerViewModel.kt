/*
 * Backs a video viewer screen. It copies a video into the public video directory and reports the
 * result through a state LiveData, prepares a SimpleMediaPlayer, and polls the playback position
 * while the player is playing. Each operation runs in viewModelScope, so it is cancelled when the
 * ViewModel is cleared. Failures are passed to ExceptionReporter instead of being thrown to the
 * caller.
 */
package com.ixvoza.smartlife.kidswatch.chat.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ixvoza.smartlife.common.coroutines.DispatcherProvider
import com.ixvoza.smartlife.common.logging.ExceptionReporter
import com.ixvoza.smartlife.kidswatch.chat.usecase.MoveLocalFileToPublicLibraryUseCase
import com.ixvoza.smartlife.kidswatch.chat.webrtc.NonFatalErrorException
import com.ixvoza.smartlife.kidswatch.utils.PublicStorageFileProvider

import java.io.File

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VideoViewerViewModel(
    private val exceptionReporter: ExceptionReporter,
    internal val dispatchers: DispatcherProvider,
    private val moveLocalFileToPublicLibraryUseCase: MoveLocalFileToPublicLibraryUseCase,
    private val fileProvider: PublicStorageFileProvider
) : ViewModel() {
    /**
     * Written only by the tracking loop in startTrackingVideoPosition and holds the player
     * position in milliseconds.
     */
    internal val positionEmitter = MutableLiveData<Int>()
    val position: LiveData<Int> = positionEmitter

    /**
     * Starts at Idle. Each move call posts Downloading and then either Done or Error. postValue
     * can merge quick successive posts, so an observer may see only the last one.
     */
    private val mediaStateEmitter = MutableLiveData<FileMoveState>(FileMoveState.Idle)
    val mediaActionEvent: LiveData<FileMoveState> = mediaStateEmitter

    fun moveFileToPublicGallery(file: File) {
        viewModelScope.launch {
            mediaStateEmitter.postValue(FileMoveState.Downloading)
            // The destination is derived from the source file and the public video directory. The
            // Done state carries this file, not the source.
            val targetFile = fileProvider.extrapolateDirectory(file, fileProvider.getVideoDirectory())
            runCatching {
                moveLocalFileToPublicLibraryUseCase.invoke(file, targetFile)
            }.onSuccess {
                mediaStateEmitter.postValue(
                    FileMoveState.Done(
                        file = targetFile,
                        titleKey = "kidswatch_chat_video_save_success_title",
                        subtitleKey = "kidswatch_chat_video_save_success_subtitle",
                    )
                )
            }.onFailure {
                exceptionReporter.recordException(it)
                mediaStateEmitter.postValue(
                    FileMoveState.Error(
                        titleKey = "kidswatch_chat_video_save_error_title",
                        subtitleKey = "kidswatch_chat_video_save_error_subtitle"
                    )
                )
            }
        }
    }

    /**
     * Any failure in setting the source or preparing is reported with only its message, wrapped as
     * non-fatal. The caller gets no failure state.
     */
    fun prepareVideo(file: File, mediaPlayer: SimpleMediaPlayer) {
        viewModelScope.launch {
            runCatching {
                mediaPlayer.setDataSource(file, dispatchers)
                mediaPlayer.prepare()
            }.onFailure {
                reportNonFatal(NonFatalErrorException(it.message), file)
            }
        }
    }

    fun reportNonFatal(exception: NonFatalErrorException, file: File) {
        exceptionReporter.recordException(exception)
        // Attaches the asset's absolute path as a custom key, which makes a recorded error
        // traceable to its file.
        exceptionReporter.addCustomKey("videoAsset", file.absolutePath)
    }

    /**
     * The loop checks isPlaying before each post, so it must be started after playback begins, or
     * it exits without posting. At 500 ms, ten seconds of playback gives about 20 updates.
     */
    fun startTrackingVideoPosition(player: SimpleMediaPlayer) {
        viewModelScope.launch {
            while (player.isPlaying()) {
                positionEmitter.postValue(player.getPositionInMs())
                delay(playerUpdateFrequencyInMs)
            }
        }
    }

    /**
     * The interval is a mutable var, so a change affects every instance, including loops that are
     * already running.
     */
    companion object {
        /**
         * Interval in milliseconds between position updates while the player is playing.
         */
        var playerUpdateFrequencyInMs: Long = 500L
    }
}
