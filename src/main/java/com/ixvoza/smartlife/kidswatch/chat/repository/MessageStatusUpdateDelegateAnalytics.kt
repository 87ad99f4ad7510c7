/*
 * Reports chat message status events to analytics. One overload takes the raw protocol status with
 * its message id, and the other takes the mapped delivery status.
 */
package com.ixvoza.smartlife.kidswatch.chat.repository

import com.ixvoza.smartlife.analytics.SmartAppAnalytics
import com.ixvoza.smartlife.kidswatch.analytics.Events
import com.ixvoza.smartlife.kidswatch.chat.Message
import com.ixvoza.smartlife.network.kidswatch.webrtc.analytics.WrgChatEvents
import com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.oma.MessageStatus
import com.ixvoza.smartlife.wrg.chat.MessageId
import javax.inject.Inject

class MessageStatusUpdateDelegateAnalytics @Inject constructor(
    private val smartAppAnalytics: SmartAppAnalytics
) {

    /**
     * Failed and any other status send no event here.
     */
    fun send(messageStatus: MessageStatus, messageId: MessageId) {
        val messageIdRaw = messageId.id
        // The sent, delivered and displayed events each carry the raw id string.
        when (messageStatus) {
            MessageStatus.Sent -> smartAppAnalytics.send(WrgChatEvents.messageSent(messageIdRaw))
            MessageStatus.Delivered -> smartAppAnalytics.send(WrgChatEvents.messageDelivered(messageIdRaw))
            MessageStatus.Displayed -> smartAppAnalytics.send(WrgChatEvents.messageDisplayed(messageIdRaw))
            else -> {}
        }
    }

    /**
     * Only SENT and FAILED produce events. Every other delivery status is ignored.
     */
    fun send(deliveryStatus: Message.DeliveryStatus) {
        when (deliveryStatus) {
            Message.DeliveryStatus.SENT -> smartAppAnalytics.send(Events.chatMessageSent())
            Message.DeliveryStatus.FAILED -> smartAppAnalytics.send(Events.chatMessageSentFailed())
            else -> {}
        }
    }
}
