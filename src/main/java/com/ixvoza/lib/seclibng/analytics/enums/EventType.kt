package com.ixvoza.lib.seclibng.analytics.enums

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * This enum contains possible values that can be set to the
 * EventDetails.type and EventSchedule.event for different
 * events.
 */
@JsonClass(generateAdapter = false)
enum class EventType {
    @Json(name = "Page") PAGE,
    @Json(name = "Application") APPLICATION,
    @Json(name = "UIControl") UI_CLICKS,
    @Json(name = "UISwipe") UI_SWIPE,
    @Json(name = "UICustom") UI_CUSTOM,
    @Json(name = "Notification") NOTIFICATION,
    @Json(name = "UIChange") UI_CHANGE,
    @Json(name = "Network") NETWORK,
    @Json(name = "Component") COMPONENT,
    @Json(name = "Crash") CRASH,
    @Json(name = "*") ALL,
    @Json(name = "NA") NA

}
