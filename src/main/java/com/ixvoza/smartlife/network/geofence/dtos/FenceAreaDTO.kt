/*
 * Serializable fence area as a coordinate list, which stays null when the field is missing.
 */
package com.ixvoza.smartlife.network.geofence.dtos

import kotlinx.serialization.Serializable

@Serializable
data class FenceAreaDTO(
    val coordinates: List<CoordinateDTO>? = null,
)
