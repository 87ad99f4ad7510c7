/*
 * Serializable latitude/longitude pair, used as the centre of CircleDetailsDTO.
 */
package com.ixvoza.smartlife.network.geofence.dtos

import kotlinx.serialization.Serializable

@Serializable
data class CoordinateDTO(
    val latitude: Double,
    val longitude: Double,
)
