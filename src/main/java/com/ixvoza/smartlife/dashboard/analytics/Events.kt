/*
 * Builds analytics events for the dashboard, each tagged with a screen name and the hardware UID
 * of the device concerned. The two public builders differ only in the event name and screen name
 * they pass to one shared helper.
 */
package com.ixvoza.smartlife.dashboard.analytics

import com.ixvoza.smartlife.analytics.AnalyticsEvent
import com.ixvoza.smartlife.dashboard.DashboardFragment
import com.ixvoza.smartlife.dashboard.tracker.DashboardDeviceDetailsFragment

object Events {

    private const val EVENT_ACTIVATION_SETUP_FAILED = "activation_setup_failed"
    private const val EVENT_FORCED_FIRMWARE_UPDATE = "forced_firmware_update"

    /**
     * Each event carries exactly one parameter, the hardware UID, under the key hardwareUID.
     */
    private fun createEvent(screenName: String, eventName: String, hardwareUID: String) =
        AnalyticsEvent(eventName, screenName)
            .addParameter("hardwareUID", hardwareUID)

    fun createActivationSetupFailed(hardwareUID: String): AnalyticsEvent = createEvent(
        screenName = DashboardFragment::class.java.simpleName,
        eventName = EVENT_ACTIVATION_SETUP_FAILED,
        hardwareUID = hardwareUID
    )

    fun createForcedFirmwareUpdate(hardwareUID: String): AnalyticsEvent = createEvent(
        screenName = DashboardDeviceDetailsFragment.SCREEN_NAME,
        eventName = EVENT_FORCED_FIRMWARE_UPDATE,
        hardwareUID = hardwareUID
    )
}
