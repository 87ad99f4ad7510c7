/*
 * Serializable pair of id and href strings, both required when decoding.
 */
package com.ixvoza.smartlife.network.v3.devices.dtos

import kotlinx.serialization.Serializable

@Serializable
data class ShareInfoV3DTO(
    val id: String,
    val href: String,
)
