/*
 * Implementers get a default trackerName taken from this interface's simple name, or "NA".
 */
package vapp.analytics.trackers

import vapp.analytics.VappAnalyticsTracker

interface VappAnalyticsAirshipTracker : VappAnalyticsTracker {
    override val trackerName: String
        get() = VappAnalyticsAirshipTracker::class.simpleName ?: "NA"
}
