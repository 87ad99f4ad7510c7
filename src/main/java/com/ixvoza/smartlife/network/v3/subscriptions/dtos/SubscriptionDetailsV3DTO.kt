/*
 * Serializable record tying one device UID to a subscription type and its nested info; the
 * subscription ID may be absent.
 */
package com.ixvoza.smartlife.network.v3.subscriptions.dtos

import kotlinx.serialization.Serializable

@Serializable
data class SubscriptionDetailsV3DTO(
    val subscriptionId : String? = null,
    val deviceUid: String,
    val subscriptionType: String,
    val subscriptionInfo: SubscriptionInfoV3DTO
)
