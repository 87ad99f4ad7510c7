/*
 * Serializable links wrapper whose optional self entry holds the href, and is null when absent.
 */
package com.ixvoza.smartlife.network.devicecontrolsystem.dtos

import kotlinx.serialization.Serializable

@Serializable
data class DeviceSchemaLinksDTO(
    val self: DeviceEventSelfDTO? =null
)
