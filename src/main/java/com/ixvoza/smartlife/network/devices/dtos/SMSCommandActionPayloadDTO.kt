package com.ixvoza.smartlife.network.devices.dtos

import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so either key may be absent from the JSON.
 */
@Serializable
data class SMSCommandActionPayloadDTO(
    val messageData: String? = null,
    val messageType: String? = null
)
