/*
 * Serializable payload whose only field is the geofenceUid string.
 */
package com.ixvoza.smartlife.network.geofence.dtos

import kotlinx.serialization.Serializable

@Serializable
data class CreateGeofenceResponseDTO(
    val geofenceUid: String,
)
