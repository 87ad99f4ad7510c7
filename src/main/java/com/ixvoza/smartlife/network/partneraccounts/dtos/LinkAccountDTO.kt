/*
 * Serializable holder of one authorization response string, keyed "authorizationResponse" in JSON.
 */
package com.ixvoza.smartlife.network.partneraccounts.dtos

import kotlinx.serialization.Serializable

@Serializable
data class LinkAccountDTO(
    val authorizationResponse: String,
)
