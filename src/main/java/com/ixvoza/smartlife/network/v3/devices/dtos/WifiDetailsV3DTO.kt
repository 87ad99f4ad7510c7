/*
 * Holds Wi-Fi network identifiers and coordinates, all as nullable strings (coordinates are not
 * numbers), each decoding to null when absent.
 */
package com.ixvoza.smartlife.network.v3.devices.dtos

import kotlinx.serialization.Serializable

@Serializable
data class WifiDetailsV3DTO(
    val bssid: String? = null,
    val ssid: String? = null,
    val longitude: String? = null,
    val latitude: String? = null
)
