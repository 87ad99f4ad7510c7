/*
 * Serializable body for a refresh action, a subtype of CreateActionBodyDTO; requestState falls
 * back to a fresh RequestState() when omitted.
 */
package com.ixvoza.smartlife.network.devicecontrolsystem.dtos.action

import kotlinx.serialization.Serializable

@Serializable
data class RefreshActionBodyDTO(
    val requestState: RequestState = RequestState()
) : CreateActionBodyDTO()
