/*
 * Serializable polling result for one action, a subtype of ActionStatusPollingResponseDTO; status
 * and both timestamps stay raw strings and are not parsed here.
 */
package com.ixvoza.smartlife.network.devicecontrolsystem.dtos.action

import kotlinx.serialization.Serializable

@Serializable
data class PollingStatusDTO(
    val id: String,
    val action: String,
    val status: String,
    val deviceUid: String,
    val createdAt: String,
    val updatedAt: String,
    val request: Request
) : ActionStatusPollingResponseDTO()
