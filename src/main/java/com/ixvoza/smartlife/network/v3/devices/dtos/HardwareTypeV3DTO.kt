/*
 * Serializable holder for a hardware type's single required hardwareUid string.
 */
package com.ixvoza.smartlife.network.v3.devices.dtos

import kotlinx.serialization.Serializable

@Serializable
data class HardwareTypeV3DTO(
    val hardwareUid: String
)
