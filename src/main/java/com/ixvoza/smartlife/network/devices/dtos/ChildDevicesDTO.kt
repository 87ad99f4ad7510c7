package com.ixvoza.smartlife.network.devices.dtos

import kotlinx.serialization.Serializable

/**
 * The devices nested under a parent device. A missing "items" key decodes to an empty list.
 */
@Serializable
data class ChildDevicesDTO(val items: List<DeviceDTO> = ArrayList())
