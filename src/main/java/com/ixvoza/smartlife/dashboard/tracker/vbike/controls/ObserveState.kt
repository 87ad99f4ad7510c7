/*
 * Builds a controls state from the latest timestamped light state, alarm mode and light-attached
 * values. It passes all three unchanged to updateState, as a private extension on the Bluetooth
 * variant of the controls.
 */
package com.ixvoza.smartlife.dashboard.tracker.vbike.controls

import com.ixvoza.smartlife.bluetooth.characteristics.VBikeCharacteristic
import com.ixvoza.smartlife.bluetooth.service.TimestampedValue
import com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem.AlarmModeStatus
import com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem.LightState

private suspend fun VBikeControls.Bluetooth.observeState(
    lightState: TimestampedValue<LightState>,
    alarmMode: TimestampedValue<AlarmModeStatus>,
    lightAttached: TimestampedValue<VBikeCharacteristic.LightAttached.State>,
): VBikeControls.State {
    return updateState(lightState, alarmMode, lightAttached)
}
