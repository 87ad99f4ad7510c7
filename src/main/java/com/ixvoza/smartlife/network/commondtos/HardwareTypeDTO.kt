/*
 * Carries one hardware type's descriptive fields as a serializable data holder, with every field
 * optional.
 */
package com.ixvoza.smartlife.network.commondtos

import com.ixvoza.smartlife.network.devicecontrolsystem.dtos.DeviceSchemaDTO
import kotlinx.serialization.Serializable

/**
 * The generated serializer lets absent keys decode as null through the defaults, and it needs
 * DeviceSchemaDTO to be serializable too.
 */
@Serializable
data class HardwareTypeDTO(
    val firmware: List<String>? = null,
    val hardwareUID: String? = null,
    val manufacturer: String? = null,
    val model: String? = null,
    val partnerName: String? = null,
    val accountLinking: String? = null,
    val controllable: Boolean? = null,
    val deviceSchema: DeviceSchemaDTO? = null,
    val deviceCategory: String? = null
)
