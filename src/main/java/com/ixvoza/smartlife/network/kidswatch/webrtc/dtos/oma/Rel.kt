package com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.oma

import kotlinx.serialization.Serializable

@Serializable
enum class Rel {

    /**
     * The link relation by which the Receiving O&I Client can retrieve the list of chat subscriptions it has with this group.
     */
    ChatSubscriptionList,


    /**
     * The link relation through which the Sending O&I Client can retrieve the collection of all available notification subscriptions
     * (and their URIs), such that it can perform HTTP DELETE actions on a relevant subscription URI to remove it.
     */
    ChatNotificationSubscription,

    /**
     * The link relation by which a new group chat message is sent to the server
     */
    ChatMessage,

    /**
     * The link relation by which a new message status report is sent to the server
     */
    MessageStatusReport,

    /**
     * The link relation by which the Participant can retrieve the participant session status.
     */
    ParticipantSessionStatus,

    /**
     * The link relation by which an O&I Client can find the information of the chat session.
     */
    ChatSessionInformation,

    /**
     * The link relation by which an O&I Client is able to retrieve the chat session information.
     */
    GroupChatSessionInformation,


    ParticipantList,

    /**
     * The link relation by which an O&I Client can find additional information about a participant.
     */
    ParticipantInformation,


    RacmNotificationSubscription,

    RacmSubscriptionCancellationNotification,

    /**
     * The link relation through which WebRTC Client can retrieve the RegistrationState Information.
     */
    RegistrationInformation,

    /**
     * The link relation through which the WebRTC Client is able to retrieve the actual ConnectionState Information.
     */
    ConnectionInformation
}
