package com.ixvoza.lib.seclibng.utilities.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class Orientation {
    @Json(name = "Portrait") PORTRAIT,
    @Json(name = "Landscape") LANDSCAPE,

    /**
     * Multi-window states serialize as the base orientation plus a ":Multi-Window" suffix.
     */
    @Json(name = "Portrait:Multi-Window")
    PORTRAIT_MULTI_WINDOW, // For multi window mode support
    @Json(name = "Landscape:Multi-Window")
    LANDSCAPE_MULTI_WINDOW // For multi window mode support
}
