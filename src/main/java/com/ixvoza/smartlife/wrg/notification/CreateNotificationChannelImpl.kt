/*
 * Creates a WebSocket notification channel on the WRG service and maps the reply into a local
 * NotificationChannel. The config overload converts the config to an endpoint and delegates to the
 * endpoint overload. That overload builds the payload, sends it with the session id and this
 * instance's request type, maps the reply and logs on success.
 */
package com.ixvoza.smartlife.wrg.notification

import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.network.RequestType
import com.ixvoza.smartlife.network.kidswatch.webrtc.WrgService
import com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.payload.NotificationChannelPayload
import com.ixvoza.smartlife.wrg.config.model.WebRtcConfig
import com.ixvoza.smartlife.wrg.config.model.toEndpoint
import com.ixvoza.smartlife.wrg.extension.toExpiryDateTimeInUtc
import com.ixvoza.smartlife.wrg.model.ConnectionInformation
import com.ixvoza.smartlife.wrg.model.NotificationChannel

import io.reactivex.Single

class CreateNotificationChannelImpl(
    private val wrgService: WrgService,
    private val requestType: RequestType
) : CreateNotificationChannel {

    override fun createNotificationChannel(
        webRtcConfig: WebRtcConfig,
        connectionInformation: ConnectionInformation
    ): Single<NotificationChannel> = createNotificationChannel(webRtcConfig.toEndpoint(), connectionInformation)

    /**
     * The channel URL is taken as returned. The second URL is the resource URL with
     * "/channelLifetime" appended. The lifetime in seconds from the reply becomes a UTC expiry
     * time.
     */
    override fun createNotificationChannel(
        endpoint: WrgService.Endpoint,
        connectionInformation: ConnectionInformation
    ): Single<NotificationChannel> = Single.fromCallable {
        // Built inside fromCallable, so the payload is created on subscription, and an exception
        // here becomes an error of the Single instead of escaping the call.
        NotificationChannelPayload.createWebSocket(channelLifetimeInSeconds = NotificationChannel.DEFAULT_CHANNEL_LIFETIME)
    }.flatMap { notificationChannelPayload ->
        wrgService.createNotificationChannel(
            endpoint,
            connectionInformation.sessionId,
            notificationChannelPayload,
            requestType
        ).map { notificationChannelJsonDto ->
            NotificationChannel(
                notificationChannelJsonDto.notificationChannel.channelData.channelURL,
                notificationChannelJsonDto.notificationChannel.resourceUrl + "/channelLifetime",
                notificationChannelJsonDto.notificationChannel.channelLifetimeInSeconds.toExpiryDateTimeInUtc()
            )
        }
    }.doOnSuccess {
        Logger.d("Created new notification channel for $requestType")
    }
}
