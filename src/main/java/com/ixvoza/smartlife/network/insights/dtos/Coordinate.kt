/*
 * Holds one serialized location fix whose date is read and written through ISODateKSerializer.
 */
package com.ixvoza.smartlife.network.insights.dtos

import com.ixvoza.smartlife.common.serializers.ISODateKSerializer
import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Speed uses the key "speed" and defaults to null when the field is absent.
 */
@Serializable
data class Coordinate(
    val accuracy: String,
    @Serializable(with = ISODateKSerializer::class)
    val date: Date,
    val latitude: Double,
    val longitude: Double,
    @SerialName("speed")
    val speedInKph: Int? = null
)
