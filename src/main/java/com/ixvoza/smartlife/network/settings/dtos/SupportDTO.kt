/*
 * Models a serializable object with an optional list of strings per weekday, keyed in JSON by
 * three-letter day names.
 */
package com.ixvoza.smartlife.network.settings.dtos

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Null defaults let any day key be absent when decoding.
 */
@Serializable
data class SupportDTO(
    @SerialName("mon") val monday: List<String>? = null,
    @SerialName("tue") val tuesday: List<String>? = null,
    @SerialName("wed") val wednesday: List<String>? = null,
    @SerialName("thu") val thursday: List<String>? = null,
    @SerialName("fri") val friday: List<String>? = null,
    @SerialName("sat") val saturday: List<String>? = null,
    @SerialName("sun") val sunday: List<String>? = null
)
