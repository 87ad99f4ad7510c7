/*
 * Delegates to DefaultDeviceRepository.transformDeviceWithCustomInfo with the captured
 * BikeProfile, which turns that method into a Device-to-Device function; the repository decides
 * how the profile is applied.
 */
package com.ixvoza.smartlife.devicedetails.repository

import com.ixvoza.smartlife.data.devicedetails.v3.device.BikeProfile
import com.ixvoza.smartlife.data.devicedetails.v3.device.Device

private class UpdateBikePassportTransformer(private val repository: DefaultDeviceRepository, private val bikeProfile: BikeProfile) : (Device) -> Device {
    override fun invoke(device: Device): Device = repository.transformDeviceWithCustomInfo(device, bikeProfile)
}
