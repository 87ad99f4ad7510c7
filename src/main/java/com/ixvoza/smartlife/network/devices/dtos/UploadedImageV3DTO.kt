/*
 * Serializable payload with one string field, bufferFileId, stored under a key of the same name.
 */
package com.ixvoza.smartlife.network.devices.dtos

import kotlinx.serialization.Serializable

@Serializable
data class UploadedImageV3DTO(
    val bufferFileId: String
)
