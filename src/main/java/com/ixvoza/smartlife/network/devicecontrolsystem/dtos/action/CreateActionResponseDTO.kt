/*
 * Serializable data class whose only field is the string actionId.
 */
package com.ixvoza.smartlife.network.devicecontrolsystem.dtos.action

import kotlinx.serialization.Serializable

@Serializable
data class CreateActionResponseDTO(
    val actionId: String
)
