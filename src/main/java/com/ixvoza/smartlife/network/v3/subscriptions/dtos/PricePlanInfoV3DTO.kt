/*
 * Carries one price plan's data for kotlinx.serialization: mostly optional text, plus a contract
 * flag and a duration in months.
 */
package com.ixvoza.smartlife.network.v3.subscriptions.dtos

import kotlinx.serialization.Serializable

/**
 * Decoding fails if id, category or isContract is absent; every other field falls back to null.
 */
@Serializable
data class PricePlanInfoV3DTO(
    val id: String,
    val category: String,
    val isContract: Boolean,
    val reference: String? = null,
    val pricing: String? = null,
    val recurrency: String? = null,
    val durationLabel: String? = null,
    val durationInMonths: Int? = null,
    val commercialName: String? = null,
    val serviceInformation: String? = null,
    val termsAndConditionsSummary: String? = null,
    val moreInfoUrl: String? = null
)
