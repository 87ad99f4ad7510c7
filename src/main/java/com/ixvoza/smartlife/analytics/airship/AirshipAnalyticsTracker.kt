/*
 * Lets the vapp module send events to Airship by converting each vapp event and passing it to the
 * app's AirshipTracker.
 */
package com.ixvoza.smartlife.analytics.airship

import com.ixvoza.smartlife.analytics.toAnalyticsEvent
import javax.inject.Inject
import vapp.analytics.VappAnalyticsEvent
import vapp.analytics.trackers.VappAnalyticsAirshipTracker

class AirshipAnalyticsTracker @Inject constructor(
    private val airshipTracker: AirshipTracker
) : VappAnalyticsAirshipTracker {
    override fun send(eventVapp: VappAnalyticsEvent) {
        // The converted event goes straight to Airship, without the enabled check or the thread
        // switch used in SmartAppAnalytics.
        airshipTracker.send(eventVapp.toAnalyticsEvent())
    }
}
