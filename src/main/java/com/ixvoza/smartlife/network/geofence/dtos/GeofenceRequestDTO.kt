/*
 * Holds a geofence's fields for kotlinx serialization. Only circleDetails and visibility have no
 * defaults, so every caller must pass them.
 */
package com.ixvoza.smartlife.network.geofence.dtos

import kotlinx.serialization.Serializable

@Serializable
data class GeofenceRequestDTO(
    val type: String = "custom",
    val name: String = "",
    val geofenceUid: String = "",
    val deviceUid: String = "",
    val shape: GeofenceShape = GeofenceShape.CIRCLE,
    val circleDetails: CircleDetailsDTO,
    val visibility: List<String>,
)
