/*
 * Serializable holder for an optional price plan id; an absent field decodes to null.
 */
package com.ixvoza.smartlife.network.devicesv2.dtos

import kotlinx.serialization.Serializable

@Serializable
data class ServicePricePlanDTO(
    val pricePlanId: String? = null
)
