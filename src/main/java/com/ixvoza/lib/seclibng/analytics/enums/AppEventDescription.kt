package com.ixvoza.lib.seclibng.analytics.enums

import com.squareup.moshi.JsonClass

/**
 * This enum contains possible values that can be set to the
 * EventDetails.description for application events.
 */
@JsonClass(generateAdapter = false)
enum class AppEventDescription(val value: String) {
    /**
     * value is the text written into the description, not the constant name.
     */
    LAUNCH("App launched"),
    FOREGROUND("Application enters foreground"),
    BACKGROUND("Application enters background")
}
