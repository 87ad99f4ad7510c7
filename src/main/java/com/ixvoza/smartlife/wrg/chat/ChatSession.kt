/*
 * Serializable chat-to-resource-URL link, timestamped by default with the epoch second when
 * constructed.
 */
package com.ixvoza.smartlife.wrg.chat

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import org.threeten.bp.Instant

@Keep
@Serializable
data class ChatSession(
    val chatId: ChatId,
    val resourceUrl: String,
    val resourceUrlEpochSecondsTimestamp: Long = Instant.now().epochSecond
)
