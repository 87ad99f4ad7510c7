/*
 * Requests and releases transient audio focus for voice calls, choosing between two Android APIs.
 * requestAudioFocus and abandonAudioFocus delegate to a subclass. When the result is anything
 * other than AUDIOFOCUS_REQUEST_GRANTED, they only log an error; they do not throw or retry.
 * KitKat uses the stream-based legacy calls and Oreo a prebuilt AudioFocusRequest. Both send focus
 * changes to one shared listener that only logs them.
 */
package com.ixvoza.smartlife.voip.call.audio

import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import androidx.annotation.RequiresApi
import com.ixvoza.smartlife.common.logging.Logger

sealed class AudioFocus {
    protected abstract fun requestAudioFocusInternal(audioManager: AudioManager): Int
    protected abstract fun abandonAudioFocusInternal(audioManager: AudioManager): Int
    /**
     * A single listener instance per object; KitKat passes this same instance to both request and
     * abandon so the platform can match the two calls.
     */
    protected val audioFocusListener : (Int) -> Unit = { focusChange ->
        Logger.d("Audio focus changed: $focusChange")
    }

    fun requestAudioFocus(audioManager: AudioManager) {
        when (requestAudioFocusInternal(audioManager)) {
            AudioManager.AUDIOFOCUS_REQUEST_GRANTED -> {
                //ok
            } else -> {
                Logger.e("Audio focus request not granted")
            }
        }
    }

    fun abandonAudioFocus(audioManager: AudioManager) {
        when (abandonAudioFocusInternal(audioManager)) {
            AudioManager.AUDIOFOCUS_REQUEST_GRANTED -> {
                //ok
            } else -> {
                Logger.e("Audio focus release not granted")
            }
        }
    }

    /**
     * Legacy path: focus for the voice-call stream with transient gain; abandoning only works with
     * the very listener given when requesting.
     */
    class KitKat: AudioFocus() {

        @Suppress("DEPRECATION")
        override fun requestAudioFocusInternal(audioManager: AudioManager): Int {
            return audioManager.requestAudioFocus(
                    audioFocusListener,
                    AudioManager.STREAM_VOICE_CALL,
                    AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
        }

        @Suppress("DEPRECATION")
        override fun abandonAudioFocusInternal(audioManager: AudioManager) = audioManager.abandonAudioFocus(audioFocusListener)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    class Oreo: AudioFocus() {
        /**
         * Built once per instance so abandonAudioFocusRequest receives the same request object
         * that requestAudioFocus was given.
         */
        private val audioFocusRequest = AudioFocusRequest
                .Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                .setAudioAttributes(AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                        .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                        .build())
                .setOnAudioFocusChangeListener { focusChange -> audioFocusListener(focusChange)}
                .build()

        override fun requestAudioFocusInternal(audioManager: AudioManager): Int {
            return audioManager.requestAudioFocus(audioFocusRequest)
        }

        override fun abandonAudioFocusInternal(audioManager: AudioManager): Int {
            return audioManager.abandonAudioFocusRequest(audioFocusRequest)
        }
    }
}
