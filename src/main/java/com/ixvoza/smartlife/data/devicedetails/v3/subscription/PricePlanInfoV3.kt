/*
 * Immutable value holding one price plan; all twelve fields drive equality.
 */
package com.ixvoza.smartlife.data.devicedetails.v3.subscription

/**
 * Only id, category and isContract are required; the other nine may be null.
 */
data class PricePlanInfoV3(
        val id: String,
        val category: String,
        val isContract: Boolean,
        val reference: String?,
        val pricing: String?,
        val recurrency: String?,
        val durationLabel: String?,
        val durationInMonths: Int?,
        val commercialName: String?,
        val serviceInformation: String?,
        val termsAndConditionsSummary: String?,
        val moreInfoUrl: String?
)
