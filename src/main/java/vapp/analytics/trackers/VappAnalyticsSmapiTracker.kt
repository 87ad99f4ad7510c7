/*
 * Default trackerName reports this interface's simple name, falling back to "NA" when null.
 */
package vapp.analytics.trackers

import vapp.analytics.VappAnalyticsTracker

interface VappAnalyticsSmapiTracker : VappAnalyticsTracker {
    override val trackerName: String
        get() = VappAnalyticsSmapiTracker::class.simpleName ?: "NA"
}
