/*
 * Default trackerName is this interface's simple name, not the implementing class's name.
 */
package vapp.analytics.trackers

import vapp.analytics.VappAnalyticsTracker

interface VappAnalyticsFirebaseTracker : VappAnalyticsTracker {
    override val trackerName: String
        get() = VappAnalyticsFirebaseTracker::class.simpleName ?: "NA"
}
