/*
 * Serializable request body whose optional user info goes under the JSON key "userInfo" rather
 * than the property name.
 */
package com.ixvoza.smartlife.network.addons.dtos

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AddonUpdateRequestPayload(
    @SerialName(value = "userInfo")
    val userInfoDTO: AddonUserInfoDTO? = null
)
