/*
 * The states an action can be in while its result is being polled.
 */
package com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem

enum class ActionPollingStatus {
    PENDING,
    COMPLETED,
    FAILED
}
