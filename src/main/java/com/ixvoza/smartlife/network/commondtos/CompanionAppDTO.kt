/*
 * Holds the optional Android entry decoded from the JSON key "android"; it is null when the key is
 * absent.
 */
package com.ixvoza.smartlife.network.commondtos

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CompanionAppDTO(
    @SerialName("android")
    val androidApp: AndroidAppDTO? = null
)
