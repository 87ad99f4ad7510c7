/*
 * Models a customer-info JSON payload for kotlinx.serialization, where absent sections decode to
 * default-constructed objects or an empty list.
 */
package com.ixvoza.smartlife.network.commondtos

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing key takes its default object, but an explicit JSON null yields null because these
 * properties are nullable.
 */
@Serializable
data class CustomInfoDTO(
    val primeContact: PrimeContactDTO? = PrimeContactDTO(),
    val appliedContactList: CustomInfoAppliedContactList? = CustomInfoAppliedContactList(),
    val customerVisualProperties: CustomerVisualProperties? = CustomerVisualProperties(),
    val bikeProfile: BikeProfile? = BikeProfile(),
    @SerialName("centralDevices")
    val centralDevicesDTO: List<CentralDeviceDTO> = emptyList(),
) {
    @Serializable
    data class CustomerVisualProperties(
        val displayName: String? = null,
    )

    /**
     * Text fields default to empty strings, while photo fields default to null.
     */
    @Serializable
    data class BikeProfile(
        val frameSerialNo: String? = "",
        val make: String? = "",
        val model: String? = "",
        val name: String? = "",
        val photoId: String? = null,
        val photoUrl: String? = null,
    )

    @Serializable
    data class CentralDeviceDTO(
        val key: String = "",
        val name: String = "",
    )
}
