/*
 * Serializable request part of an action; requestState is null when absent.
 */
package com.ixvoza.smartlife.network.devicecontrolsystem.dtos

import kotlinx.serialization.Serializable

@Serializable
data class ActionDataRequestDTO(
    val requestState: RequestStateDTO? = null,
)
