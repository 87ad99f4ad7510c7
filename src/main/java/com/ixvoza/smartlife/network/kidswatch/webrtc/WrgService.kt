/*
 * Sends the HTTP calls for a WebRTC gateway through the BaseService helper, using the IWrgService
 * interface as its client. Every public method calls buildResponse with a request type and the
 * shared options. It passes a lambda that gets a mutable header map, may add headers to it, and
 * then makes one api call. Calls that give no useful result end in ignoreElement and become a
 * Completable; the others end in unwrap. Gateway calls take an Endpoint split into protocol, host
 * and port. Session, message and registration calls take full URLs, sometimes with a fixed suffix
 * added.
 */
package com.ixvoza.smartlife.network.kidswatch.webrtc

import com.ixvoza.smartlife.localstorage.SecurePreferences
import com.ixvoza.smartlife.network.BaseService
import com.ixvoza.smartlife.network.CertificatePinningConfiguration
import com.ixvoza.smartlife.network.HeaderModel
import com.ixvoza.smartlife.network.NetworkConfiguration
import com.ixvoza.smartlife.network.RequestType
import com.ixvoza.smartlife.network.di.deps.IAuthenticationObservableProvider
import com.ixvoza.smartlife.network.di.deps.INetworkErrorListener
import com.ixvoza.smartlife.network.internal.httpclient.HttpClientFactory
import com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.oma.MessageStatus
import com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.oma.ParticipantStatus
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

import io.reactivex.Completable
import io.reactivex.Single

import java.util.HashMap

import javax.inject.Inject

/**
 * The constructor gives BaseService the configured webRtcUrl, the preloaded Wrg certificate
 * pinning entry and a true option flag. The injected providers and secure preferences go straight
 * to the base class.
 */
