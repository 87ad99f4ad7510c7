/*
 * Declares two ways to create a notification channel for a connection: from an explicit service
 * endpoint, or from a WebRTC config. Both return a Single that emits the new channel.
 */
package com.ixvoza.smartlife.wrg.notification

import com.ixvoza.smartlife.network.kidswatch.webrtc.WrgService
import com.ixvoza.smartlife.wrg.config.model.WebRtcConfig
import com.ixvoza.smartlife.wrg.model.ConnectionInformation
import com.ixvoza.smartlife.wrg.model.NotificationChannel

import io.reactivex.Single

interface CreateNotificationChannel {

    fun createNotificationChannel(
        endpoint: WrgService.Endpoint,
        connectionInformation: ConnectionInformation
    ): Single<NotificationChannel>

    fun createNotificationChannel(
        webRtcConfig: WebRtcConfig,
        connectionInformation: ConnectionInformation
    ): Single<NotificationChannel>
}
