/*
 * Serializable pair of optional string lists, one for mobile and one for wifi.
 */
package com.ixvoza.smartlife.network.settings.dtos

import kotlinx.serialization.Serializable

/**
 * The null defaults let either field be missing when decoding.
 */
@Serializable
data class AcrValuesDTO(
    val mobile: List<String>? = null,
    val wifi: List<String>? = null
)
