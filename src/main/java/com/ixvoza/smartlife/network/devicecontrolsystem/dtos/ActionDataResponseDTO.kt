/*
 * Decoded reply to a device action; all three fields default to null when absent.
 */
package com.ixvoza.smartlife.network.devicecontrolsystem.dtos

import kotlinx.serialization.Serializable

@Serializable
data class ActionDataResponseDTO(
    val code: String? = null,
    val reason: String? = null,
    val message: MessageDTO? = null
)
