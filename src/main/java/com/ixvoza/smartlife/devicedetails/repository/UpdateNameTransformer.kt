/*
 * Returns a copy of a Device with its name replaced by the given name; all other fields keep their
 * values.
 */
package com.ixvoza.smartlife.devicedetails.repository

import com.ixvoza.smartlife.data.devicedetails.v3.device.Device

private class UpdateNameTransformer(private val deviceName: String) : (Device) -> Device {
    override fun invoke(it: Device): Device = it.copy(name = deviceName)
}
