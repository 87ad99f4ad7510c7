package com.ixvoza.smartlife.network.devicesv2.dtos

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * Request body for a device update operation.
 *
 * - [action]  : The update action, `"LINK"` by default.
 * - [payload] : Action-specific data, empty by default.
 */
@Serializable
data class DeviceUpdateDTO(
    val action: String = "LINK",
    val payload: JsonObject = JsonObject(emptyMap())
)
