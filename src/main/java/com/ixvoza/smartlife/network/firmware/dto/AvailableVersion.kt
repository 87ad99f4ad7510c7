/*
 * Serializable entry for one offered firmware version and its date; omitted fields decode as null.
 */
package com.ixvoza.smartlife.network.firmware.dto

import kotlinx.serialization.Serializable

@Serializable
data class AvailableVersion(
    val date: String? = null,
    val version: String? = null
)
