/*
 * Serializable schema record with an optional id; links is read from the JSON key "_links", and
 * either field is null when missing.
 */
package com.ixvoza.smartlife.network.devicecontrolsystem.dtos

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DeviceSchemaDTO(
    val id: String? = null,
    @SerialName("_links") val links: DeviceSchemaLinksDTO? =null
)
