/*
 * Maps a raw device status string to a text key and a coloured dot drawable, and returns them as
 * an ActivationStatus.
 */
package com.ixvoza.smartlife.devicedetails

import com.ixvoza.smartlife.commonui.R

data class ActivationStatus(
    val status: String,
    val iconResourceId: Int
) {
    companion object {

        /**
         * Matching is exact and case-sensitive, and several states share one result. For example,
         * "ACTIVE_LOCK" gives the same green activated key as "ACTIVE". Any unlisted value,
         * including lowercase "active", falls to else and yields an empty status string with the
         * red dot.
         */
        fun fromDeviceStatus(deviceStatus: String): ActivationStatus = when (deviceStatus) {
            "ACTIVE" -> {
                "device_status_message_activated" to R.drawable.status_dot_green
            }
            "CANCELLATION_FAILED", "ACTIVE_LOCK" -> {
                "device_status_message_activated" to R.drawable.status_dot_green
            }
            "ACTIVATING" -> {
                "device_status_message_activating" to R.drawable.status_dot_grey
            }
            "SUSPENDED" -> {
                "device_status_suspended" to R.drawable.status_dot_red
            }
            "DEACTIVATED", "DEACTIVATING", "DEACTIVATION_FAILED" -> {
                "device_status_message_price_plan_needed" to R.drawable.status_dot_red
            }
            "ACTIVATION_FAILED" -> {
                "device_status_message_activation_failed" to R.drawable.status_dot_red
            }
            "CANCELLED", "CANCELLING" -> {
                "device_status_message_plan_wont_renewed" to R.drawable.status_dot_red
            }
            "ACTIVE_SUSPENDED" -> {
                "device_status_active_suspended" to R.drawable.status_dot_red
            }
            else -> {
                "" to R.drawable.status_dot_red
            }
        }.let { (status, resId) -> ActivationStatus(status, resId) }
    }
}
