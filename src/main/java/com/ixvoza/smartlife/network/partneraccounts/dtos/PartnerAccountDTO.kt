/*
 * Serializable pair of a partner name and its status, both required strings.
 */
package com.ixvoza.smartlife.network.partneraccounts.dtos

import kotlinx.serialization.Serializable

@Serializable
data class PartnerAccountDTO(
    val partnerName: String,
    val status: String
)
