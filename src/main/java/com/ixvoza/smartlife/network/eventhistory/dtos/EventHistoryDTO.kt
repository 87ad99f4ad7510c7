/*
 * Holds one event history record as a kotlinx-serializable device event, where id and resource
 * must be present while type, timestamp and data may be absent.
 */
package com.ixvoza.smartlife.network.eventhistory.dtos

import com.ixvoza.smartlife.common.constants.DeviceEventType
import com.ixvoza.smartlife.common.serializers.ISODateKSerializer
import com.ixvoza.smartlife.network.devicecontrolsystem.dtos.DeviceEventDTO
import java.util.Date
import kotlinx.serialization.Serializable

/**
 * Absent optional fields decode to null, and the timestamp is read and written through
 * ISODateKSerializer.
 */
@Serializable
data class EventHistoryDTO(
    val id: String,
    val type: DeviceEventType? = null,
    val resource: String,
    @Serializable(with = ISODateKSerializer::class)
    val timestamp: Date? = null,
    val data: EventHistoryDataDTO? = null,
) : DeviceEventDTO()
