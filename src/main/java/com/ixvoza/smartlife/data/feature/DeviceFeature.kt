/*
 * Drops legacy devices whose hardware UID matches the vBike constant while VBikeFeature reports
 * disabled, and one shared instance is injected.
 */
package com.ixvoza.smartlife.data.feature

import com.ixvoza.smartlife.data.devicedetails.LegacyDevice

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DeviceFeature @Inject constructor(
    private val vBikeFeature: VBikeFeature
) {
    /**
     * Keeps the input order, and empty input gives an empty list.
     */
    fun excludeDevicesIfNeeded(devices: List<LegacyDevice>): List<LegacyDevice> {
        return devices
            .asSequence()
            .filterNot { device ->
                val hardwareType = device.hardwareType
                shouldExcludeDevice(hardwareType.hardwareUid)
            }.toList()
    }

    fun shouldExcludeDevice(hardwareUid: String): Boolean {
        // With the feature enabled this is false even for the vBike UID.
        return hardwareUid == VBIKE_HARDWARE_UID && !vBikeFeature.isEnabled()
    }

    companion object {
        const val VBIKE_HARDWARE_UID = "vodafone_vbike_2"
    }
}
