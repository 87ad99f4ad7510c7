/*
 * Turns an AnalyticsEvent into an Airship custom event and tracks it, after adding the configured
 * mandatory parameters.
 */
package com.ixvoza.smartlife.analytics.airship

import androidx.annotation.WorkerThread
import com.urbanairship.analytics.CustomEvent
import com.ixvoza.smartlife.analytics.AnalyticsEvent
import com.ixvoza.smartlife.analytics.AnalyticsTracker
import com.ixvoza.smartlife.analytics.AnalyticsTrackerConfig
import javax.inject.Inject

class AirshipTracker @Inject constructor(
    override val trackerConfig: AnalyticsTrackerConfig
): AnalyticsTracker {

    @WorkerThread
    override fun send(event: AnalyticsEvent) {
        // Changes the event that was passed in, so every tracker that later receives the same
        // event instance also sees these parameters.
        event.addParameters(trackerConfig.mandatoryParameters)

        CustomEvent.Builder(event.eventName)
            .also {
                // Each parameter value is turned into a string with toString before it is added as
                // a property.
                event.parameters.forEach { (k, v) -> it.addProperty(k, v.toString()) }
            }
            .build()
            .track()

    }
}
