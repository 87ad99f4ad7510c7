/*
 * Holds one price plan within a quotation as a kotlinx serializable data class; every field is
 * nullable and defaults to null, so a payload may omit any of them and still decode.
 */
package com.ixvoza.smartlife.network.quotations.dtos

import com.ixvoza.smartlife.network.commondtos.CustomPropertiesDTO
import kotlinx.serialization.Serializable

/**
 * Pricing, recurrency and serviceInformation are kept as plain strings and are not parsed here.
 */
@Serializable
public data class PricePlanQuoteDTO(
    val pricePlanId: String? = null,
    val parentPricePlanId: List<String>? = null,
    val commercialName: String? = null,
    val customProperties: CustomPropertiesDTO? = null,
    val durationInMonths: Int? = null,
    val durationLabel: String? = null,
    val isContract: Boolean? = null,
    val moreInfoUrl: String? = null,
    val pricePlanCategory: String? = null,
    val pricePlanReference: String? = null,
    val pricing: String? = null,
    val recurrency: String? = null,
    val serviceInformation: String? = null,
    val termsAndConditionsSummary: String? = null,
    val offerDescription: String? = null,
)
