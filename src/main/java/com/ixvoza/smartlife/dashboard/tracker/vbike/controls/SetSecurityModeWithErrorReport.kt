/*
 * Writes the target alarm mode to the device's AlarmMode characteristic over BLE; any throwable is
 * caught and surfaced as a SetAlarmModeError event, not rethrown to the caller.
 */
package com.ixvoza.smartlife.dashboard.tracker.vbike.controls

import com.ixvoza.smartlife.bluetooth.characteristics.VBikeCharacteristic
import com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem.AlarmModeStatus

internal suspend fun VBikeControls.setSecurityModeWithErrorReport(targetState: AlarmModeStatus) {
    try {
        bleRepository.write(targetState, VBikeCharacteristic.AlarmMode, deviceId)
    } catch (t: Throwable) {
        errorEventsEmitter.emit(VBikeControls.ErrorEvent.SetAlarmModeError)
    }
}
