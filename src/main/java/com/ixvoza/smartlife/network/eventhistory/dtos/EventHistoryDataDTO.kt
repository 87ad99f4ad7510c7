/*
 * Holds one event-history record for kotlinx.serialization; only customerId must be present, while
 * every other field defaults to null, so a record that omits those keys still decodes.
 */
package com.ixvoza.smartlife.network.eventhistory.dtos

import com.ixvoza.smartlife.common.serializers.ISODateKSerializer
import com.ixvoza.smartlife.network.devicecontrolsystem.dtos.LocationLiveTrackingType
import java.util.Date
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * The three Date fields go through ISODateKSerializer rather than a built-in serializer, and
 * payload stays an untyped JsonObject, so its inner keys are not checked when decoding.
 */
@Serializable
data class EventHistoryDataDTO(

    val customerId: String,

    val insightId: String? = null,

    val insightType: String? = null,

    val deviceUid: String? = null,

    @Serializable(with = ISODateKSerializer::class)
    val updatedAt: Date? = null,

    @Serializable(with = ISODateKSerializer::class)
    val firstDataCapturedAt: Date? = null,

    @Serializable(with = ISODateKSerializer::class)
    val lastDataCapturedAt: Date? = null,

    val totalDistance: Double? = null,

    val totalDuration: Long? = null,

    val averageSpeed: Double? = null,

    val polyline: String? = null,

    val properties: EventHistoryPropertiesDTO? = null,

    val payload: JsonObject? = null,
    val trackingType: LocationLiveTrackingType? = null,
    val customInfo: EventCustomInfoDTO? = null
)
