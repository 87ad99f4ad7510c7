/*
 * Builds analytics events for the vbike dashboard; the one public builder tags a homepage-load
 * event with the device's hardware and device ids and an admin or guest role.
 */
package com.ixvoza.smartlife.dashboard.tracker.vbike.analytics

import com.ixvoza.smartlife.analytics.AnalyticsEvent
import com.ixvoza.smartlife.data.devicedetails.TrackerDevice

object Events {
    private const val EVENT_DEVICE_HOMEPAGE_LOAD = "device_homepage_load"

    private const val ADMIN_USER = "Admin"
    private const val GUEST_USER = "Guest"

    /**
     * Takes the screen before the name but passes the name first to AnalyticsEvent.
     */
    private fun createEvent(screen: String, name: String) = AnalyticsEvent(
        name,
        screen
    )

    fun createDeviceHomepageLoad(screenName: String, deviceDetails: TrackerDevice): AnalyticsEvent =
        createEvent(screenName, EVENT_DEVICE_HOMEPAGE_LOAD).addParameters(
            mapOf(
                "hardwareUID" to deviceDetails.hardwareUID,
                "deviceUID" to deviceDetails.deviceUID,
                "adminGuestUser" to if (deviceDetails.owned) ADMIN_USER else GUEST_USER,
            )
        )
}
