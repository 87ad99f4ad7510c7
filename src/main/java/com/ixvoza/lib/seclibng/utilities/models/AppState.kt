/*
 * App lifecycle state, written to JSON as "Foreground" or "Background".
 */
package com.ixvoza.lib.seclibng.utilities.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class AppState {
    @Json(name = "Foreground") FOREGROUND,
    @Json(name = "Background") BACKGROUND;
}
