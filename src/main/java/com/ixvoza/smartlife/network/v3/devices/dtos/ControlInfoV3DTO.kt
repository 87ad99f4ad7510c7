package com.ixvoza.smartlife.network.v3.devices.dtos

import kotlinx.serialization.Serializable

/**
 * DTO de infos de controle (v3)
 */
@Serializable
data class ControlInfoV3DTO(
    val href: String? = null,
    val status: String
)
