/*
 * Matches stored device share records whose device id equals the given id.
 */
package com.ixvoza.smartlife.shareddevices

class DeleteShareSuspendGetMatcher(private val deviceId: String) : (DeviceShares) -> Boolean {
    override fun invoke(it: DeviceShares): Boolean = it.deviceId == deviceId
}
