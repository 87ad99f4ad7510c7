/*
 * Reads the light characteristic once over Bluetooth and then follows its updates for this device.
 * A failure in either step is logged and sent out as a light error event.
 */
package com.ixvoza.smartlife.dashboard.tracker.vbike.controls

import com.ixvoza.smartlife.bluetooth.characteristics.VBikeCharacteristic
import com.ixvoza.smartlife.common.logging.Logger
import kotlinx.coroutines.flow.collect

internal suspend fun VBikeControls.observeLightState() {
    try {
        bleRepository.fetch(VBikeCharacteristic.Light, deviceId)
        val lightFlow = bleRepository.observe(VBikeCharacteristic.Light, deviceId)
        // Suspends until the flow ends or throws, and drops every value.
        lightFlow.collect()
    } catch (e: Exception) {
        Logger.e(e,"VBikeControls Failed to fetch light state with bluetooth with exception ${e.message}" )
        errorEventsEmitter.emit(VBikeControls.ErrorEvent.FetchLightError)
    }
}
