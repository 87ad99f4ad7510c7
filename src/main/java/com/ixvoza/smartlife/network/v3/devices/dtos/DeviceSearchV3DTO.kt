/*
 * Models one device record decoded from JSON by kotlinx.serialization, reading the key "deviceUid"
 * into deviceUID.
 */
package com.ixvoza.smartlife.network.v3.devices.dtos

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only statusTimestamp may be missing from the input, and then it decodes as null.
 */
@Serializable
data class DeviceSearchV3DTO(
    @SerialName("deviceUid") val deviceUID: String,
    val name: String,
    val owned: Boolean,
    val status: String,
    val statusTimestamp: String? = null,
    val hardwareType: HardwareTypeV3DTO,
    val productInfo: ProductInfoV3DTO
)
