/*
 * Pairs a message id with the URL and type of its media.
 */
package com.ixvoza.smartlife.kidswatch.chat.repository.attachments

import com.ixvoza.smartlife.wrg.chat.MessageId

data class MediaLink(
    val messageId: MessageId,
    val url: String,
    val type: MediaType,
)
