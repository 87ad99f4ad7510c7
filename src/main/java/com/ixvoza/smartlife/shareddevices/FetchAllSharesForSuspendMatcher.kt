/*
 * Matches share records whose device id equals the one given at construction.
 */
package com.ixvoza.smartlife.shareddevices

class FetchAllSharesForSuspendMatcher(private val shares: DeviceShares, private val deviceId: String) :
    (DeviceShares) -> Boolean {
    override fun invoke(it: DeviceShares): Boolean = it.deviceId == deviceId
}
