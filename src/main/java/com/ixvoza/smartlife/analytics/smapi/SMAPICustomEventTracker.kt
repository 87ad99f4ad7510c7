/*
 * Sends analytics events to SMAPIManager as custom events. The mandatory parameters are merged in
 * first, and then the event name, parameters and description are passed on.
 */
package com.ixvoza.smartlife.analytics.smapi

import androidx.annotation.WorkerThread
import com.ixvoza.smartlife.analytics.AnalyticsEvent
import com.ixvoza.smartlife.analytics.AnalyticsTracker
import com.ixvoza.smartlife.analytics.AnalyticsTrackerConfig
import com.ixvoza.smartlife.analytics.SMAPIManager
import javax.inject.Inject

class SMAPICustomEventTracker @Inject constructor(
    override val trackerConfig: AnalyticsTrackerConfig,
    private val smapiManager: SMAPIManager,
) : AnalyticsTracker {

    @WorkerThread
    override fun send(event: AnalyticsEvent) {
        // Must run before createEvent so that the mandatory parameters are included in the
        // parameters that are passed on.
        event.addParameters(trackerConfig.mandatoryParameters)
        smapiManager.createEvent(
            eventId = event.eventName,
            parameters = event.parameters,
            eventDescription = event.eventDescription
        )
    }

}
