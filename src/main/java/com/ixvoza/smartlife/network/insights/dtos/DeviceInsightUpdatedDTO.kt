/*
 * Holds a device insight update as a kotlinx serializable record, converting both capture
 * timestamps with ISODateKSerializer and reading the optional custom info from the serialized key
 * customInfo.
 */
package com.ixvoza.smartlife.network.insights.dtos

import com.ixvoza.smartlife.common.serializers.ISODateKSerializer
import com.ixvoza.smartlife.network.eventhistory.dtos.EventCustomInfoDTO
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.util.Date

/**
 * Only customInfo has a default, so it may be absent and becomes null; every other property is
 * required, and decoding fails when one is missing.
 */
@Serializable
data class DeviceInsightUpdatedDTO(
    val type: String,
    val status: String,
    val deviceUid: String,
    @Serializable(with = ISODateKSerializer::class)
    val firstDataCapturedAt: Date,
    @Serializable(with = ISODateKSerializer::class)
    val lastDataCapturedAt: Date,
    @SerialName("customInfo")
    val customInfoDTO: EventCustomInfoDTO? = null
)
