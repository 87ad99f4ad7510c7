/*
 * Holds one device as decoded by kotlinx.serialization, with nested info objects that are optional
 * and default to null, and with child devices nested recursively as the same type.
 */
package com.ixvoza.smartlife.network.v3.devices.dtos

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Fields without a default must be present in the input or decoding fails, and the key deviceUid
 * fills deviceUID.
 */
@Serializable
data class DeviceV3DTO(
    @SerialName("deviceUid")
    val deviceUID: String,
    val name: String,
    val countryCode: String? = null,
    val owned: Boolean,
    val status: String,
    val statusTimestamp: String? = null,
    val hardwareType: HardwareTypeV3DTO,
    val productInfo: ProductInfoV3DTO,
    val imageInfo: List<ImageV3DTO>? = null,
    val shareInfo: ShareInfoV3DTO? = null,
    val lastTransactionInfo: LastTransactionInfoV3DTO? = null,
    val activeTransaction: String? = null,
    val controlInfo: ControlInfoV3DTO? = null,
    val subscriptionInfo: SubscriptionInfoV3DTO? = null,
    val customInfo: CustomInfoV3DTO? = null,
    val childDevices: List<DeviceV3DTO>? = null,
)
