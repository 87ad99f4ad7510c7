/*
 * Holds one updated device insight: type and status as plain strings, the device identifier, start
 * and end dates, and custom info that may be null.
 */
package com.ixvoza.smartlife.data.devicedetails.insightDetails

import com.ixvoza.smartlife.data.devicedetails.core.eventhistory.EventCustomInfo
import java.util.Date

data class DeviceInsightUpdated(
    val type: String,
    val status: String,
    val deviceUid: String,
    val startDate: Date,
    val endDate: Date,
    val customInfo: EventCustomInfo?
)
