/*
 * Retrofit calls for initial authentication by device id, user registration, client session
 * refresh, capability registration, notification channels and one-to-one chat. Some calls build an
 * absolute URL from protocol, host and port path values plus a userId, so the server is picked per
 * call. The rest take a complete @Url from the caller and apply no path values. Methods typed
 * Response<Unit> carry no decoded body, so their success is read from the status code alone.
 */
package com.ixvoza.smartlife.network.kidswatch.webrtc

import com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.payload.CapabilitySourcePayload
import com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.payload.ChatMessagePayload
import com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.payload.ChatSessionInformationPayload
import com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.payload.ConnectionInformationPayload
import com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.payload.MessageStatusPayload
import com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.payload.NotificationChannelLifetimePayload
import com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.payload.NotificationChannelPayload
import com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.payload.ParticipantSessionStatusPayload
import com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.payload.RegistrationInformationPayload
import com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.response.ChatSessionInformationDto
import com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.response.ConnectionInformationDto
import com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.response.NotificationChannelDto
import com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.response.NotificationChannelLifetimeDto
import com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.response.RegistrationInformationDto
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface IWrgService {
    /**
     * Sends a participant session status with PUT to an address the caller already holds; nothing
     * is substituted into it.
     */
    @PUT
    fun acceptInvite(
        @HeaderMap headers: Map<String, String>,
        @Url url: String,
        @Body body: ParticipantSessionStatusPayload
    ): Single<Response<Unit>>

    /**
     * Posts a new registration for userId; the same payload type is reused by refreshRegistration,
     * which targets a caller-supplied URL.
     */
    @POST("{protocol}://{host}:{port}/racm/v1/{userId}/registration")
    fun createUserRegistration(
        @HeaderMap headers: Map<String, String>,
        @Path("protocol") protocol: String,
        @Path("host") host: String,
        @Path("port") port: Int,
        @Path("userId") userId: String,
        @Body body: RegistrationInformationPayload
    ): Single<Response<RegistrationInformationDto>>

    /**
     * Starts a one-to-one chat from userId to otherUserId and returns the session details.
     */
    @POST("{protocol}://{host}:{port}/chat/chat/v1/{userId}/oneToOne/{otherUserId}")
    fun inviteUser(
        @HeaderMap headers: Map<String, String>,
        @Path("protocol") protocol: String,
        @Path("host") host: String,
        @Path("port") port: Int,
        @Path("userId") userId: String,
        @Path("otherUserId") otherUserId: String,
        @Body body: ChatSessionInformationPayload
    ): Single<Response<ChatSessionInformationDto>>

    /**
     * encoded = true makes Retrofit append device_id unchanged, so the caller must percent-encode
     * reserved characters such as "&" or "=" first. The reply is the same ConnectionInformationDto
     * that initialAuthentication returns.
     */
    @POST("{protocol}://{host}:{port}/racm/v1/{userId}/session")
    fun refreshClientSession(
        @HeaderMap headers: Map<String, String>,
        @Path("protocol") protocol: String,
        @Path("host") host: String,
        @Path("port") port: Int,
        @Path("userId") userId: String,
        @Query("device_id", encoded = true) instanceId: String,
        @Body body: ConnectionInformationPayload
    ): Single<Response<ConnectionInformationDto>>

    @POST
    fun refreshRegistration(
        @HeaderMap headers: Map<String, String>,
        @Url url: String,
        @Body body: RegistrationInformationPayload
    ): Single<Response<RegistrationInformationDto>>

    /**
     * Publishes the user's capability sources; any reply body is discarded.
     */
    @POST("{protocol}://{host}:{port}/capabilitydiscovery/v1/{userId}/capabilitySources")
    fun registerCapabilities(
        @HeaderMap headers: Map<String, String>,
        @Path("protocol") protocol: String,
        @Path("host") host: String,
        @Path("port") port: Int,
        @Path("userId") userId: String,
        @Body body: CapabilitySourcePayload
    ): Single<Response<Unit>>

    /**
     * The reply is decoded with the request type ChatMessagePayload, so the server's answer must
     * fit that shape.
     */
    @POST
    fun sendMessage(
        @HeaderMap headers: Map<String, String>,
        @Url url: String,
        @Body body: ChatMessagePayload
    ): Single<Response<ChatMessagePayload>>

    /**
     * GET reg_srv with no user in the path, only device_id, which is also passed unencoded;
     * returns connection information like refreshClientSession.
     */
    @GET("{protocol}://{host}:{port}/reg_srv")
    fun initialAuthentication(
        @HeaderMap headers: Map<String, String>,
        @Path("protocol") protocol: String,
        @Path("host") host: String,
        @Path("port") port: Int,
        @Query("device_id", encoded = true) deviceId: String
    ): Single<Response<ConnectionInformationDto>>

    /**
     * DELETE at a caller-supplied URL; no body is sent or decoded.
     */
    @DELETE
    fun deleteRegistration(
        @HeaderMap headers: Map<String, String>,
        @Url url: String
    ): Single<Response<Unit>>

    /**
     * Creates a notification channel under userId; refreshNotificationChannel acts on a channel
     * through a full URL with a lifetime payload instead.
     */
    @POST("{protocol}://{host}:{port}/mavnotifyserver/notificationchannel/v1/{userId}/channels")
    fun createNotificationChannel(
        @HeaderMap headers: Map<String, String>,
        @Path("protocol") protocol: String,
        @Path("host") host: String,
        @Path("port") port: Int,
        @Path("userId") userId: String,
        @Body body: NotificationChannelPayload
    ): Single<Response<NotificationChannelDto>>

    /**
     * Posts only lifetime data to the channel address given by the caller.
     */
    @POST
    fun refreshNotificationChannel(
        @HeaderMap headers: Map<String, String>,
        @Url url: String,
        @Body body: NotificationChannelLifetimePayload
    ): Single<Response<NotificationChannelLifetimeDto>>

    /**
     * Updates a message's status with PUT at a caller-given URL; success shows only in the status
     * code.
     */
    @PUT
    fun updateMessage(
        @HeaderMap headers: Map<String, String>,
        @Url url: String,
        @Body body: MessageStatusPayload
    ): Single<Response<Unit>>
}
