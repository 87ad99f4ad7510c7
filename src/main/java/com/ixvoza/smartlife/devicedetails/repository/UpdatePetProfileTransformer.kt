/*
 * Copies a Device and sets customInfo.usageData.petProfile to the Pet converted by toModel; if
 * customInfo or usageData is null, it stays null and no profile is stored.
 */
package com.ixvoza.smartlife.devicedetails.repository

import com.ixvoza.smartlife.data.devicedetails.v3.device.Device
import com.ixvoza.smartlife.data.pet.Pet

internal class UpdatePetProfileTransformer(private val pet: Pet) : (Device) -> Device {
    override fun invoke(device: Device): Device {
        val customInfo = device.customInfo
        return device.copy(
            customInfo = customInfo?.copy(usageData = customInfo.usageData?.copy(petProfile = pet.toModel()))
        )
    }
}
