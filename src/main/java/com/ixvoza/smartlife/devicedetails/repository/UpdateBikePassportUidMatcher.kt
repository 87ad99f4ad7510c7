/*
 * True only for a Device whose deviceUID equals the UID held by this matcher.
 */
package com.ixvoza.smartlife.devicedetails.repository

import com.ixvoza.smartlife.data.devicedetails.v3.device.Device

private class UpdateBikePassportUidMatcher(private val deviceUID: String) : (Device) -> Boolean {
    override fun invoke(device: Device): Boolean = device.deviceUID == deviceUID
}
