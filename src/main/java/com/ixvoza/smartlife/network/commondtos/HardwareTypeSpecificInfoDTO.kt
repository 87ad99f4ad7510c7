/*
 * Holds optional hardware details decoded by kotlinx.serialization from the sim_details and
 * device_types keys; fields whose keys are absent stay null.
 */
package com.ixvoza.smartlife.network.commondtos

import com.ixvoza.smartlife.network.devicesv2.dtos.SimDetailsDTO
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HardwareTypeSpecificInfoDTO(
    val whitelistedDeviceType: String? = null,
    @SerialName("sim_details") val simDetails: SimDetailsDTO? = null,
    @SerialName("device_types") val deviceTypes: DeviceTypesDTO? = null,
) {
    fun isEmpty(): Boolean {
        // True only when all three fields are unset; a zero-length whitelistedDeviceType also
        // counts as unset.
        return whitelistedDeviceType.isNullOrEmpty() &&
                simDetails == null &&
                deviceTypes == null
    }
}
