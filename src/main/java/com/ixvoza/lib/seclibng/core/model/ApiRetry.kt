/*
 * Retry settings that Moshi reads from JSON; each of the four fields defaults to a Defaults
 * constant, so a missing key yields true, true, 5 or 10.
 */
package com.ixvoza.lib.seclibng.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.ixvoza.lib.seclibng.core.utils.Defaults

@JsonClass(generateAdapter = true)
data class ApiRetry(
    @Json(name = "enabled")
    val enabled: Boolean = Defaults.DEFAULT_SMAPI_STATUS,
    @Json(name = "limited")
    val limited: Boolean = Defaults.DEFAULT_SMAPI_STATUS,
    @Json(name = "count")
    val count: Int = Defaults.DEFAULT_API_RETRY_COUNT,
    @Json(name = "interval")
    val interval: Int = Defaults.DEFAULT_API_RETRY_INTERVAL,
)
