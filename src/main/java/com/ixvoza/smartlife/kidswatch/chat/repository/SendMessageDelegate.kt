/*
 * Sends chat text messages and read receipts to the WRG service as RxJava streams. sendMessage
 * reads the current WebRtcConfig and looks up the stored session for the chat. If a session
 * exists, it posts the message to that session's resource URL. If that post fails with 404 or 410,
 * it removes the stored session and sends an invite that carries the message text instead. If no
 * session is stored, it sends the invite straight away. Each service call is wrapped in
 * retryOnError with the error delegate, and only text content is supported.
 */
package com.ixvoza.smartlife.kidswatch.chat.repository

import com.google.android.gms.common.api.ApiException
import com.ixvoza.smartlife.analytics.SmartAppAnalytics
import com.ixvoza.smartlife.common.errors.exceptions.InvalidResponseException
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.kidswatch.chat.Message
import com.ixvoza.smartlife.kidswatch.chat.Message.MediaContent
import com.ixvoza.smartlife.kidswatch.chat.Message.ReceivedMessage
import com.ixvoza.smartlife.kidswatch.chat.Message.SentMessage
import com.ixvoza.smartlife.network.kidswatch.webrtc.WrgService
import com.ixvoza.smartlife.network.kidswatch.webrtc.analytics.WrgChatEvents
import com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.oma.MessageStatus
import com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.payload.ChatMessagePayload
import com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.payload.ChatSessionInformationPayload
import com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.response.ChatSessionInformationDto
import com.ixvoza.smartlife.wrg.chat.ChatId
import com.ixvoza.smartlife.wrg.chat.ChatSession
import com.ixvoza.smartlife.wrg.config.WebRtcConfigRepository
import com.ixvoza.smartlife.wrg.config.model.WebRtcConfig
import com.ixvoza.smartlife.wrg.config.model.toEndpoint
import com.ixvoza.smartlife.wrg.di.Chat
import com.ixvoza.smartlife.wrg.extension.retryOnError
import com.ixvoza.smartlife.wrg.registration.chat.ChatWrgErrorDelegate
import com.ixvoza.smartlife.wrg.repository.ChatSessionRepository
import com.ixvoza.smartlife.wrg.repository.WebRtcSessionDetailsProvider
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import java.net.HttpURLConnection
import javax.inject.Inject

/**
 * Delegate used for sending messages over the WRG service.
 */
