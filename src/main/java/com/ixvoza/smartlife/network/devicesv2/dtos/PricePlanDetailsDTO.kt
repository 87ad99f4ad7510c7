/*
 * Serializable price plan id with its addon services, where absent fields decode as null.
 */
package com.ixvoza.smartlife.network.devicesv2.dtos

import kotlinx.serialization.Serializable

@Serializable
data class PricePlanDetailsDTO(
    val pricePlanId: String? = null,
    val addonServices: List<AddonServiceDetailsDTO>? = null
)
