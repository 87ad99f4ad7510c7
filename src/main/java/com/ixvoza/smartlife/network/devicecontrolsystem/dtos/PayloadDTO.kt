/*
 * Internal serializable state-and-metadata pair, as in NetworkDeviceEventDTO but without a device
 * UID.
 */
package com.ixvoza.smartlife.network.devicecontrolsystem.dtos

import kotlinx.serialization.Serializable

@Serializable
internal data class PayloadDTO(
    val state: StateDTO,
    val metadata: MetadataDTO
)
