package com.ixvoza.smartlife.network.addons.dtos

import kotlinx.serialization.Serializable

/**
 * The price plan an add-on is subscribed with, as carried in the add-on's subscription info
 * ("pricePlanInfo"). Every field defaults to null, so absent keys decode.
 */
@Serializable
data class AddonServicePricePlanDTO(
    val pricePlanId: String? = null,
    val commercialName: String? = null,
    val pricing: String? = null,
    val recurrency: String? = null,
    val termsAndConditionsSummary: String? = null,
)
