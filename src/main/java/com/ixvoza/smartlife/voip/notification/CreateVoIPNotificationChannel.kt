/*
 * Gives VoIP its CreateNotificationChannel behaviour by forwarding every interface member to a
 * CreateNotificationChannelImpl bound to RequestType.VOIP and the injected WrgService.
 */
package com.ixvoza.smartlife.voip.notification

import com.ixvoza.smartlife.network.RequestType
import com.ixvoza.smartlife.network.kidswatch.webrtc.WrgService
import com.ixvoza.smartlife.wrg.notification.CreateNotificationChannel
import com.ixvoza.smartlife.wrg.notification.CreateNotificationChannelImpl

import javax.inject.Inject

class CreateVoIPNotificationChannel @Inject constructor(
    wrgService: WrgService,
) : CreateNotificationChannel by CreateNotificationChannelImpl(
    wrgService = wrgService,
    requestType = RequestType.VOIP,
)
