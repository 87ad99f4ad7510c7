/*
 * Holds a title and body for one text entry, keyed by JSON "id". Missing fields decode as empty
 * strings.
 */
package com.ixvoza.smartlife.network.settings.dtos.inappmessaging

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MarketTextDTO(
    @SerialName("id") val countryCode: String = "",
    val title: String = "",
    val body: String = ""
)
