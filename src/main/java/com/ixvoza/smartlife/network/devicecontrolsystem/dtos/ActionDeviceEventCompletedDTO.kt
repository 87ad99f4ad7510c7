/*
 * Completed-action device event, usable wherever a DeviceEventDTO is expected.
 */
package com.ixvoza.smartlife.network.devicecontrolsystem.dtos

import kotlinx.serialization.Serializable

@Serializable
data class ActionDeviceEventCompletedDTO(
    val id: String,
    val type: String,
    val resource: String,
    val timestamp: String,
    val data: ActionDataDTO,
    val initiatorDetails: InitiatorDetailsDTO
) : DeviceEventDTO()
