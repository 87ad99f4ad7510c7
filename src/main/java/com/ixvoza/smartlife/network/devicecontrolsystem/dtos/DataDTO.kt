/*
 * Defines a serializable record for one device: its identifiers and customer, optional partner,
 * category and country, an update time read and written through the ISO date serializer, and
 * nested state and metadata.
 */
package com.ixvoza.smartlife.network.devicecontrolsystem.dtos

import com.ixvoza.smartlife.common.serializers.ISODateKSerializer
import java.util.Date
import kotlinx.serialization.Serializable

/**
 * When decoding, deviceUid, hardwareUid, customerId, state and metadata must be present, while
 * each nullable field falls back to null if absent.
 */
@Serializable
data class DataDTO(
    val partnerName: String? = null,
    val deviceUid: String,
    val deviceCategory: String? = null,
    val hardwareUid: String,
    val customerId: String,
    val country: String? = null,
    @Serializable(with = ISODateKSerializer::class) val updatedAt: Date? = null,
    val state: StateDTO,
    val metadata: MetadataDTO
)
