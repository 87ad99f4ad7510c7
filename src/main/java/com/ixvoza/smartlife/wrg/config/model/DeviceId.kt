/*
 * Serializable wrapper that holds one device identifier string.
 */
package com.ixvoza.smartlife.wrg.config.model

import kotlinx.serialization.Serializable

@Serializable
data class DeviceId(
    val id: String
)
