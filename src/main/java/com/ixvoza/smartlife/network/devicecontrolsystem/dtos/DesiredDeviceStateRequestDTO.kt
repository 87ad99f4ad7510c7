/*
 * Serializable request body for a device's desired state, with fields for the base, v2 and v3
 * request shapes.
 */
package com.ixvoza.smartlife.network.devicecontrolsystem.dtos

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so callers set only the settings they need; the v2 and v3 fields
 * serialize under the JSON keys "ble" and "mode".
 */
@Serializable
data class DesiredDeviceStateRequestDTO(
    val locationTrackingMode: LocationTrackingMode? = null,
    val lightPower: LightPower? = null,
    val blePairingMode: BlePairingModeDTO? = null,
    val blePairedDevices: List<String>? = null,
    val alarmStatus: Boolean? = null,
    val alarmMode: String? = null,
    val activeTrackingEnable: Boolean? = null,
    // below fields are for v2
    @SerialName("ble")
    val bleState: BleStateDTOV2? = null,
    // below fields are for v3
    @SerialName("mode")
    val locationTrackingModeV3: LocationTrackingMode? = null
)
