/*
 * Holds one decoded country entry; any field may be absent, falling back to null or an empty list.
 */
package com.ixvoza.smartlife.network.settings.dtos.language

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key "default" is read into languageCountryCode.
 */
@Serializable
data class LanguageMappingDTO(
    val country: String? = null,
    @SerialName("default")
    val languageCountryCode: String? = null,
    val mcc: List<String> = emptyList(),
    val timezone: String? = null
)
