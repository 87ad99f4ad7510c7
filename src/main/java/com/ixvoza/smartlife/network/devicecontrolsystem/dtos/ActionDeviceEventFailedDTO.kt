/*
 * Models a failed device action event for kotlinx serialization, as a DeviceEventDTO subtype
 * carrying the action's data and who initiated it.
 */
package com.ixvoza.smartlife.network.devicecontrolsystem.dtos

import kotlinx.serialization.Serializable

@Serializable
data class ActionDeviceEventFailedDTO(
    val id: String,
    val type: String,
    val resource: String,
    val timestamp: String,
    val data: ActionDataDTO,
    val initiatorDetails: InitiatorDetailsDTO
) : DeviceEventDTO()
