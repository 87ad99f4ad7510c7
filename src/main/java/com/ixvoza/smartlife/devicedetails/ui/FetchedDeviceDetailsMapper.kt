/*
 * Starts a DeviceDetailsResponses from a fetched status and device pair, logging the input first.
 */
package com.ixvoza.smartlife.devicedetails.ui

import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.data.devicedetails.core.DeviceDetails
import com.ixvoza.smartlife.data.devicedetails.core.bl.IOStatus
import com.ixvoza.smartlife.devicedetails.DeviceDetailsResponses

import java.util.LinkedHashMap

import kotlin.Pair

/**
 * Wraps the fetched device details into new [DeviceDetailsResponses], leaving everything else at its defaults.
 */
internal object FetchedDeviceDetailsMapper : (Pair<IOStatus, DeviceDetails>) -> DeviceDetailsResponses {
    override fun invoke(input: Pair<IOStatus, DeviceDetails>): DeviceDetailsResponses {
        // The pair is logged through its string form, so both the status and the device text
        // appear.
        Logger.d("Will deal with the fetch Device=$input")

        // The whole pair goes in as the first positional argument, and each call gets its own new
        // empty LinkedHashMap for sections, so results never share one map and added sections keep
        // their insertion order.
        return DeviceDetailsResponses(
                input,
                sections = LinkedHashMap()
        )
    }
}
