/*
 * Tells the device over Bluetooth to play a sound, then shows the sound control as Setting for two
 * seconds before setting it back to Off.
 */
package com.ixvoza.smartlife.dashboard.tracker.vbike.controls

import com.ixvoza.smartlife.bluetooth.characteristics.VBikeCharacteristic
import kotlinx.coroutines.delay

private suspend fun VBikeControls.playSound() {
    try {
        bleRepository.write(VBikeCharacteristic.PlaySound.State.ACTIVE, VBikeCharacteristic.PlaySound, deviceId)
        updateIfLoaded(stateEmitter, ::playSoundSettingLoaded)

        // Keep the Setting state for 2 seconds before switching back to Off.
        delay(2000)
        updateIfLoaded(stateEmitter, ::playSoundOffLoaded)
    } catch (throwable: Throwable) {
        // A throwable from the write, the delay or either update ends here; after the first
        // update, the control stays in Setting.
        errorEventsEmitter.emit(VBikeControls.ErrorEvent.PlaySoundError)
    }
}
