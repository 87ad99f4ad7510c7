@file:JvmName("ControlStateKt")

package com.ixvoza.smartlife.dashboard.tracker.vbike.controls

import com.ixvoza.smartlife.dashboard.tracker.vbike.controls.ControlState.Disabled
import com.ixvoza.smartlife.dashboard.tracker.vbike.controls.ControlState.Off
import com.ixvoza.smartlife.dashboard.tracker.vbike.controls.ControlState.On
import com.ixvoza.smartlife.dashboard.tracker.vbike.controls.ControlState.Unavailable
import com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem.AlarmModeStatus
import com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem.DeviceEvent
import com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem.DeviceEvent.LightStatus
import com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem.DeviceEvent.PowerStatus
import com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem.LightState

/**
 * Gets the light control state; disabled when the light is detached, the device is off
 * or the light battery is empty
 */
fun DeviceEvent.toLightControlState(): ControlState {
    // A detached light or a powered-off device disables the control before battery or light power
    // are read.
    if (lightState != LightStatus.DETACHED && powerStatus != PowerStatus.OFF) {
        // A missing battery reading does not disable the control; only exactly 0 percent does.
        if (lightBattery?.percentage == 0) return Disabled

        // The when must cover every LightState, so a new value must be mapped here.
        return when (lightPowerState) {
            LightState.ON -> On
            LightState.OFF -> Off
        }
    } else {
        return Disabled
    }
}

/**
 * Gets the current control state according to [DeviceEvent.powerStatus] and [DeviceEvent.alarmModeStatus]
 */
fun DeviceEvent.toSecurityModeControlState(): ControlState =
    if (powerStatus == PowerStatus.OFF) {
        Disabled
    } else {
        // The when must cover every AlarmModeStatus, so a new status must be mapped here.
        when (alarmModeStatus) {
            AlarmModeStatus.ARMED -> On
            AlarmModeStatus.UNARMED -> Off
        }
    }

/**
 * Gets the current control state according to [DeviceEvent.powerStatus] and [DeviceEvent.findMySound]
 */
fun DeviceEvent.toSoundControlState(
    onlineState: ControlState = Off,
): ControlState =
    when {
        // Checked before power, so a device without find-my-sound reports Unavailable even when
        // off.
        !findMySound -> Unavailable
        powerStatus == PowerStatus.OFF -> Disabled
        else -> onlineState
    }
