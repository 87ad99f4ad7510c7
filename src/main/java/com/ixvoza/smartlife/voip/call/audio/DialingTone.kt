/*
 * Plays a ringback tone on the voice-call stream at full volume while an outgoing call connects.
 * At most one generator is held, because start always stops and releases the previous one before
 * creating another.
 */
package com.ixvoza.smartlife.voip.call.audio

import android.media.ToneGenerator
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DialingTone @Inject constructor() {

    private var toneGenerator: ToneGenerator? = null

    fun start() {
        stop()

        // No duration is given to startTone, so the tone keeps playing until stop is called.
        ToneGenerator(android.media.AudioManager.STREAM_VOICE_CALL, ToneGenerator.MAX_VOLUME).apply {
            startTone(ToneGenerator.TONE_SUP_RINGTONE)
            toneGenerator = this
        }
    }

    fun stop() {
        toneGenerator?.apply {
            stopTone()
            release()
        }

        toneGenerator = null
    }
}
