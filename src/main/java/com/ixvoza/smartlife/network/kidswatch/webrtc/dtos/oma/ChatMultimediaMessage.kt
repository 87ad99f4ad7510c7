/*
 * Serializable chat multimedia message that requires an attachment; the wire keys reportRequest
 * and resourceURL map to nullable properties that default to null.
 */
package com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.oma

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ChatMultimediaMessage(
    @SerialName("reportRequest")
    val requestedMessageStatuses: List<MessageStatus>? = null,
    @SerialName("resourceURL")
    val resourceUrl: String? = null,
    val attachment: ChatMultimediaMessageAttachment
)
