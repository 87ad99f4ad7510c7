/*
 * Holds one serializable record of a route: its coordinates, polyline and total distance are
 * required, while average speed, calories and images are optional.
 */
package com.ixvoza.smartlife.network.insights.dtos

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The wire keys averageSpeed and totalDistance map to the unit-suffixed properties, and decoding
 * fails if a property without a default is missing.
 */
@Serializable
data class Payload(
    @SerialName("averageSpeed") val averageSpeedInKph: Double? = null,
    val calories: Int? = null,
    val coordinates: List<Coordinate>,
    val images: List<Image>? = null,
    val polyline: String,
    @SerialName("totalDistance") val totalDistanceInKm: Double
)
