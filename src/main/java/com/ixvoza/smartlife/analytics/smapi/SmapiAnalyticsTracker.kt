/*
 * Bridges VappAnalytics to the SMAPI path. Each event is converted to an AnalyticsEvent and handed
 * to SMAPICustomEventTracker, which does the actual delivery.
 */
package com.ixvoza.smartlife.analytics.smapi

import com.ixvoza.smartlife.analytics.toAnalyticsEvent
import javax.inject.Inject
import vapp.analytics.VappAnalyticsEvent
import vapp.analytics.trackers.VappAnalyticsSmapiTracker

class SmapiAnalyticsTracker @Inject constructor(
    private val smapiCustomEventTracker: SMAPICustomEventTracker,
) : VappAnalyticsSmapiTracker {

    override fun send(eventVapp: VappAnalyticsEvent) {
        smapiCustomEventTracker.send(eventVapp.toAnalyticsEvent())
    }
}
