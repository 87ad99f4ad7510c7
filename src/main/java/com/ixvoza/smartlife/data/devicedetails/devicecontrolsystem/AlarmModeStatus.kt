/*
 * Alarm modes, each paired with the lowercase string that DeviceEvent compares against alarmMode.
 */
package com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem

import androidx.annotation.Keep

@Keep
enum class AlarmModeStatus(val value: String) {
    ARMED("armed"),
    UNARMED("unarmed")
}
