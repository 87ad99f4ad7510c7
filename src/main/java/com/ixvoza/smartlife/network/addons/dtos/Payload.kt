/*
 * Groups price plan, device and service identifiers with optional user info into one serializable
 * record.
 */
package com.ixvoza.smartlife.network.addons.dtos

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The four strings have no defaults, so decoding fails without them; the JSON key userInfo fills
 * userInfoDTO, which is null when absent.
 */
@Serializable
data class Payload(
    val pricePlanReference: String,
    val deviceUid: String,
    val serviceUid: String,
    val pricePlanId: String,
    @SerialName("userInfo")
    val userInfoDTO: AddonUserInfoDTO? = null,
)
