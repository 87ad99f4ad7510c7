/*
 * Tests a Device by comparing its deviceUID for equality with the UID captured at construction.
 */
package com.ixvoza.smartlife.devicedetails.repository

import com.ixvoza.smartlife.data.devicedetails.v3.device.Device

private class FetchDeviceUidMatcher(private val deviceUID: String) : (Device) -> Boolean {
    override fun invoke(it: Device): Boolean = it.deviceUID == deviceUID
}
