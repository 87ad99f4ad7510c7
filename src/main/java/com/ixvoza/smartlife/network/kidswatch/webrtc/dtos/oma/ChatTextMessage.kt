/*
 * Serializable chat text message in which only text is required.
 */
package com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.oma

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Two properties are written under other keys: requestedMessageStatuses as reportRequest,
 * resourceUrl as resourceURL.
 */
@Serializable
data class ChatTextMessage(
    @SerialName("reportRequest")
    val requestedMessageStatuses: List<MessageStatus>? = null,
    @SerialName("resourceURL")
    val resourceUrl: String? = null,
    val text: String
)
