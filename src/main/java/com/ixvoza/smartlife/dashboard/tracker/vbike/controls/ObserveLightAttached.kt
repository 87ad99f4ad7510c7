/*
 * Reads the light-attached characteristic once over Bluetooth and then follows its updates for
 * this device. Any exception is logged and sent out as a light-attached error event.
 */
package com.ixvoza.smartlife.dashboard.tracker.vbike.controls

import com.ixvoza.smartlife.bluetooth.characteristics.VBikeCharacteristic
import com.ixvoza.smartlife.common.logging.Logger
import kotlinx.coroutines.flow.collect

internal suspend fun VBikeControls.observeLightAttached() {
    try {
        bleRepository.fetch(VBikeCharacteristic.LightAttached, deviceId)
        val lightAttachedFlow =
            bleRepository.observe(VBikeCharacteristic.LightAttached, deviceId)
        // The values are dropped here, and the call suspends until the flow ends or throws.
        lightAttachedFlow.collect()
    } catch (e: Exception) {
        Logger.e(e,"VBikeControls Failed to fetch is light attached state with bluetooth with exception ${e.message}")
        errorEventsEmitter.emit(VBikeControls.ErrorEvent.FetchIsLightAttachedError)
    }
}
