/*
 * Serializable data holder carrying a single customer identifier string.
 */
package com.ixvoza.smartlife.network.geofence.dtos

import kotlinx.serialization.Serializable

@Serializable
data class OwnerDTO(
    val customerId: String
)
