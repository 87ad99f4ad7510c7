/*
 * Serializable circle described by a nested centre coordinate and a radius.
 */
package com.ixvoza.smartlife.network.geofence.dtos

import kotlinx.serialization.Serializable

@Serializable
data class CircleDetailsDTO(
    val centralCoordinate: CoordinateDTO,
    val radius: Double,
)
