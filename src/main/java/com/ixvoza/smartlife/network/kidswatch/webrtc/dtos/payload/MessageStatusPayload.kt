/*
 * Wraps a message status in a serializable payload whose messageStatusReport property holds the
 * nested report.
 */
package com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.payload

import com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.oma.MessageStatus
import com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.oma.MessageStatusReport
import kotlinx.serialization.Serializable

@Serializable
data class MessageStatusPayload(
    val messageStatusReport: MessageStatusReport
) {
    companion object {
        /**
         * Builds the nested MessageStatusReport from the status, so callers pass only the status.
         */
        fun create(messageStatus: MessageStatus) = MessageStatusPayload(
            MessageStatusReport(messageStatus)
        )
    }
}