class SendMessageDelegate @Inject constructor(
    private val webRtcConfigRepository: WebRtcConfigRepository,
    @Chat private val webRtcChatDetailsProvider: WebRtcSessionDetailsProvider,
    private val wrgService: WrgService,
    private val wrgErrorDelegate: ChatWrgErrorDelegate,
    internal val chatSessionRepository: ChatSessionRepository,
    private val smartAppAnalytics: SmartAppAnalytics
) : MessageSender, ReadReceiptSender {
    /**
     * Takes only the first config emitted by the update stream. firstOrError makes the Single fail
     * with NoSuchElementException if the stream completes without emitting.
     */
    private fun getWebRtcConfiguration(): Single<WebRtcConfig> =
        webRtcConfigRepository.getWebRtcConfigUpdates().firstOrError()

    /**
     * The lookup runs on subscription, not on assembly. A null result makes the Maybe complete
     * empty, which sends sendMessage down its switchIfEmpty invite branch.
     */
    private fun getChatSession(chatId: ChatId): Maybe<ChatSession> = Maybe.fromCallable {
        val sessionForChat = chatSessionRepository.getSessionForChat(chatId)
        Logger.d("Retrieved session for chat #${chatId.id}: $sessionForChat")
        sessionForChat
    }

    private fun getInviteRequestParameters(
        webRtcConfig: WebRtcConfig,
        chatId: ChatId,
        message: SentMessage
    ): Single<Pair<String, ChatSessionInformationPayload>> = Single.fromCallable {
        // Because this runs inside fromCallable, a missing session id or non-text content arrives
        // as an error of the Single rather than an exception at call time.
        val sessionId = checkNotNull(webRtcChatDetailsProvider.sessionId)
        // Anything other than TextContent fails here with ClassCastException.
        val content = message.content as MediaContent.TextContent
        // The pair is destructured in inviteUser to give the session id and the request body. The
        // chat id must be non-null.
        sessionId to ChatSessionInformationPayload.create(
            webRtcConfig.appTelUri.telUriWithNumberPrefix,
            chatId.id!!,
            content.message
        )
    }

    /**
     * Both user-identity arguments are the customer id joined directly to the tel URI without
     * prefix. Retries go through the error delegate before any failure reaches the caller.
     */
    private fun makeInviteRequest(
        webRtcConfig: WebRtcConfig,
        message: Message,
        sessionId: String,
        chatId: ChatId,
        body: ChatSessionInformationPayload,
        customerId: String
    ): Single<ChatSessionInformationDto> =
        wrgService.inviteUser(
            webRtcConfig.toEndpoint(),
            sessionId,
            chatId.id!!,
            body,
            webRtcConfig.appTelUri.telUriWithNumberPrefix,
            customerId + webRtcConfig.appTelUri.telUriWithoutPrefix,
            customerId + webRtcConfig.appTelUri.telUriWithoutPrefix,
            message.id.id
        ).retryOnError(wrgErrorDelegate::onError)
            .doAfterSuccess {
                // doAfterSuccess runs only once an invite has succeeded, possibly after retries,
                // so failed invites send no analytics event.
                smartAppAnalytics.send(WrgChatEvents.textMessageInviteSent(message.id.id))
            }

    private fun makeSendRequest(
        sessionLink: String,
        message: SentMessage,
        webRtcConfig: WebRtcConfig
    ): Single<ChatMessagePayload> {
        // This cast runs when the method is called, not on subscription. In sendMessage it runs
        // inside flatMapSingleElement, so a failure there becomes a stream error.
        val content = message.content as MediaContent.TextContent
        return wrgService.sendMessage(
            sessionLink, webRtcConfig.appTelUri.telUriWithNumberPrefix, content.message, message.id.id
        ).retryOnError(wrgErrorDelegate::onError)
            .doAfterSuccess {
                // The event is sent only after a successful send. It is keyed by the same message
                // id that is passed to the service.
                smartAppAnalytics.send(WrgChatEvents.textMessageSendRequested(message.id.id))
            }
    }

    /**
     * Sends a [SentMessage] to an active chat session with ID [chatId] (which has an active resource URL of [sessionLink]) using
     * details from the supplied [WebRtcConfig].
     */
    internal fun sendMessageToActiveChat(
        webRtcConfig: WebRtcConfig,
        sessionLink: String,
        message: SentMessage,
        chatId: ChatId
    ) = makeSendRequest(sessionLink, message, webRtcConfig)
        .doOnSubscribe { Logger.d("Sending message to active chat") }
        .doOnSuccess { Logger.d("Sent message to chat #${chatId.id}: $message") }
        .ignoreElement()

    /**
     * Invites the user to the chat using details from the supplied [WebRtcConfig].
     */
    internal fun inviteUser(
        webRtcConfig: WebRtcConfig,
        chatId: ChatId,
        message: SentMessage,
        customerId: String
    ) = getInviteRequestParameters(webRtcConfig, chatId, message)
        .doOnSubscribe { Logger.d("Inviting user") }
        .flatMap { (sessionId, body) -> makeInviteRequest(webRtcConfig, message, sessionId, chatId, body, customerId) }
        .doOnSuccess { Logger.d("Invited user with message: $it") }
        .ignoreElement()

    /**
     * Sends a message to the [ChatId] specified.
     */
    override fun sendMessage(chatId: ChatId, message: SentMessage, customerId: String): Completable =
        getWebRtcConfiguration()
            .flatMap { webRtcConfig ->
                getChatSession(chatId)
                    .flatMapSingleElement { chatSession ->
                        sendMessageToActiveChat(webRtcConfig, chatSession.resourceUrl, message, chatId)
                            .onErrorResumeNext { throwable ->
                                if (isNewChatSessionRequired(throwable)) {
                                    // The stale session is removed before inviting, so later sends
                                    // do not reuse a session the server reported gone or missing.
                                    chatSessionRepository.removeSession(chatSession)
                                    // The invite carries the same message text, so the message is
                                    // still delivered through the new session.
                                    inviteUser(webRtcConfig, chatId, message, customerId)
                                } else {
                                    // Any other failure is passed on unchanged and no invite is
                                    // attempted.
                                    Completable.error(throwable)
                                }
                            }
                            .toSingleDefault(message)
                    }
                    .switchIfEmpty(
                        inviteUser(webRtcConfig, chatId, message, customerId)
                            .toSingleDefault(message)
                    )
            }
            .ignoreElement()

    /**
     * Informs the server of having read this [ReceivedMessage].
     */
    override fun sendMessageReadReceipt(message: ReceivedMessage): Completable =
        getWebRtcConfiguration()
            .flatMapCompletable { webRtcConfig -> sendReceipt(message, webRtcConfig) }

    /**
     * The received message must have a displayed resource URL. checkNotNull throws inside
     * flatMapCompletable, so a missing URL surfaces as an error of the returned Completable.
     */
    private fun sendReceipt(message: ReceivedMessage, webRtcConfig: WebRtcConfig): Completable {
        return wrgService.updateMessage(
            checkNotNull(message.displayedResourceUrl),
            webRtcConfig.appTelUri.telUriWithNumberPrefix,
            MessageStatus.Displayed
        ).retryOnError(wrgErrorDelegate::onError)
    }

    /**
     * Decides whether an error from an active-session send means the session must be recreated.
     */
    internal fun isNewChatSessionRequired(throwable: Throwable): Boolean {
        // The code comes from InvalidResponseException itself or from an ApiException cause. Every
        // other error yields null.
        val statusCode = when (throwable) {
            is InvalidResponseException -> throwable.code
            else -> {
                // Only the direct cause is checked, not deeper causes in the chain.
                when (throwable.cause) {
                    is ApiException -> (throwable.cause as ApiException).statusCode
                    else -> null
                }
            }
        }
        // For example, InvalidResponseException with code 410 returns true, code 500 returns
        // false, and an IOException with no cause gives null and returns false.
        return statusCode == HttpURLConnection.HTTP_GONE || statusCode == HttpURLConnection.HTTP_NOT_FOUND
    }
}
