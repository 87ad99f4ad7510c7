/*
 * Decodes the upper-case keys CSP_VALUE and DEVICE_TYPES into two strings, each left null when its
 * key is absent.
 */
package com.ixvoza.smartlife.network.commondtos

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CustomPropertiesDTO(
    @SerialName("CSP_VALUE") val cspValue: String? = null,
    @SerialName("DEVICE_TYPES") val deviceTypes: String? = null
)
