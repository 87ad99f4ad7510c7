/*
 * Wraps a list of SMS items; decoding fails unless the response key is present.
 */
package com.ixvoza.smartlife.network.devices.dtos

import kotlinx.serialization.Serializable

@Serializable
data class SMSListResponseDTO(
    val response: List<SMSListItemDTO>,
)
