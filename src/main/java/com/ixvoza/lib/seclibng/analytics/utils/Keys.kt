/*
 * String constants for analytics: the configuration name and the keys read from JSON
 * configuration, covering trackers, event limits, flushing and PII lists. It also holds the keys
 * of the stored counters for events sent, and the database file name.
 */
package com.ixvoza.lib.seclibng.analytics.utils

internal object Keys {
    // keys for configurations
    const val CONFIGURATION_ANALYTICS = "AnalyticsConfiguration"
    /**
     * The four tracker keys are read by AnalyticsConfiguration.buildFromJson, which uses the
     * literal enabled, not a constant from here, for the component switch.
     */
    const val JSON_TRACK_LIFECYCLE = "track_lifecycle"
    const val JSON_TRACK_NETWORK = "track_network"
    const val JSON_TRACK_FRAGMENTS = "track_fragments"
    const val JSON_TRACK_UI_HANGS = "track_ui_hangs"

    // keys
    const val JSON_ANALYTICS_COMPONENT = "analytics"
    const val KEY_TRACE_ID = "trace_id"
    const val KEY_URL_SUBMIT_EVENTS = "http://a42.ixvoza.com/rels/sec/submit-events"
    const val KEY_MAX_EVENTS_COUNT = "max_number_of_events"
    const val KEY_MAX_DB_EVENTS_COUNT = "max_events_in_database"
    const val KEY_MAX_EVENT_AGE = "no_user_id_event_age"
    const val KEY_FLUSH_INTERVAL_SECONDS = "flush_interval_seconds"
    const val KEY_FLUSH_EVENT_COUNT = "flush_event_count"
    const val KEY_FLUSH_EVENT_CHUNK = "no_events_in_flush"
    const val KEY_DYNAMIC_PII = "dynamicPII"
    const val KEY_WHITELIST = "whitelist"
    const val KEY_BLACKLIST = "blacklist"

    // temp data to store the status of number of events sent
    const val KEY_NO_OF_EVENTS_SENT = "NO_OF_EVENTS_SENT"
    const val KEY_MAX_NO_OF_EVENTS_SENT_START_DATE = "MAX_NO_OF_EVENTS_SENT_START_DATE"

    // Database Name
    const val DATABASE_NAME = "events-dp"
}
