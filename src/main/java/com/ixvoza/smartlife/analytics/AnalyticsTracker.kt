/*
 * Contract for a sink that sends events and exposes its configuration.
 */
package com.ixvoza.smartlife.analytics

interface AnalyticsTracker {

    fun send(event: AnalyticsEvent)

    val trackerConfig: AnalyticsTrackerConfig

}
