/*
 * Serializable add-on service record holding a service UID and price plans, each null when absent.
 */
package com.ixvoza.smartlife.network.devicesv2.dtos

import kotlinx.serialization.Serializable

@Serializable
data class AddonServiceDetailsDTO(
    val servicePricePlans: List<ServicePricePlanDTO>? = null,
    val serviceUid: String? = null
)
