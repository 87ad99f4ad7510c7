/*
 * Drives device audio through the stages of an outgoing call and through incoming-call ringing.
 * Callers report a stage, and each stage starts or stops the DialingTone, plays the
 * DisconnectTone, or changes the audio mode, focus, speaker, mute, ringtone or vibration.
 * setupAudio takes focus and enters communication mode. The disconnected, error and finished
 * handlers call resetAudio, which returns to normal mode, abandons focus and switches speaker and
 * mute off.
 */
package com.ixvoza.smartlife.voip.call.audio

import android.content.Context
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import com.ixvoza.smartlife.common.logging.Logger
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AudioManager @Inject constructor(context: Context, private val dialingTone: DialingTone, private val disconnectTone: DisconnectTone) {
    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as android.media.AudioManager
    private val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    /**
     * Values in milliseconds: the first entry is a 500 ms wait and the second a 500 ms vibration.
     */
    private val vibrationPattern = longArrayOf(500, 500)
    /**
     * Chosen once, so the object that abandons focus is the same one that requested it, which the
     * Oreo variant needs for its stored request.
     */
    private val audioFocus = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) AudioFocus.Oreo() else AudioFocus.KitKat()

    /**
     * Resolved on the first ring instead of at construction; it is null when no default ringtone
     * can be loaded, hence the safe calls. Looping is set only from API 28, where the property
     * exists.
     */
    private val ringtone by lazy {
        RingtoneManager.getRingtone(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE))?.apply {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                isLooping = true
            }
            stop()
        }
    }

    /**
     * Mode goes back to normal first, then focus is abandoned, and last the speaker and mute are
     * switched off.
     */
    private fun resetAudio(){

        Logger.d("Tearing down audio")

        audioManager.mode = android.media.AudioManager.MODE_NORMAL

        audioFocus.abandonAudioFocus(audioManager)

        resetAudioManagerToDefault()
    }

    private fun setupAudio(){

        Logger.d("Setting up audio")

        audioFocus.requestAudioFocus(audioManager)

        audioManager.mode = android.media.AudioManager.MODE_IN_COMMUNICATION
    }

    private fun startHapticFeedback() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // A repeat index of 0 makes the waveform loop from its start, so the vibration
            // continues until stopHapticFeedback cancels it.
            vibrator.vibrate(VibrationEffect.createWaveform(vibrationPattern, 0), AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                    .build())
        } else {

            @Suppress("DEPRECATION")
            vibrator.vibrate(vibrationPattern, 0)
        }
    }

    private fun stopHapticFeedback() = vibrator.cancel()

    fun onOutgoingCallAnswered(){
        Logger.d("Setting up audio for answered call")

        dialingTone.stop()
    }

    fun onOutgoingCallConnecting(){
        Logger.d("Setting up audio for connecting call")

        dialingTone.start()
    }

    fun onOutgoingCallDisconnected(){
        Logger.d("Playing disconnected sound")

        // The tone runs on its own generator, which stays referenced after this call, so
        // resetAudio proceeds straight after starting it.
        disconnectTone.play(isError = false)
        resetAudio()
    }

    fun onOutgoingCallError(){
        Logger.d("Playing error sound")

        disconnectTone.play(isError = true)
        resetAudio()
    }

    fun onOutgoingCallFinished(){
        Logger.d("Tearing down audio for call started")

        dialingTone.stop()
        resetAudio()
    }

    fun onOutgoingCallStarted(){
        Logger.d("Setting up audio for call started")

        setupAudio()
    }

    fun resetAudioManagerToDefault(){

        toggleMicrophoneMute(false)
        toggleLoudSpeaker(false)
    }

    /**
     * Focus and communication mode come first, then the speaker is turned on before ringtone and
     * vibration start; stopRinging turns the speaker off again but leaves the mode and focus that
     * were set here.
     */
    fun startRinging(){
        Logger.d("Setting up audio for call started")

        setupAudio()
        toggleLoudSpeaker(true)
        ringtone?.play()
        startHapticFeedback()
    }

    fun stopRinging(){
        Logger.d("Tearing down audio for call started")

        ringtone?.stop()
        toggleLoudSpeaker(false)
        stopHapticFeedback()
    }

    fun toggleLoudSpeaker(enableLoudSpeaker: Boolean) {

        audioManager.isSpeakerphoneOn = enableLoudSpeaker
    }

    fun toggleMicrophoneMute(enableMicMute: Boolean) {

        audioManager.isMicrophoneMute = enableMicMute
    }
}
