/*
 * Serializable BLE state; mode and devices both default to null when absent from the data.
 */
package com.ixvoza.smartlife.network.devicecontrolsystem.dtos

import kotlinx.serialization.Serializable

@Serializable
public data class BleStateDTOV2(
    val mode: BlePairingModeDTOV2? = null,
    val devices: List<String>? = null,
)
