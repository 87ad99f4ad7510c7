package com.ixvoza.lib.seclibng.analytics.enums

import com.squareup.moshi.JsonClass

/**
 * This enum contains possible values that can be set to the
 * EventDetails.element
 */
@JsonClass(generateAdapter = false)
enum class PageEventElement(val value: String) {
    /**
     * value is the element text that is sent, not the constant name.
     */
    PAGE_LOAD_TIME("Load Time"),
    PAGE_STAY_TIME("Stay Time")
}
