/*
 * Builds AnalyticsEvent objects for chat-session milestones: invites, send requests, sends,
 * deliveries and displays. Each event carries the screen name "chat". Every public factory starts
 * from createEvent and then chains the private extension helpers, each of which adds one parameter
 * to the same event. Only the invite-sent and send-requested factories add a messageType of text
 * or media. The remaining factories carry just the message id, and inviteAccepted carries no
 * parameters at all.
 */
package com.ixvoza.smartlife.network.kidswatch.webrtc.analytics

import com.ixvoza.smartlife.analytics.AnalyticsEvent

object WrgChatEvents {

    private const val WRG_CHAT_EVENT_INVITE_RECEIVED = "chatsession_invite_received"
    private const val WRG_CHAT_EVENT_INVITE_ACCEPTED = "chatsession_invite_accepted"
    private const val WRG_CHAT_EVENT_INVITE_SENT = "chatsession_invite_sent"
    private const val WRG_CHAT_EVENT_MESSAGE_SEND_REQUESTED = "chatsession_message_send_requested"
    private const val WRG_CHAT_EVENT_MESSAGE_SENT = "chatsession_message_sent"
    private const val WRG_CHAT_EVENT_MESSAGE_DELIVERED = "chatsession_message_delivered"
    private const val WRG_CHAT_EVENT_MESSAGE_DISPLAYED = "chatsession_message_displayed"

    /**
     * Every event built here reports this value as its screen name, set once in createEvent.
     */
    private const val ON_PAGE = "chat"
    private const val MESSAGE_TYPE = "messageType"
    private const val MESSAGE_ID = "messageId"

    private const val MESSAGE_TYPE_MEDIA = "media"
    private const val MESSAGE_TYPE_TEXT = "text"

    private fun createEvent(event: String): AnalyticsEvent {
        return AnalyticsEvent(
            eventName = event,
            screenName = ON_PAGE,
        )
    }

    /**
     * Both helpers use apply, so they return the receiver itself and let factories chain calls on
     * a single event instance.
     */
    private fun AnalyticsEvent.addMessageType(type: String) = apply { addParameter(MESSAGE_TYPE, type) }
    /**
     * The id is nullable only so inviteReceived can forward a possibly absent id; every other
     * caller passes a non-null one.
     */
    private fun AnalyticsEvent.addMessageId(id: String?) = apply { addParameter(MESSAGE_ID, id) }

    /**
     * Text and media variants share one event name and differ only in the messageType value, so
     * reports can split them by that parameter.
     */
    fun textMessageInviteSent(messageId: String): AnalyticsEvent {
        return createEvent(WRG_CHAT_EVENT_INVITE_SENT)
            .addMessageId(messageId)
            .addMessageType(MESSAGE_TYPE_TEXT)
    }

    fun multimediaMessageInviteSent(messageId: String): AnalyticsEvent {
        return createEvent(WRG_CHAT_EVENT_INVITE_SENT)
            .addMessageId(messageId)
            .addMessageType(MESSAGE_TYPE_MEDIA)
    }

    fun textMessageSendRequested(messageId: String): AnalyticsEvent {
        return createEvent(WRG_CHAT_EVENT_MESSAGE_SEND_REQUESTED)
            .addMessageId(messageId)
            .addMessageType(MESSAGE_TYPE_TEXT)
    }

    fun multimediaMessageSendRequest(messageId: String): AnalyticsEvent {
        return createEvent(WRG_CHAT_EVENT_MESSAGE_SEND_REQUESTED)
            .addMessageId(messageId)
            .addMessageType(MESSAGE_TYPE_MEDIA)
    }

    /**
     * Sent, delivered and displayed events carry no messageType, so messageId is the only
     * parameter linking them to the earlier send-request event.
     */
    fun messageSent(messageId: String): AnalyticsEvent {
        return createEvent(WRG_CHAT_EVENT_MESSAGE_SENT)
            .addMessageId(messageId)
    }

    fun messageDelivered(messageId: String): AnalyticsEvent {
        return createEvent(WRG_CHAT_EVENT_MESSAGE_DELIVERED)
            .addMessageId(messageId)
    }

    fun messageDisplayed(messageId: String): AnalyticsEvent {
        return createEvent(WRG_CHAT_EVENT_MESSAGE_DISPLAYED)
            .addMessageId(messageId)
    }

    fun inviteReceived(messageId: String?): AnalyticsEvent {
        return createEvent(WRG_CHAT_EVENT_INVITE_RECEIVED)
            .addMessageId(messageId)
    }

    fun inviteAccepted(): AnalyticsEvent {
        return createEvent(WRG_CHAT_EVENT_INVITE_ACCEPTED)
    }
}