class WrgService
@Inject constructor(
    httpClientFactory: HttpClientFactory,
    networkConfiguration: NetworkConfiguration,
    authenticationObservableProvider: IAuthenticationObservableProvider,
    errorListener: INetworkErrorListener,
    securePreferences: SecurePreferences
) : BaseService<IWrgService>(
    IWrgService::class.java,
    httpClientFactory,
    HttpClientFactory.Options(
        networkConfiguration.webRtcUrl,
        CertificatePinningConfiguration.Preloaded.Wrg,
        true
    ),
    authenticationObservableProvider,
    errorListener,
    securePreferences
) {
    // Every request in this class uses this one Options instance, so changing its argument changes
    // how all thirteen calls are built.
    private val options = BaseService.Options(false)

    // Writes the caller's tel URI into the X-P-Associated-From header, replacing any value already
    // under that key. It is only used by the four chat calls (acceptInvite, inviteUser,
    // sendMessage, updateMessage), which all fix RequestType.CHAT themselves.
    private fun addChatHeaders(
        headers: HashMap<String, String>,
        appTelUriWithNumberPrefix: String
    ) {
        headers[HeaderModel.HEADER_X_P_ASSOCIATED_FROM] = appTelUriWithNumberPrefix
    }

    // Joins a session by sending a Connected participant status to the session's status
    // sub-resource. For example, sessionLink ".../sessions/7" becomes ".../sessions/7/status". The
    // response body is dropped, so callers only see success or error.
    fun acceptInvite(
        sessionLink: String,
        appTelUriWithNumberPrefix: String
    ): Completable {
        return buildResponse(RequestType.CHAT, options) { headers ->
            addChatHeaders(headers, appTelUriWithNumberPrefix)
            api.acceptInvite(
                headers = headers,
                url = "$sessionLink/status",
                body = ParticipantSessionStatusPayload.create(ParticipantStatus.Connected)
            )
        }.ignoreElement()
    }

    // The caller chooses the request type here, unlike the chat calls. The sessionId is sent as
    // the userId path value.
    fun createNotificationChannel(
        endpoint: Endpoint,
        sessionId: String,
        body: NotificationChannelPayload,
        requestType: RequestType
    ): Single<NotificationChannelDto> {
        return buildResponse(requestType, options) { headers ->
            api.createNotificationChannel(
                headers = headers,
                protocol = endpoint.protocol,
                host = endpoint.host,
                port = endpoint.port,
                userId = sessionId,
                body = body
            )
        }.unwrap()
    }

    // Takes a complete registration URL rather than an Endpoint, so the caller must pass the link
    // the gateway returned.
    fun deleteRegistration(
        url: String,
        requestType: RequestType
    ): Completable {
        return buildResponse(requestType, options) { headers ->
            api.deleteRegistration(headers, url)
        }.ignoreElement()
    }

    // Sends an invite from sessionId to chatId. It sets the chat header first and then the
    // contribution, conversation and message id headers on the same map. None of these values is
    // checked, so an empty string is sent as it is.
    fun inviteUser(
        endpoint: Endpoint,
        sessionId: String,
        chatId: String,
        body: ChatSessionInformationPayload,
        appTelUriWithNumberPrefix: String,
        contributionId: String,
        conversationId: String,
        messageId: String
    ): Single<ChatSessionInformationDto> {
        return buildResponse(RequestType.CHAT, options) { headers ->
            addChatHeaders(headers, appTelUriWithNumberPrefix)
            headers[HeaderModel.HEADER_X_CONTRIBUTION_ID] = contributionId
            headers[HeaderModel.HEADER_X_CONVERSATION_ID] = conversationId
            headers[HeaderModel.HEADER_X_MESSAGE_ID] = messageId
            api.inviteUser(
                headers = headers,
                protocol = endpoint.protocol,
                host = endpoint.host,
                port = endpoint.port,
                userId = sessionId,
                otherUserId = chatId,
                body = body
            )
        }.unwrap()
    }

    // Refreshes the session for one client instance. The result has the same DTO type as
    // registerWithWrg, so both can update the same connection state.
    fun refreshClientSession(
        endpoint: Endpoint,
        sessionId: String,
        instanceId: String,
        body: ConnectionInformationPayload,
        requestType: RequestType
    ): Single<ConnectionInformationDto> {
        return buildResponse(requestType, options) { headers ->
            api.refreshClientSession(
                headers = headers,
                protocol = endpoint.protocol,
                host = endpoint.host,
                port = endpoint.port,
                userId = sessionId,
                instanceId = instanceId,
                body = body
            )
        }.unwrap()
    }

    // Extends a channel's lifetime at a URL the caller already holds. The new lifetime travels in
    // the body.
    fun refreshNotificationChannel(
        url: String,
        body: NotificationChannelLifetimePayload,
        requestType: RequestType
    ): Single<NotificationChannelLifetimeDto> {
        return buildResponse(requestType, options) { headers ->
            api.refreshNotificationChannel(headers, url, body)
        }.unwrap()
    }

    // Uses the same payload and result types as registerUser, but it targets an existing
    // registration URL instead of building one from an Endpoint.
    fun refreshRegistration(
        refreshRegistrationUrl: String,
        body: RegistrationInformationPayload,
        requestType: RequestType
    ): Single<RegistrationInformationDto> {
        return buildResponse(requestType, options) { headers ->
            api.refreshRegistration(
                headers = headers,
                url = refreshRegistrationUrl,
                body = body
            )
        }.unwrap()
    }

    // Publishes the client's capabilities. Any response body is dropped by ignoreElement.
    fun registerCapabilities(
        endpoint: Endpoint,
        sessionId: String,
        body: CapabilitySourcePayload,
        requestType: RequestType
    ): Completable {
        return buildResponse(requestType, options) { headers ->
            api.registerCapabilities(
                headers = headers,
                protocol = endpoint.protocol,
                host = endpoint.host,
                port = endpoint.port,
                userId = sessionId,
                body = body
            )
        }.ignoreElement()
    }

    // Creates a user registration under sessionId through the api's createUserRegistration call.
    fun registerUser(
        endpoint: Endpoint,
        sessionId: String,
        body: RegistrationInformationPayload,
        requestType: RequestType
    ): Single<RegistrationInformationDto> {
        return buildResponse(requestType, options) { headers ->
            api.createUserRegistration(
                headers = headers,
                protocol = endpoint.protocol,
                host = endpoint.host,
                port = endpoint.port,
                userId = sessionId,
                body = body
            )
        }.unwrap()
    }

    // Is the only gateway call with no body and no session id. The URN-prefixed client id is sent
    // as deviceId, and the returned connection information carries what the other calls need.
    fun registerWithWrg(
        endpoint: Endpoint,
        clientIdWithUrnPrefix: String,
        requestType: RequestType
    ): Single<ConnectionInformationDto> {
        return buildResponse(requestType, options) { headers ->
            api.initialAuthentication(
                headers = headers,
                protocol = endpoint.protocol,
                host = endpoint.host,
                port = endpoint.port,
                deviceId = clientIdWithUrnPrefix
            )
        }.unwrap()
    }

    // Posts the text to the session's messages sub-resource, for example
    // ".../sessions/7/messages". The messageId header lets the message be matched later. The
    // result is a payload type, not a response DTO.
    fun sendMessage(
        sessionLink: String,
        appTelUriWithNumberPrefix: String,
        message: String,
        messageId: String
    ): Single<ChatMessagePayload> {
        return buildResponse(RequestType.CHAT, options) { headers ->
            addChatHeaders(headers, appTelUriWithNumberPrefix)
            headers[HeaderModel.HEADER_X_MESSAGE_ID] = messageId
            api.sendMessage(
                headers = headers,
                url = "$sessionLink/messages",
                body = ChatMessagePayload.create(message)
            )
        }.unwrap()
    }

    // Sets the delivery or read status of one message by writing to chatMessageLink plus
    // "/status". The response is discarded.
    fun updateMessage(
        chatMessageLink: String,
        appTelUriWithNumberPrefix: String,
        messageStatus: MessageStatus
    ): Completable {
        return buildResponse(RequestType.CHAT, options) { headers ->
            addChatHeaders(headers, appTelUriWithNumberPrefix)
            api.updateMessage(
                headers = headers,
                url = "$chatMessageLink/status",
                body = MessageStatusPayload.create(messageStatus)
            )
        }.ignoreElement()
    }

    // Gateway address given as parts. The port is an Int and is not range-checked here, so any
    // value is passed straight into the api call.
    data class Endpoint(
        val protocol: String,
        val host: String,
        val port: Int
    )
}
