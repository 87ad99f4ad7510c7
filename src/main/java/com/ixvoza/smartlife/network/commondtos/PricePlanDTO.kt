/*
 * Holds one price plan's fields for kotlinx.serialization, with custom properties nested in a
 * separate type.
 */
package com.ixvoza.smartlife.network.commondtos

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a field missing from the input decodes as null instead of
 * failing, and null defaults are left out on encoding unless encodeDefaults is enabled.
 */
@Serializable
data class PricePlanDTO(

    val pricePlanId: String? = null,
    val name: String? = null,
    val commercialName: String? = null,
    val status: String? = null,
    val serviceInformation: String? = null,
    val pricing: String? = null,
    val moreInfoUrl: String? = null,
    val customProperties: CustomPropertiesDTO? = null,
    val isContract: Boolean? = null,
    val durationInMonths: Int? = null,
    val durationLabel: String? = null,
    val recurrency: String? = null,
    val offerDescription: String? = null,
    val termsAndConditionsSummary: String? = null
)
