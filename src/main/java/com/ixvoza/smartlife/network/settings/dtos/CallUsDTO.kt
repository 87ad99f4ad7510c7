/*
 * Describes the call-us setting read from JSON: the key dialInNumber fills dialNumber, and any
 * missing key leaves its field null.
 */
package com.ixvoza.smartlife.network.settings.dtos

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CallUsDTO(
    val isEnabled: Boolean? = null,
    @SerialName("dialInNumber")
    val dialNumber: String? = null,
)
