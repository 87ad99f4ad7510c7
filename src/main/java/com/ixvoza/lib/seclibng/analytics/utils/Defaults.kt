/*
 * Fallback values for analytics settings: the component switch, each tracker switch, flush chunk
 * size, count and interval, and limits on event age and stored events.
 */
package com.ixvoza.lib.seclibng.analytics.utils

internal object Defaults {
    // analytics events
    const val DEFAULT_ANALYTICS_ENABLED = true

    // events flush configurations
    const val DEFAULT_FLUSH_EVENT_CHUNK = 50
    const val DEFAULT_FLUSH_EVENT_COUNT = 10
    const val DEFAULT_FLUSH_INTERVAL_SECONDS = 30

    const val DEFAULT_MAX_EVENT_AGE = 28
    const val DEFAULT_MAX_NO_EVENTS_IN_DB = 1000

    // temp db stats
    const val DEFAULT_MAX_NO_OF_EVENTS = 3000

    // analytics trackers
    const val DEFAULT_TRACK_LIFECYCLE = true
    /**
     * The tracker defaults match the defaults of the AnalyticsConfiguration constructor
     * parameters.
     */
    const val DEFAULT_TRACK_NETWORKS = false
    const val DEFAULT_TRACK_FRAGMENTS = true
    const val DEFAULT_TRACK_UI_HANGS = false
}
