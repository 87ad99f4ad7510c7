/*
 * Serializable device record in which only deviceId and friendlyName are required; the other
 * fields default to null when absent.
 */
package com.ixvoza.smartlife.network.sharedevices.dtos

import kotlinx.serialization.Serializable

@Serializable
data class DeviceDetailsDTO(
    val deviceId: String,
    val hardwareUid: String? = null,
    val productId: String? = null,
    val friendlyName: String,
    val productName: String? = null
)
