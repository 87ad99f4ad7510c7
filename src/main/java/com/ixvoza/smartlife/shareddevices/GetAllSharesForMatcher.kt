/*
 * Matches a device's share record by equal device id when reading shares.
 */
package com.ixvoza.smartlife.shareddevices

class GetAllSharesForMatcher(private val deviceId: String) : (DeviceShares) -> Boolean {
    override fun invoke(it: DeviceShares): Boolean = it.deviceId == deviceId
}
