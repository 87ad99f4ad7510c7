/*
 * Converts geofence data between network DTOs and domain models in both directions using extension
 * functions. Inbound mappers build a Geofence by passing the nested circle details, coordinate and
 * owner to their own toModel calls. The outbound toDTO chain mirrors this to build a request
 * object. The create-response mapper keeps only the new geofence's uid.
 */
package com.ixvoza.smartlife.devicedetails.geofence

import com.ixvoza.smartlife.data.devicedetails.geofence.CircleDetails
import com.ixvoza.smartlife.data.devicedetails.geofence.Coordinate
import com.ixvoza.smartlife.data.devicedetails.geofence.CreateGeofenceResponse
import com.ixvoza.smartlife.data.devicedetails.geofence.Geofence
import com.ixvoza.smartlife.data.devicedetails.geofence.Owner
import com.ixvoza.smartlife.network.geofence.dtos.CircleDetailsDTO
import com.ixvoza.smartlife.network.geofence.dtos.CoordinateDTO
import com.ixvoza.smartlife.network.geofence.dtos.CreateGeofenceResponseDTO
import com.ixvoza.smartlife.network.geofence.dtos.GeofenceDTO
import com.ixvoza.smartlife.network.geofence.dtos.GeofenceRequestDTO
import com.ixvoza.smartlife.network.geofence.dtos.OwnerDTO

/**
 * If the server sends no visibility list, it becomes an empty list, so a Geofence built here never
 * holds null visibility.
 */
fun GeofenceDTO.toModel() = Geofence(
    geofenceUid = geofenceUid,
    name = name,
    circleDetails = circleDetails.toModel(),
    deviceUid = deviceUid,
    owner = owner.toModel(),
    visibility = visibility ?: emptyList()
)

fun CircleDetailsDTO.toModel() = CircleDetails(
    centralCoordinate = centralCoordinate.toModel(),
    radius = radius
)

fun OwnerDTO.toModel() = Owner(
    customerId = customerId
)

fun CoordinateDTO.toModel() = Coordinate(
    latitude = latitude,
    longitude = longitude
)

fun Coordinate.toDTO() = CoordinateDTO(
    latitude = latitude,
    longitude = longitude
)

fun CircleDetails.toDTO() = CircleDetailsDTO(
    centralCoordinate = centralCoordinate.toDTO(),
    radius = radius
)

/**
 * The owner is not copied into the request, so only the fields listed here are sent. Visibility
 * passes through unchanged.
 */
fun Geofence.toDTO() = GeofenceRequestDTO(
    geofenceUid = geofenceUid,
    name = name,
    circleDetails = circleDetails.toDTO(),
    deviceUid = deviceUid,
    visibility = visibility
)

fun CreateGeofenceResponseDTO.toModel() = CreateGeofenceResponse(
    geofenceUid = geofenceUid
)
