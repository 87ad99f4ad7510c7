/*
 * Carries a device's desired-state event: its identifier, serialized under "deviceUid", an update
 * time converted by ISODateKSerializer, plus state and metadata objects.
 */
package com.ixvoza.smartlife.network.devicecontrolsystem.dtos

import com.ixvoza.smartlife.common.serializers.ISODateKSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName
import java.util.Date

@Serializable
data class DesiredStateDeviceEventDTO(
    @SerialName("deviceUid") val deviceUID: String,
    @Serializable(with = ISODateKSerializer::class) val updatedAt: Date,
    val state: StateDTO,
    val metadata: MetadataDTO
) : DeviceEventDTO()
