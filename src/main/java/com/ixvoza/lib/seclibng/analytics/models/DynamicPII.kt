package com.ixvoza.lib.seclibng.analytics.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.ixvoza.lib.seclibng.analytics.enums.EventType

/**
 * Dynamic PII data class.
 *
 * @property type list of [EventType] for which MASK to be applied
 * @property pattern list of valid Regex for to identify the PII
 * @property mask masked string which to be replaced in case of PII identified
 */
@JsonClass(generateAdapter = true)
data class DynamicPII(
    @Json(name = "eventType") val type: List<EventType>,
    @Json(name = "regexPattern") val pattern: List<String>,
    @Json(name = "maskedString") val mask: String
) {
    /**
     * The default masks runs of nine or more digits in NETWORK events only; an eight-digit run
     * does not match the pattern.
     */
    companion object {
        /**
         * Return the default DynamicPII, masking long digit sequences in network events.
         */
        fun default() = DynamicPII(listOf(EventType.NETWORK), listOf("\\d{9,}"), "MASKEDMSISDN")
    }
}
