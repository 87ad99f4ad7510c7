package com.ixvoza.smartlife.network.devicecontrolsystem.dtos

import kotlinx.serialization.Serializable

/**
 * Marker event that stands in for a device event that could not be fetched or decoded, so
 * streams of device events keep emitting instead of failing. Carries no fields.
 */
@Serializable
object ErrorDTO : DeviceEventDTO()
