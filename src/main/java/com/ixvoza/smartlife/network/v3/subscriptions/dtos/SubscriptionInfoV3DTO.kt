/*
 * Carries one subscription's dates, status and price plan for serialization; the four fields
 * without a default must be present when decoding, and the others become null.
 */
package com.ixvoza.smartlife.network.v3.subscriptions.dtos

import kotlinx.serialization.Serializable

/**
 * Timestamps are plain strings, so decoding checks no date format.
 */
@Serializable
data class SubscriptionInfoV3DTO(
    val startedAt: String,
    val renewalDueAt: String,
    val status: String,
    val purchasedAt: String? = null,
    val contractEndingAt: String? = null,
    val cancelledByUserAt: String? = null,
    val cancelledOnErAt: String? = null,
    val pricePlanInfo: PricePlanInfoV3DTO
)
