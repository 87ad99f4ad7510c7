/*
 * Pairs firmware details with a flag telling callers whether to keep polling.
 */
package com.ixvoza.smartlife.data.firmware

data class FirmwareUpdateDetails(
    val firmwareDetails: FirmwareDetails,
    val shouldPoll: Boolean
)
