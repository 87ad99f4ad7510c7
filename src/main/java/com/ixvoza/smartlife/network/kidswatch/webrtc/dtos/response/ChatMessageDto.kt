/*
 * Wraps one ChatTextMessage so it serializes under a single chatMessage key.
 */
package com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.response

import com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.oma.ChatTextMessage
import kotlinx.serialization.Serializable

@Serializable
data class ChatMessageDto(
    val chatMessage: ChatTextMessage
)
