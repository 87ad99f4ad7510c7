/*
 * Groups a network's BSSID and SSID with coordinates stored as nullable strings.
 */
package com.ixvoza.smartlife.data.devicedetails.v3.device

data class WifiDetails(
    val bssid: String?,
    val ssid: String?,
    val longitude: String?,
    val latitude: String?,
)
