/*
 * Lists the kinds of device event as lower camel case entry names ending with none. Kotlin's
 * valueOf is case-sensitive, so any string looked up by name must match exactly.
 */
package com.ixvoza.smartlife.common.constants

enum class DeviceEventType {
    error,
    actionCompleted,
    actionFailed,
    stateChanged,
    stateDocument,
    locationPosition,
    geofenceIn,
    geofenceOut,
    realtimeLocationInsightFinalized,
    sosAlert,
    routeInsightFinalized,
    chatEventNotification,
    chatSessionInvitationNotification,
    groupChatSessionInvitationNotification,
    chatMessageNotification,
    chatMessageStatusNotification,
    chatSessionInvitationNotificationVisual,
    chatMessageNotificationOneToOneChat,
    chatMessageNotificationGroupChatDevice,
    chatMessageNotificationGroupChatOtherParticipant,
    none
}
