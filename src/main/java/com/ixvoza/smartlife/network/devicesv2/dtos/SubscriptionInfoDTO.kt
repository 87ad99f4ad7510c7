/*
 * Serializable model of a device subscription: an optional price plan plus purchase, start, end
 * and cancellation timestamps kept as unparsed strings.
 */
package com.ixvoza.smartlife.network.devicesv2.dtos

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The start and end properties read JSON keys ending in "Timestamp". Every field defaults to null,
 * so payloads missing any key still decode.
 */
@Serializable
data class SubscriptionInfoDTO(
    val erCancelTimestamp: String? = null,
    val pricePlanInfo: PricePlanDTO? = null,
    val purchaseTimestamp: String? = null,
    @SerialName("subscriptionEndTimestamp")
    val subscriptionEndDateTime: String? = null,
    @SerialName("subscriptionStartTimestamp")
    val subscriptionStartDateTime: String? = null,
    val userCancelTimestamp: String? = null
)
