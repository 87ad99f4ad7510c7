/*
 * Connection kinds; Moshi writes them under the given names, offline as "NA".
 */
package com.ixvoza.lib.seclibng.utilities.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class NetworkType {
    @Json(name = "WiFi") WIFI,
    @Json(name = "Mobile") MOBILE,
    @Json(name = "NA") OFFLINE
}
