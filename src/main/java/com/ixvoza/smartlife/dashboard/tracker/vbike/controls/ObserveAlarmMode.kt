/*
 * Reads the alarm mode characteristic once over Bluetooth and then follows its updates for this
 * device. Any exception is logged and sent out as a fetch-alarm-mode error event.
 */
package com.ixvoza.smartlife.dashboard.tracker.vbike.controls

import com.ixvoza.smartlife.bluetooth.characteristics.VBikeCharacteristic
import com.ixvoza.smartlife.common.logging.Logger
import kotlinx.coroutines.flow.collect

internal suspend fun VBikeControls.observeAlarmMode() {
    try {
        bleRepository.fetch(VBikeCharacteristic.AlarmMode, deviceId)
        val alarmModeFlow =
            bleRepository.observe(VBikeCharacteristic.AlarmMode, deviceId)
        // collect() with no action drops each value and suspends until the flow completes or
        // throws.
        alarmModeFlow.collect()
    } catch (e: Exception) {
        Logger.e(e,"VBikeControls Failed to fetch alarm mode state with bluetooth with exception ${e.message}")
        errorEventsEmitter.emit(VBikeControls.ErrorEvent.FetchAlarmModeError)
    }
}
