/*
 * Wraps one ChatSessionInformation so kotlinx.serialization reads and writes it under a single
 * chatSessionInformation key.
 */
package com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.response

import com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.oma.ChatSessionInformation
import kotlinx.serialization.Serializable

@Serializable
data class ChatSessionInformationDto(
    val chatSessionInformation: ChatSessionInformation
)
