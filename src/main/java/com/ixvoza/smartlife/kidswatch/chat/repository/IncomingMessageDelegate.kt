/*
 * Handles chat notifications pushed through the WebRTC gateway service: session invitations, text
 * messages and multimedia messages. For an invitation, the invite is accepted through WrgService
 * first, then the session is stored for the current customer, delivery is confirmed and the
 * invite's initial message is added to MessageRepository. Text and multimedia messages are added
 * to MessageRepository before the current WebRtcConfig is read, and a Delivered status is sent
 * back only when the sender asked for it. Chat ids come from the session-information link:
 * one-to-one sessions use the sender's tel URI and group sessions the parsed group chat id.
 */
package com.ixvoza.smartlife.kidswatch.chat.repository

import com.ixvoza.smartlife.analytics.SmartAppAnalytics
import com.ixvoza.smartlife.authentication.AuthenticationManager
import com.ixvoza.smartlife.authentication.Token
import com.ixvoza.smartlife.common.TimeProvider
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.kidswatch.analytics.Events
import com.ixvoza.smartlife.network.kidswatch.webrtc.WrgService
import com.ixvoza.smartlife.network.kidswatch.webrtc.analytics.WrgChatEvents
import com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.oma.Link
import com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.oma.MessageStatus
import com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.oma.Notification.ChatMessageNotification.MultimediaChatMessageNotification
import com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.oma.Notification.ChatMessageNotification.TextChatMessageNotification
import com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.oma.Notification.ChatSessionInvitationNotification
import com.ixvoza.smartlife.wrg.chat.ChatId
import com.ixvoza.smartlife.wrg.chat.ChatSession
import com.ixvoza.smartlife.wrg.chat.MessageId
import com.ixvoza.smartlife.wrg.config.WebRtcConfigRepository
import com.ixvoza.smartlife.wrg.config.model.WebRtcConfig
import com.ixvoza.smartlife.wrg.extension.getChatMessageLinkHref
import com.ixvoza.smartlife.wrg.extension.getChatSessionInformationLinkHref
import com.ixvoza.smartlife.wrg.extension.isGroupSession
import com.ixvoza.smartlife.wrg.extension.isOneToOneSession
import com.ixvoza.smartlife.wrg.extension.parseContributionId
import com.ixvoza.smartlife.wrg.extension.parseConversationId
import com.ixvoza.smartlife.wrg.extension.parseGroupChatId
import com.ixvoza.smartlife.wrg.extension.parseMessageId
import com.ixvoza.smartlife.wrg.extension.parseMessageIdTimestamp
import com.ixvoza.smartlife.wrg.extension.parseTelUri
import com.ixvoza.smartlife.wrg.extension.retryOnError
import com.ixvoza.smartlife.wrg.registration.chat.ChatWrgErrorDelegate
import com.ixvoza.smartlife.wrg.repository.ChatSessionRepository
import io.reactivex.Completable
import io.reactivex.Single
import java.util.UUID
import javax.inject.Inject
import org.threeten.bp.Instant

/**
 * Holds no state of its own beyond the injected collaborators, so separate notifications interact
 * only through the repositories.
 */
