/*
 * Plays an end-of-call tone on the music stream at HALF_VOLUME, with one tone id for errors and
 * another for normal hang-ups. Only one generator is held at a time, because each play first stops
 * and releases the previous one.
 */
package com.ixvoza.smartlife.voip.call.audio

import android.media.ToneGenerator
import javax.inject.Inject
import javax.inject.Singleton

/**
 * ToneGenerator volume runs from 0 to 100, so 50 is half of MAX_VOLUME.
 */
private const val HALF_VOLUME = 50

@Singleton
class DisconnectTone @Inject constructor() {

    private var toneGenerator: ToneGenerator? = null

    private fun stop() {
        toneGenerator?.apply {
            stopTone()
            release()
        }

        toneGenerator = null
    }

    /**
     * The new generator is kept in toneGenerator so that the next play can stop and release it
     * before creating another.
     */
    fun play(isError: Boolean) {
        stop()

        ToneGenerator(android.media.AudioManager.STREAM_MUSIC, HALF_VOLUME).apply {
            // Tone type ids passed straight to the generator
            startTone(
                    when (isError) {
                        true -> {
                            95
                        }
                        false -> {
                            94
                        }
                    })
            toneGenerator = this
        }
    }
}
