/*
 * Customer-care settings decoded by kotlinx.serialization; every field defaults to null, so a
 * payload missing any key still decodes, and JSON key callus fills callUs.
 */
package com.ixvoza.smartlife.network.settings.dtos

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CustomerCareDTO(
    val isChatEnabled: Boolean? = null,
    val chat: ChatDTO? = null,
    val callback: CallbackDTO? = null,
    val support: SupportDTO? = null,
    @SerialName("callus") val callUs: CallUsDTO? = null
)
