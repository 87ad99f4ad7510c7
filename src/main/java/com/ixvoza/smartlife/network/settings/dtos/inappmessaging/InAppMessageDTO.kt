/*
 * Holds one in-app message for kotlinx.serialization: its dates, presentation type, repeat
 * settings, per-market texts and an optional filter.
 */
package com.ixvoza.smartlife.network.settings.dtos.inappmessaging

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so JSON without a key still decodes; the interval uses the JSON
 * key repeatInterval.
 */
@Serializable
data class InAppMessageDTO(
    val id: String = "",
    val startingDate: String = "",
    val endingDate: String = "",
    val presentationType: String = "",
    val repeatCount: Int? = null,
    @SerialName("repeatInterval")
    val repeatIntervalInMinutes: Int? = null,
    val markets: List<MarketTextDTO> = emptyList(),
    val filter: MessageFilterDTO? = null,
)
