/*
 * Carries the optional location, address, name and time-range properties of an event-history
 * entry, read and written with kotlinx serialization.
 */
package com.ixvoza.smartlife.network.eventhistory.dtos

import com.ixvoza.smartlife.common.constants.LocationAccuracy
import com.ixvoza.smartlife.common.serializers.ISODateKSerializer
import kotlinx.serialization.Serializable
import java.util.Date

/**
 * Every field defaults to null, so a payload may omit any of them; both dates name
 * ISODateKSerializer because kotlinx serialization has no built-in serializer for java.util.Date.
 */
@Serializable
data class EventHistoryPropertiesDTO(
    val latitude: Double? = null,
    val longitude: Double? = null,
    val accuracy: LocationAccuracy? = null,
    val radius: Int? = null,
    val address: String? = null,
    val name: String? = null,
    @Serializable(ISODateKSerializer::class) val startDate: Date? = null,
    @Serializable(ISODateKSerializer::class) val endDate: Date? = null
)
