/*
 * Supplies an injectable notification-channel creator for chat. Every interface call is delegated
 * to CreateNotificationChannelImpl, which tags each request with RequestType.CHAT.
 */
package com.ixvoza.smartlife.wrg.notification.chat

import com.ixvoza.smartlife.network.RequestType
import com.ixvoza.smartlife.network.kidswatch.webrtc.WrgService
import com.ixvoza.smartlife.wrg.notification.CreateNotificationChannel
import com.ixvoza.smartlife.wrg.notification.CreateNotificationChannelImpl

import javax.inject.Inject

class CreateChatNotificationChannel @Inject constructor(
    wrgService: WrgService
) : CreateNotificationChannel by CreateNotificationChannelImpl(
    wrgService,
    RequestType.CHAT
)