class IncomingMessageDelegate @Inject constructor(
    private val messageRepository: MessageRepository,
    private val wrgService: WrgService,
    private val wrgErrorDelegate: ChatWrgErrorDelegate,
    private val webRtcConfigRepository: WebRtcConfigRepository,
    private val chatSessionRepository: ChatSessionRepository,
    private val authenticationManager: AuthenticationManager,
    private val timeProvider: TimeProvider,
    private val smartAppAnalytics: SmartAppAnalytics,
    private val incomingMessageFactory: IncomingMessageFactory,
) {

    fun onNewInviteMessage(notification: ChatSessionInvitationNotification): Completable {
        val messageId = toMessageId(notification)
        // Sent as soon as this method is called, not when the returned Completable is subscribed;
        // the id is null when neither initial message yields a parsable resource URL.
        smartAppAnalytics.send(WrgChatEvents.inviteReceived(messageId?.id))
        return getWebRtcConfig().flatMapCompletable { webRtcConfig ->
            val chatSessionInformationUrl = checkNotNull(notification.link?.getChatSessionInformationLinkHref())
            val messageIdTimestamp = getTimestamp(messageId)
            when {
                chatSessionInformationUrl.isOneToOneSession() -> {
                    // For one-to-one sessions the chat is keyed by the originator's tel URI, not
                    // by anything in the session URL.
                    val headerChatId = ChatId(notification.originatorAddress.parseTelUri())
                    // Storing, confirming and showing start only after the accept completes, so if
                    // the accept still fails after retryOnError, nothing is stored or shown.
                    acceptOneToOneInvite(chatSessionInformationUrl, webRtcConfig)
                        .andThen(storeConfirmAndShow(headerChatId, chatSessionInformationUrl, messageIdTimestamp, notification, webRtcConfig, messageId))
                }
                chatSessionInformationUrl.isGroupSession() -> {
                    val groupChatId = chatSessionInformationUrl.parseGroupChatId()
                    val conversationId = chatSessionInformationUrl.parseConversationId(groupChatId)
                    val contributionId = chatSessionInformationUrl.parseContributionId(groupChatId)
                    acceptGroupInvite(chatSessionInformationUrl, contributionId, conversationId)
                        .andThen(storeConfirmAndShow(groupChatId, chatSessionInformationUrl, messageIdTimestamp, notification, webRtcConfig, messageId))
                }
                else -> Completable.error(IllegalStateException("Cannot find invitation's chat id for $chatSessionInformationUrl"))
            }
        }
    }

    /**
     * Takes only the first emitted config; if the update stream completes without emitting, the
     * Single fails with NoSuchElementException.
     */
    private fun getWebRtcConfig(): Single<WebRtcConfig> =
        webRtcConfigRepository.getWebRtcConfigUpdates()
            .firstOrError()

    /**
     * Failures go through retryOnError with wrgErrorDelegate.onError, so whether a failed accept
     * is retried depends on that delegate.
     */
    internal fun acceptOneToOneInvite(sessionLink: String, webRtcConfig: WebRtcConfig): Completable =
        wrgService.acceptInvite(sessionLink, webRtcConfig.appTelUri.telUriWithNumberPrefix)
            .doOnSubscribe { Logger.d("Accepting one-to-one invite") }
            .retryOnError(wrgErrorDelegate::onError)

    internal fun acceptGroupInvite(sessionLink: String, contributionId: String, conversationId: String): Completable =
        Completable.error(UnsupportedOperationException("Not implemented"))
            .doOnSubscribe { Logger.d("Accepting group invite $sessionLink $contributionId $conversationId") }

    /**
     * The initial text message is tried first; the multimedia message is used only when the text
     * message, its URL or the parsed id is null.
     */
    private fun toMessageId(notification: ChatSessionInvitationNotification): MessageId? =
        notification.initialTextMessage?.resourceUrl?.parseMessageId()
            ?: notification.initialMultimediaMessage?.resourceUrl?.parseMessageId()

    /**
     * Prefers the time encoded in the message id and falls back to TimeProvider's current time
     * when the id, or its parsed timestamp, is null.
     */
    internal fun getTimestamp(messageId: MessageId?) =
        (messageId?.parseMessageIdTimestamp() ?: timeProvider.now())

    /**
     * Storage and delivery-confirmation errors are logged and swallowed so the initial message is
     * still shown, and only an error from showInitialMessage reaches the caller. Without a parsed
     * message id, a random UUID is used so the message can still be added.
     */
    internal fun storeConfirmAndShow(
        headerChatId: ChatId,
        chatSessionInformationUrl: String,
        messageIdTimestamp: Instant,
        notification: ChatSessionInvitationNotification,
        webRtcConfig: WebRtcConfig,
        messageId: MessageId?
    ): Completable =
        storeInvite(headerChatId, chatSessionInformationUrl, messageIdTimestamp)
            .doOnError { Logger.e(it, "Error storing invite") }
            .onErrorComplete()
            .andThen(confirmDelivered(notification, webRtcConfig)
                .doOnError { Logger.e(it, "Error confirming delivery") }
                .onErrorComplete())
            .andThen(showInitialMessage(headerChatId, messageId ?: MessageId(UUID.randomUUID().toString()), messageIdTimestamp, notification))

    /**
     * Runs only after getCustomerId succeeds, so a missing token fails this whole step, which
     * storeConfirmAndShow then logs and ignores.
     */
    private fun storeInvite(
        headerChatId: ChatId,
        chatSessionInformationUrl: String,
        messageIdTimestamp: Instant
    ) =
        getCustomerId()
            .flatMap {
                // The session is only stored when its contribution id belongs to the current customer
                val shouldStoreSession = chatSessionInformationUrl.parseContributionId(headerChatId).startsWith(it)
                Logger.d("Should store session URL for $it? $shouldStoreSession")
                Single.just(shouldStoreSession)
            }
            .flatMapCompletable {
                // fromCallable defers addSession until subscription. The session time is kept as
                // whole epoch seconds, so sub-second precision is dropped.
                Completable.fromCallable {
                    if (it) {
                        Logger.d("Storing session URL")
                        chatSessionRepository.addSession(
                            ChatSession(headerChatId, chatSessionInformationUrl, messageIdTimestamp.epochSecond)
                        )
                    } else {
                        Logger.w("Not storing session URL")
                    }
                }
            }

    /**
     * Reads only the current token. A token that is not Token.Available filters to an empty Maybe,
     * which switchIfEmpty turns into an IllegalStateException.
     */
    private fun getCustomerId() =
        authenticationManager.accessTokenUpdates
            .firstOrError()
            .filter { it is Token.Available }
            .cast(Token.Available::class.java)
            .map { it.accessToken.sub }
            .switchIfEmpty(Single.error(IllegalStateException("Could not get VF-Sub from token")))

    private fun showInitialMessage(
        chatId: ChatId,
        messageId: MessageId,
        messageTimestamp: Instant,
        notification: ChatSessionInvitationNotification,
    ): Completable = Completable.fromCallable {
        // Creation and insertion run at subscription, and any exception thrown by the factory or
        // the repository becomes this Completable's error.
        val message = incomingMessageFactory.createInitialMessage(messageId, messageTimestamp, notification)
        Logger.d("Initial message received for chat #${chatId.id}: $message")
        messageRepository.addNewMessage(chatId, message)
    }

    /**
     * A null status list counts as not requested, so no receipt is sent.
     */
    private fun checkMessageDelivered(requestedMessageStatuses: List<MessageStatus>?): Boolean =
        requestedMessageStatuses?.contains(MessageStatus.Delivered) ?: false

    /**
     * The order sets priority: initial text URL, then initial multimedia URL, then the
     * notification's chat-message link; the result is null only when all three are missing.
     */
    private fun checkResourceUrl(notification: ChatSessionInvitationNotification): String? =
        notification.initialTextMessage?.resourceUrl
            ?: notification.initialMultimediaMessage?.resourceUrl
            ?: notification.link?.getChatMessageLinkHref()

    private fun confirmDelivered(
        notification: ChatSessionInvitationNotification,
        webRtcConfig: WebRtcConfig
    ): Completable =
        Single.fromCallable {
            // Delivery counts as requested if either initial message lists Delivered.
            val messageDelivered = checkMessageDelivered(notification.initialTextMessage?.requestedMessageStatuses)
                    || checkMessageDelivered(notification.initialMultimediaMessage?.requestedMessageStatuses)

            // The flag is paired with URL presence. For example, statuses [Delivered] with no URL
            // anywhere yields false and completes without calling the gateway, so the checkNotNull
            // below cannot fail.
            val messageResourceUrl = checkResourceUrl(notification)

            (messageDelivered && messageResourceUrl != null) to messageResourceUrl
        }.flatMapCompletable { (messageDelivered: Boolean, messageResourceUrl: String?) ->
            if (messageDelivered) {
                // The Delivered receipt is sent as the app's own tel URI, and failures are routed
                // through retryOnError with wrgErrorDelegate.
                wrgService.updateMessage(checkNotNull(messageResourceUrl), webRtcConfig.appTelUri.telUriWithNumberPrefix, MessageStatus.Delivered)
                    .retryOnError(wrgErrorDelegate::onError)
            } else {
                Completable.complete()
            }
        }

    /**
     * The message is stored and analytics are sent before the config is read, so a failing config
     * or receipt leaves the message in the repository. A failure in showNewTextMessage stops the
     * chain, and no receipt is sent.
     */
    fun onNewTextMessage(notification: TextChatMessageNotification): Completable =
        showNewTextMessage(notification)
            .andThen(getWebRtcConfig()
                .flatMapCompletable { webRtcConfig ->
                    confirmDelivered(
                        notification.chatTextMessage.requestedMessageStatuses,
                        notification.chatTextMessage.resourceUrl,
                        notification.link,
                        webRtcConfig
                    )
                }
            )

    private fun showNewTextMessage(
        notification: TextChatMessageNotification
    ): Completable = Completable.fromCallable {
        // May throw for an unrecognised session URL; inside fromCallable that becomes this
        // Completable's error before anything is stored.
        val headerChatId = parseTelUriOrContributionChatId(notification.link, notification.senderAddress)
        val message = incomingMessageFactory.createReceivedTextMessage(notification)
        Logger.d("New text message received for chat #${headerChatId.id}: $message")
        messageRepository.addNewMessage(headerChatId, message)
        // Analytics fire only after addNewMessage returns without throwing.
        smartAppAnalytics.send(Events.chatMessageReceived())
    }

    /**
     * Follows the same order as onNewTextMessage (store first, then confirm delivery), using the
     * multimedia message's statuses and URL.
     */
    fun onNewMultimediaMessage(notification: MultimediaChatMessageNotification): Completable =
        showNewImageMessage(notification).andThen(
            getWebRtcConfig().flatMapCompletable { webRtcConfig ->
                confirmDelivered(
                    notification.chatMultimediaMessage.requestedMessageStatuses,
                    notification.chatMultimediaMessage.resourceUrl,
                    notification.link,
                    webRtcConfig
                )
            }
        )

    private fun showNewImageMessage(
        notification: MultimediaChatMessageNotification
    ): Completable = Completable.fromCallable {
        val headerChatId = parseTelUriOrContributionChatId(notification.link, notification.senderAddress)
        val message = incomingMessageFactory.createAttachmentMessage(notification)
        Logger.d("New Image message received for chat #${headerChatId.id}: $message")
        messageRepository.addNewMessage(headerChatId, message)
        smartAppAnalytics.send(Events.chatMessageReceived())
    }

    /**
     * Per-message counterpart of the invitation overload: an explicit resourceUrl wins over the
     * notification's chat-message link, and the same pairing of flag and URL keeps checkNotNull
     * from failing.
     */
    private fun confirmDelivered(
        requestedMessageStatuses: List<MessageStatus>?,
        resourceUrl: String?,
        link: List<Link>?,
        webRtcConfig: WebRtcConfig
    ): Completable =
        Single.fromCallable {
            val messageDelivered = requestedMessageStatuses?.contains(MessageStatus.Delivered) ?: false
            val messageResourceUrl = resourceUrl ?: link?.getChatMessageLinkHref()

            (messageDelivered && messageResourceUrl != null) to messageResourceUrl
        }.flatMapCompletable { (messageDelivered, messageResourceUrl) ->
            if (messageDelivered) {
                wrgService.updateMessage(checkNotNull(messageResourceUrl), webRtcConfig.appTelUri.telUriWithNumberPrefix, MessageStatus.Delivered)
                    .retryOnError(wrgErrorDelegate::onError)
            } else {
                Completable.complete()
            }
        }

    /**
     * With no link list or no session-information link, the sender's tel URI becomes the chat id;
     * a session URL that is neither one-to-one nor group throws through error().
     */
    private fun parseTelUriOrContributionChatId(link: List<Link>?, senderAddress: String) =
        link?.getChatSessionInformationLinkHref()?.let { chatSessionInformationUrl ->
            when {
                chatSessionInformationUrl.isOneToOneSession() -> ChatId(senderAddress.parseTelUri())
                // Group messages are keyed by the group chat id parsed from the URL, regardless of
                // which member sent them.
                chatSessionInformationUrl.isGroupSession() -> chatSessionInformationUrl.parseGroupChatId()
                else -> error("Cannot find message's chat id for $chatSessionInformationUrl")
            }
        } ?: ChatId(senderAddress.parseTelUri())
}
