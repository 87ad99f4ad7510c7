/*
 * Decodes a polling interval; an absent key leaves it null.
 */
package com.ixvoza.smartlife.network.settings.dtos

import kotlinx.serialization.Serializable

@Serializable
data class DeviceStatusPollingDTO(
    val interval: Int? = null
)
