/*
 * Selects the stored share record for one device by comparing device ids.
 */
package com.ixvoza.smartlife.shareddevices

class DeleteShareSuspendUpdateMatcher(private val deviceId: String) : (DeviceShares) -> Boolean {
    override fun invoke(it: DeviceShares): Boolean = it.deviceId == deviceId
}
