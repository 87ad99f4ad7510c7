/*
 * Holds a device's battery state as a kotlinx-serializable record, with its saving mode stored as
 * a ToggleState.
 */
package com.ixvoza.smartlife.network.devicecontrolsystem.dtos

import kotlinx.serialization.Serializable

@Serializable
data class BatteryDTO(
    val percentage: Float,
    val charging: Boolean,
    val durationActive: Int,
    val durationStandby: Int,
    val savingMode: ToggleState
)
