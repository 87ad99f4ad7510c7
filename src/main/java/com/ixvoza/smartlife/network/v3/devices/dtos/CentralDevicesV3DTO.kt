/*
 * Serializable key and name pair; decoding fails if either is missing.
 */
package com.ixvoza.smartlife.network.v3.devices.dtos

import kotlinx.serialization.Serializable

@Serializable
data class CentralDevicesV3DTO(
    val key: String,
    val name: String
)
