/*
 * Serializable request body whose action defaults to "PURCHASE" unless given, wrapping a Payload.
 */
package com.ixvoza.smartlife.network.addons.dtos

import kotlinx.serialization.Serializable

@Serializable
data class PurchaseAddonRequestDTO(
    val action: String = "PURCHASE",
    val payload: Payload
)
