package com.ixvoza.smartlife.network.geofence.dtos

import com.ixvoza.smartlife.common.serializers.ISODateKSerializer
import java.util.Date
import kotlinx.serialization.Serializable

/**
 * Represents the geofence object
 * @param geofenceUid Unique identifier for the geofence area
 * @param deviceUid Unique identifier for the tracking device
 * @param name Geofence alias
 * @param description Longer descriptive text
 * @param shape The shape of the geofence, circle by default
 * @param circleDetails A group of fields that define a circle shape geofence
 * @param fenceArea The area that defines the geofence
 * @param visibility A list of ids of those who can view this geofence
 * @param deviceCurrentPosition The current position of the device
 * @param owner Geofence owner details
 * @param createdAt Date at which the geofence was created
 * @param lastUpdatedAt Date at which the geofence was last updated
 */
@Serializable
data class GeofenceDTO(
    val geofenceUid: String = "",
    val deviceUid: String = "",
    val name: String = "",
    val description: String? = null,
    val shape: GeofenceShape = GeofenceShape.CIRCLE,
    val circleDetails: CircleDetailsDTO,
    val fenceArea: FenceAreaDTO? = null,
    val visibility: List<String>? = null,
    val deviceCurrentPosition: CurrentPosition,
    val owner: OwnerDTO,
    @Serializable(with = ISODateKSerializer::class)
    val createdAt: Date,
    @Serializable(with = ISODateKSerializer::class)
    val lastUpdatedAt: Date? = null
)
