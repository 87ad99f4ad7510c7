/*
 * Writes the target light state to the device's Light characteristic over BLE; any throwable is
 * caught and reported as a SetLightError event instead.
 */
package com.ixvoza.smartlife.dashboard.tracker.vbike.controls

import com.ixvoza.smartlife.bluetooth.characteristics.VBikeCharacteristic
import com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem.LightState

internal suspend fun VBikeControls.setLightWithErrorReport(targetState: LightState) {
    try {
        bleRepository.write(targetState, VBikeCharacteristic.Light, deviceId)
    } catch (t: Throwable) {
        errorEventsEmitter.emit(VBikeControls.ErrorEvent.SetLightError)
    }
}
