/*
 * Sends a batch of events to a URL with headers. The onError and suspend success callbacks both
 * default to no-ops.
 */
package com.ixvoza.lib.seclibng.analytics.interfaces

import com.ixvoza.lib.seclibng.analytics.models.Event

interface AnalyticsNetworkManager {


    fun logEvent(
        url: String, header: Map<String, String>,
        events: List<Event>,
        onError: (error: Throwable) -> Unit = {},
        success: suspend (Unit) -> Unit = {}
    )
}
