/*
 * Serializable record of one action on a device, with optional request and response parts.
 */
package com.ixvoza.smartlife.network.devicecontrolsystem.dtos

import com.ixvoza.smartlife.common.serializers.ISODateKSerializer
import kotlinx.serialization.Serializable
import java.util.Date

/**
 * Only updatedAt goes through ISODateKSerializer into a Date; createdAt stays a raw string.
 */
@Serializable
data class ActionDataDTO(
    val actionId: String,
    val action: String,
    val deviceUid: String,
    val createdAt: String,
    @Serializable(with = ISODateKSerializer::class)
    val updatedAt: Date,
    val request: ActionDataRequestDTO? = null,
    val response: ActionDataResponseDTO? = null,
)
