/*
 * Sends a batch of analytics events to a URL and headers chosen by the caller, through the shared
 * NetworkManager. The API service is created once from the NetworkManager when this object is
 * built. logEvent wraps the request in a LogEventApi, and performNetworkCall runs it, passing
 * failures to onError and results to success.
 */
package com.ixvoza.lib.seclibng.analytics.managers

import androidx.annotation.VisibleForTesting
import com.ixvoza.lib.seclibng.analytics.interfaces.AnalyticsNetworkManager
import com.ixvoza.lib.seclibng.analytics.models.Event
import com.ixvoza.lib.seclibng.analytics.network.AnalyticsApiServices
import com.ixvoza.lib.seclibng.common.interfaces.NetworkManager

internal class AnalyticsNetworkManagerImp(
    private val networkManager: NetworkManager
) : AnalyticsNetworkManager {

    @VisibleForTesting
    val analyticsApiServices: AnalyticsApiServices = networkManager.createApiService(AnalyticsApiServices::class.java)

    override fun logEvent(
        url: String,
        header: Map<String, String>,
        events: List<Event>,
        onError: (Throwable) -> Unit,
        success: suspend (Unit) -> Unit
    ) {
        // The request is wrapped in a lambda, so it only runs when performNetworkCall invokes it.
        val logEventApi = LogEventApi(api = { analyticsApiServices.logEvents(url, header, events) })
        networkManager.performNetworkCall(
            api = logEventApi,
            error = onError,
            success = success
        )
    }
}
