/*
 * Holds one price plan decoded with kotlinx.serialization; every field is nullable and defaults to
 * null, so a key missing from the input leaves that field null instead of failing decoding.
 */
package com.ixvoza.smartlife.network.devicesv2.dtos

import com.ixvoza.smartlife.network.commondtos.CustomPropertiesDTO
import kotlinx.serialization.Serializable

/**
 * Pricing and recurrency stay raw strings here, so any parsing of their values is left to callers.
 */
@Serializable
data class PricePlanDTO(
    val pricePlanId: String? = null,
    val parentPricePlanId: String? = null,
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
)
