/*
 * Fetches event history from a window running from an optional start date to the call time,
 * limited to a fixed set of chat event types, and turns it into notifications. The result is
 * sorted by ascending timestamp, then each event's payload goes through the mapper, and events the
 * mapper maps to null are dropped.
 */
package com.ixvoza.smartlife.kidswatch.chat.repository

import com.ixvoza.smartlife.common.constants.DeviceEventType
import com.ixvoza.smartlife.network.eventhistory.EventHistoryService
import com.ixvoza.smartlife.network.eventhistory.dtos.EventHistoryDTO
import com.ixvoza.smartlife.network.eventhistory.dtos.EventHistoryQueryParams
import com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.oma.Notification
import com.ixvoza.smartlife.wrg.websocket.WebSocketNotificationMapper
import io.reactivex.Single
import java.util.Date
import javax.inject.Inject

class WebSocketNotificationRepository @Inject internal constructor(
    private val eventHistoryService: EventHistoryService,
    private val webSocketNotificationMapper: WebSocketNotificationMapper,
) {

    /**
     * requireNotNull throws if data or its payload is null; inside the Single's map this fails the
     * whole request rather than skipping one event.
     */
    private fun EventHistoryDTO.toNotification(): Notification? =
        webSocketNotificationMapper.map(requireNotNull(data?.payload))

    internal fun toNotifications(list: List<EventHistoryDTO>): List<Notification> =
        list.mapNotNull { it.toNotification() }

    internal fun toOldestFirst(list: List<EventHistoryDTO>): List<EventHistoryDTO> =
        list.sortedBy { it.timestamp }

    /**
     * endDate is fixed when this method is called, not at subscription.
     */
    fun getWebSocketEventHistory(startDate: Date? = null): Single<List<Notification>> {
        val excludedTypes = listOf(
            DeviceEventType.chatEventNotification,
            DeviceEventType.chatSessionInvitationNotification,
            DeviceEventType.groupChatSessionInvitationNotification,
            DeviceEventType.chatMessageNotification,
            DeviceEventType.chatMessageStatusNotification,
            DeviceEventType.chatSessionInvitationNotificationVisual,
            DeviceEventType.chatMessageNotificationOneToOneChat,
            DeviceEventType.chatMessageNotificationGroupChatDevice,
            DeviceEventType.chatMessageNotificationGroupChatOtherParticipant
        )

        val params = EventHistoryQueryParams(
            startDate = startDate,
            endDate = Date(),
            eventTypes = excludedTypes
        )

        // Sorting runs before mapping, so the notifications keep ascending timestamp order.
        return eventHistoryService.getEventHistory(params)
            .map(::toOldestFirst)
            .map(::toNotifications)
    }
}
