/*
 * Holds the details of one network request. Moshi's generated adapter serializes only the fields
 * that carry @Json(name); traceId, requestHeaders, httpType and startTime exist only in memory.
 * mask rewrites selected text fields in place.
 */
package com.ixvoza.lib.seclibng.analytics.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.ixvoza.lib.seclibng.utilities.helpers.TimeHelper

@JsonClass(generateAdapter = true)
data class NetworkEventDescription(
    @Json(name = "requestDate") val requestDate: String,
    @Json(ignore = true) var traceId: String = "NA",
    @Json(ignore = true) var requestHeaders: MutableMap<String, String> = mutableMapOf(),
    @Json(ignore = true) var httpType: String = "NA",
    @Json(name = "endPoint") var url: String,
    @Json(ignore = true) val startTime: Long = TimeHelper.now(),
    @Json(name = "responseTimeinMS") var tookMs: Long = 0,
    @Json(name = "protocol") var protocol: String? = null,
    @Json(name = "responseCode") var responseCode: Int = 0,
    @Json(name = "responseContentType") var responseContentType: String? = null,
    @Json(name = "responseMessage") var responseMessage: String? = null,
    @Json(name = "error") var error: String? = null
) {
    /**
     * Passes responseMessage, url and error through masked with the given pii and stores the
     * results in place. Protocol, responseContentType and the ignored fields are left unchanged,
     * and null values stay null.
     */
    fun mask(pii: DynamicPII = DynamicPII.default()) {
        responseMessage = responseMessage?.masked(pii)
        url = url.masked(pii)
        error = error?.masked(pii)
    }

    companion object {
        @Json(ignore = true)
        const val TRACE_ID_KEY = "vf-trace-transaction-id"
    }
}
