/*
 * Adapts VappAnalytics events to the Firebase tracker. Each event is converted to an
 * AnalyticsEvent and passed on to FirebaseTracker, which adds the mandatory parameters and logs
 * it.
 */
package com.ixvoza.smartlife.analytics.firebase

import com.ixvoza.smartlife.analytics.toAnalyticsEvent
import javax.inject.Inject
import vapp.analytics.VappAnalyticsEvent
import vapp.analytics.trackers.VappAnalyticsFirebaseTracker

class FirebaseAnalyticsTracker @Inject constructor(
    private val firebaseTracker: FirebaseTracker,
) : VappAnalyticsFirebaseTracker {

    override fun send(eventVapp: VappAnalyticsEvent) {
        firebaseTracker.send(eventVapp.toAnalyticsEvent())
    }
}
