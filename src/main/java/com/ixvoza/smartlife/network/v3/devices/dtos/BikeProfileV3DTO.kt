/*
 * Serializable bike profile; every field defaults to null, so decoding tolerates any omitted key.
 */
package com.ixvoza.smartlife.network.v3.devices.dtos

import kotlinx.serialization.Serializable

@Serializable
data class BikeProfileV3DTO(
    val frameSerialNo: String? = null,
    val make: String? = null,
    val model: String? = null,
    val photoId: String? = null,
    val photoUrl: String? = null
)
