package com.ixvoza.smartlife.devicedetails.devicecontrolsystem

/**
 * intervalMillis is mutable and starts at MINIMUM_POLL_INTERVAL_MILLIS (5 000 ms).
 */
data class IntervalRequest(
    val deviceId: String,
    val requestedAtMillis: Long = 0L,
    var intervalMillis: Long = MINIMUM_POLL_INTERVAL_MILLIS,
    val name: String? = null
) {
    // Initially the time at which the request was made.
    var nextRequestTimeMillis: Long = requestedAtMillis
}
