package com.ixvoza.smartlife.network.devices.dtos

import kotlinx.serialization.Serializable

/**
 * action has no default, so JSON without "action" fails to deserialize.
 */
@Serializable
data class SMSCommandListDTO(
    val action: String
)
