/*
 * Carries one add-on price plan for kotlinx.serialization, where every field is nullable and
 * defaults to null so that absent keys decode as null.
 */
package com.ixvoza.smartlife.network.addons.dtos

import com.ixvoza.smartlife.network.commondtos.CustomPropertiesDTO
import kotlinx.serialization.Serializable

/**
 * parentPricePlanId is a list and can hold several ids; pricing, recurrency and durationLabel are
 * kept as raw strings and are never parsed here.
 */
@Serializable
data class AddonPricePlanDTO(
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
)
