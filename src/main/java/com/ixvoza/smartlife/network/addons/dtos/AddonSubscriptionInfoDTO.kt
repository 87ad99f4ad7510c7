/*
 * Models an add-on subscription's price plan and its start and end times as serializable data.
 */
package com.ixvoza.smartlife.network.addons.dtos

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON keys differ from property names; missing keys decode as null, and timestamps stay unparsed
 * strings.
 */
@Serializable
data class AddonSubscriptionInfoDTO(
    @SerialName("pricePlanInfo")
    val servicePricePlan: AddonServicePricePlanDTO? = null,
    @SerialName("subscriptionStartDateTime")
    val subscriptionStartTimestamp: String? = null,
    @SerialName("subscriptionEndDateTime")
    val subscriptionEndTimestamp: String? = null,
)
