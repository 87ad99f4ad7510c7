/*
 * Manages the chat connection to the WebRTC gateway and routes its notifications. connectChat
 * refreshes an expired access token, copies any saved registration into the session details, then
 * registers while fetching notifications missed since the last live web socket message. Those are
 * replayed before a valve is opened that lets live web socket messages through. Registration
 * callbacks create the web socket and its observers. The two disposable containers and the
 * connection status subjects are state shared between the connect flow and disconnectChat, which
 * tears all of it down.
 */
package com.ixvoza.smartlife.kidswatch.chat.repository

import android.annotation.SuppressLint
import com.ixvoza.smartlife.analytics.SmartAppAnalytics
import com.ixvoza.smartlife.common.TimeProvider
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.kidswatch.chat.Message
import com.ixvoza.smartlife.kidswatch.chat.work.WorkManagerMessageEnqueuer
import com.ixvoza.smartlife.network.kidswatch.webrtc.analytics.WrgChatEvents
import com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.oma.EventType
import com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.oma.Notification
import com.ixvoza.smartlife.wrg.chat.ChatId
import com.ixvoza.smartlife.wrg.chat.ChatSession
import com.ixvoza.smartlife.wrg.config.WebRtcConfigRepository
import com.ixvoza.smartlife.wrg.config.model.InstanceId
import com.ixvoza.smartlife.wrg.config.model.WebRtcConfig
import com.ixvoza.smartlife.wrg.di.Chat
import com.ixvoza.smartlife.wrg.extension.getChatSessionInformationLinkHref
import com.ixvoza.smartlife.wrg.extension.parseOneToOneChatId
import com.ixvoza.smartlife.wrg.model.CompletedRegistration
import com.ixvoza.smartlife.wrg.model.ConnectionInformation
import com.ixvoza.smartlife.wrg.model.NotificationChannel
import com.ixvoza.smartlife.wrg.preferences.ChatWrgPreferences
import com.ixvoza.smartlife.wrg.registration.NoRetryException
import com.ixvoza.smartlife.wrg.registration.RegistrationListener
import com.ixvoza.smartlife.wrg.registration.RegistrationStatusUpdateDelegate
import com.ixvoza.smartlife.wrg.registration.chat.ChatRegistrationStatusUpdateDelegate
import com.ixvoza.smartlife.wrg.registration.chat.RegisterOrReRegisterChatClient
import com.ixvoza.smartlife.wrg.repository.ChatSessionRepository
import com.ixvoza.smartlife.wrg.repository.WebRtcSessionDetailsProvider
import com.ixvoza.smartlife.wrg.repository.accesstoken.ChatAccessTokenDelegate
import com.ixvoza.smartlife.wrg.websocket.WebSocket
import hu.akarnokd.rxjava2.operators.ObservableTransformers
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import org.threeten.bp.DateTimeUtils
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Connection and notification handling is done here; enqueueing, sending and read receipts are
 * handed straight to their delegates.
 */
@Singleton
class ChatWebRtcGatewayImpl @Inject constructor(
    @Chat private val webRtcSessionDetailsProvider: WebRtcSessionDetailsProvider,
    @Chat private val webSocket: WebSocket,
    private val wrgPreferences: ChatWrgPreferences,
    private val registerOrReRegisterClient: RegisterOrReRegisterChatClient,
    private val registrationStatusUpdateDelegate: ChatRegistrationStatusUpdateDelegate,
    private val webRtcConfigRepository: WebRtcConfigRepository,
    private val timeProvider: TimeProvider,
    private val accessTokenDelegate: ChatAccessTokenDelegate,
    private val smartAppAnalytics: SmartAppAnalytics,
    private val chatConnectionStatus: ChatConnectionStatus,
    private val webSocketNotificationRepository: WebSocketNotificationRepository,
    private val chatSessionRepository: ChatSessionRepository,
    private val incomingMessageDelegate: IncomingMessageDelegate,
    private val messageStatusUpdateDelegate: MessageStatusUpdateDelegate,
    private val workManagerMessageEnqueuer: WorkManagerMessageEnqueuer,
    private val sendMessageDelegate: SendMessageDelegate
) : ChatWebRtcGateway, RegistrationListener, MessageEnqueuer, MessageSender, ReadReceiptSender {

    /**
     * Boolean values for the web socket message valve, where true lets messages through and false
     * holds them.
     */
    private companion object {
        @Deprecated("Used for code readability. D.R.Y.")
        const val OPEN_VALVE = true

        @Deprecated("Used for code readability. D.R.Y.")
        const val CLOSE_VALVE = !OPEN_VALVE

        @Deprecated("Used for code readability. D.R.Y.")
        const val CLOSED_BY_DEFAULT = CLOSE_VALVE
    }

    /**
     * Holds the subscription of the connect flow, so disconnectChat can cancel a connect that is
     * still running.
     */
    private val chatCompositeDisposable = CompositeDisposable()
    /**
     * Holds the web socket message and state subscriptions; it is cleared on its own each time a
     * new web socket is created.
     */
    private val chatWebSocketCompositeDisposable = CompositeDisposable()

    /**
     * Runs from the connect flow's doFinally and from disconnectChat, so it can run twice for one
     * connect; both calls push the same values.
     */
    private fun clearConnectToWrgState() {
        Logger.d("Clearing connect to Wrg state")
        setConnectingState(false)
        chatConnectionStatus.foregroundCheckComplete()
    }

    /**
     * A URL with no stored session is only logged, so repeated end events for the same invite
     * cause no error.
     */
    private fun clearInvite(chatSessionInformationUrl: String) {
        val chatSession = chatSessionRepository.getSessionWithUrl(chatSessionInformationUrl)

        if (chatSession == null) {
            Logger.d("No chat session found for $chatSessionInformationUrl")
        } else {
            Logger.d("Clearing session for chat #${chatSession.chatId}")
            chatSessionRepository.removeSession(chatSession)
        }
    }

    /**
     * doOnSubscribe adds the subscription to chatCompositeDisposable and raises the connecting
     * flag before any work starts. The token refresh and state restore finish before registration,
     * because registration is built from the restored session details. doFinally clears the
     * connecting state whether the flow completes, fails or is disposed.
     */
    private fun connectToWrg(
        webRtcConfig: WebRtcConfig,
        instanceId: InstanceId
    ): Completable =
        Completable.concat(
            listOf(
                refreshAccessTokenIfExpired(instanceId),
                restoreStateFromDisk()
            )
        ).doOnSubscribe(chatCompositeDisposable::add)
            .doOnSubscribe { setConnectingState(true) }
            .toSingleDefault(Unit)
            .flatMapCompletable { registerOrReRegister(webRtcConfig, instanceId) }
            .doFinally { clearConnectToWrgState() }

    /**
     * When no processed time is stored, startDate is passed as null; otherwise the stored time is
     * converted to a Date for the request.
     */
    private fun fetchMissedNotifications(): Single<List<Notification>> =
        webSocketNotificationRepository.getWebSocketEventHistory(
            startDate = wrgPreferences.getLastWebSocketMessageProcessedTime()?.let { DateTimeUtils.toDate(it) }
        ).doOnSubscribe {
            Logger.d(
                "Fetching missed chat notifications from " +
                        wrgPreferences.getLastWebSocketMessageProcessedTime()
            )
        }

    /**
     * checkNotNull throws inside fromCallable, so an event without a session link makes this
     * Completable fail instead of crashing the caller.
     */
    private fun handleChatSessionEvent(content: Notification.ChatEventNotification): Completable =
        Completable.fromCallable {
            @Suppress("DEPRECATION") val chatSessionInformationUrl: String =
                checkNotNull(content.link?.getChatSessionInformationLinkHref())

            // Accepted stores a session for the invite; the five ending events remove it; every
            // other event type is ignored.
            when (content.eventType) {
                EventType.Accepted -> {
                    smartAppAnalytics.send(WrgChatEvents.inviteAccepted())
                    storeInvite(chatSessionInformationUrl.parseOneToOneChatId(), chatSessionInformationUrl)
                }
                EventType.Timeout,
                EventType.Unreachable,
                EventType.SessionCancelled,
                EventType.SessionEnded,
                EventType.Declined -> clearInvite(chatSessionInformationUrl)
                else -> { /* do nothing */ }
            }
        }

    /**
     * concatMapCompletableDelayError runs each action in order, one after another. An error from
     * one action is held until the later actions have run.
     */
    private fun handleRegistrationEvent(
        notification: Notification.RegistrationInformationNotification
    ): Completable =
        registrationStatusUpdateDelegate.onRegistrationUpdate(
            notification = notification
        ).concatMapCompletableDelayError { action ->
            when (action) {
                RegistrationStatusUpdateDelegate.Action.ReRegistrationRequired -> onReRegistrationRequired()
                RegistrationStatusUpdateDelegate.Action.DisconnectedRequired ->
                    Completable.fromCallable(::disconnectChat)
            }
        }

    /**
     * The processed time is recorded only for live messages, and before handling them, so the next
     * missed-notification fetch starts from the last live message even if its handling failed.
     * Notification types not matched below complete without doing anything.
     */
    private fun handleWebSocketMessage(
        notification: Notification,
        isMissedNotification: Boolean = false
    ): Completable {
        Logger.d("Handling Web Socket Message")

        if (!isMissedNotification) {
            wrgPreferences.setLastWebSocketMessageProcessedTime(timeProvider.now())
        }

        return when (notification) {
            is Notification.RegistrationInformationNotification -> handleRegistrationEvent(
                notification
            )
            is Notification.ChatEventNotification -> handleChatSessionEvent(notification)
            is Notification.ChatSessionInvitationNotification ->
                incomingMessageDelegate.onNewInviteMessage(
                    notification = notification
                )
            is Notification.ChatMessageNotification.TextChatMessageNotification ->
                incomingMessageDelegate.onNewTextMessage(
                    notification = notification
                )
            is Notification.ChatMessageNotification.MultimediaChatMessageNotification ->
                incomingMessageDelegate.onNewMultimediaMessage(
                    notification = notification
                )
            is Notification.ChatMessageStatusNotification -> messageStatusUpdateDelegate.onMessageStatusUpdate(
                notification
            )
            else -> Completable.complete()
        }
    }

    /**
     * Any CLOSED state after the first emission leads to disconnectChat. That call clears
     * chatWebSocketCompositeDisposable, which also disposes this subscription.
     */
    @SuppressLint("CheckResult") // OK, false positive
    private fun observeWebSocketClosures() {
        webSocket.webSocketState
            .doOnSubscribe(chatWebSocketCompositeDisposable::add)
            .skip(1) // Ignore the current state emitted on subscription
            .filter { it == WebSocket.State.CLOSED }
            .subscribe({
                Logger.d("Web socket closed")
                disconnectChat()
            }, {
                Logger.e(t = it, message = "State error")
            })
    }

    /**
     * The valve starts closed, so live messages are held until processNewWebSocketMessages opens
     * it after missed notifications are replayed. Each message's errors are logged and turned into
     * completion, so one bad message does not end the stream. flatMap may let handling of several
     * messages overlap.
     */
    @SuppressLint("CheckResult") // OK, false positive
    private fun observeWebSocketMessages() {
        webSocket.webSocketMessages
            .compose(
                ObservableTransformers.valve(
                    chatConnectionStatus.isChatWebSocketMessageProcessingValve(),
                    CLOSED_BY_DEFAULT
                )
            )
            .doOnSubscribe(chatWebSocketCompositeDisposable::add)
            .flatMap { message ->
                handleWebSocketMessage(notification = message)
                    .doOnError {
                        Logger.e(
                            t = it,
                            message = "Error handling chat web socket message: $message. Will complete"
                        )
                    }
                    .onErrorComplete()
                    .andThen(Observable.just(message))
            }
            .subscribe({
                Logger.d("Message handled: $it")
            }, {
                Logger.e(it, "Message error")
            })
    }

    /**
     * Takes only the current config. The Completable fails if the config has no chat instance id.
     */
    private fun onReRegistrationRequired(): Completable =
        webRtcConfigRepository.getWebRtcConfigUpdates()
            .firstOrError()
            .flatMapCompletable { connectToWrg(it, checkNotNull(it.chatConfig?.instanceId)) }

    /**
     * Flattens the fetched list and handles each notification with isMissedNotification set, so
     * replay does not move the stored processed time. Errors per notification are swallowed in the
     * same way as for live messages.
     */
    private fun Single<List<Notification>>.processMissedNotifications(): Completable =
        toObservable()
            .flatMapIterable { it }
            .doOnNext { Logger.d("Processing missed chat notification: $it") }
            .flatMapCompletable { message ->
                handleWebSocketMessage(notification = message, isMissedNotification = true)
                    .doOnError {
                        Logger.e(
                            t = it,
                            message = "Error handling chat web socket message: $message. Will complete"
                        )
                    }
                    .onErrorComplete()
            }

    /**
     * Opening the valve releases live messages held during registration. They are handled after
     * the missed notifications, because this step is chained after that replay.
     */
    private fun processNewWebSocketMessages() =
        Completable.fromCallable {
            Logger.d("Opening chat valve so web socket messages are processed")
            setChatValveState(OPEN_VALVE)
        }

    /**
     * Completes at once when there is no stored registration or the token is still valid;
     * otherwise a new token is created and its value is ignored.
     */
    private fun refreshAccessTokenIfExpired(instanceId: InstanceId): Completable =
        wrgPreferences.getRegistration()?.wrgAccessToken?.let { wrgAccessToken ->
            if (wrgAccessToken.isTokenExpired()) {
                accessTokenDelegate.create(instanceId).ignoreElement()
            } else {
                Completable.complete()
            }
        } ?: Completable.complete()

    /**
     * zipWith waits for both registration and the missed-notification fetch; if either fails, the
     * whole chain fails. The registration is saved before the replay starts. On any error the chat
     * is disconnected, and a NoRetryException also raises the fatal error flag. The error still
     * reaches the subscriber.
     */
    private fun registerOrReRegister(
        webRtcConfig: WebRtcConfig,
        instanceId: InstanceId
    ): Completable =
        registerOrReRegisterClient.register(
            webRtcConfig = webRtcConfig,
            instanceId = instanceId,
            registrationListener = this
        ).zipWith(
            fetchMissedNotifications()
        ) { completedRegistration: CompletedRegistration, notifications ->
            wrgPreferences.setRegistration(completedRegistration)
            notifications
        }
            .processMissedNotifications()
            .andThen(processNewWebSocketMessages())
            .doOnError { error ->
                if (error is NoRetryException) {
                    setFatalErrorState(true)
                }

                disconnectChat()
            }

    /**
     * Without a saved registration, the session details provider is left as it is, and only the
     * log line runs.
     */
    private fun restoreStateFromDisk(): Completable =
        Completable.fromCallable {
            Logger.d("restoreStateFromDisk for WrgType: WrgType.CHAT")
            wrgPreferences.getRegistration()?.let { registration ->
                with(webRtcSessionDetailsProvider) {
                    sessionId = registration.connectionInformation.sessionId
                    clientId = registration.connectionInformation.clientId
                    accessToken = registration.wrgAccessToken.token
                }
            }
            Logger.d("restoreStateFromDisk for WrgType: WrgType.CHAT restored registration ${wrgPreferences.getRegistration() != null}")
        }

    /**
     * Pushes the new state into the subject that drives the valve in observeWebSocketMessages.
     */
    private fun setChatValveState(state: Boolean) {
        Logger.d("Setting chat valve state to: $state")
        chatConnectionStatus.isChatWebSocketMessageProcessingValve().onNext(state)
    }

    private fun setConnectingState(isConnecting: Boolean) {
        Logger.d("Updating isChatConnecting to $isConnecting")
        chatConnectionStatus.isChatConnectingSubject().onNext(isConnecting)
    }

    private fun setFatalErrorState(isFatalError: Boolean) {
        chatConnectionStatus.isChatFatalErrorSubject().onNext(isFatalError)
    }

    /**
     * Called for an Accepted event with the chat id parsed from the session information URL.
     */
    private fun storeInvite(chatId: ChatId, chatSessionInformationUrl: String) {
        Logger.d("Storing session for chat #$chatId: $chatSessionInformationUrl")
        chatSessionRepository.addSession(chatSession = ChatSession(chatId, chatSessionInformationUrl))
    }

    override fun connectChat(webRtcConfig: WebRtcConfig, instanceId: InstanceId): Completable {
        Logger.d("instanceId: ${instanceId.id}")
        return connectToWrg(webRtcConfig, instanceId)
    }

    /**
     * The valve is closed first so that no held message is released during teardown. clear, unlike
     * dispose, leaves both containers usable for the next connect. The connect flow's doFinally
     * may also call clearConnectToWrgState once its subscription is cleared.
     */
    override fun disconnectChat() {
        Logger.d("Disconnecting chat")
        setChatValveState(state = CLOSE_VALVE)

        Logger.d("Cancelling any on-going chat streams")
        chatCompositeDisposable.clear()
        chatWebSocketCompositeDisposable.clear()

        webSocket.disconnect()

        clearConnectToWrgState()
    }

    /**
     * Only the session and client ids are updated here; the access token set by
     * restoreStateFromDisk stays as it is.
     */
    override fun onConnectionInfo(connectionInformation: ConnectionInformation) {
        with(webRtcSessionDetailsProvider) {
            sessionId = connectionInformation.sessionId
            clientId = connectionInformation.clientId
        }
    }

    /**
     * Old observers are cleared first so that repeated calls do not stack subscriptions. Both
     * observers subscribe before connect so that no early message or state change is missed.
     */
    override fun onWebSocketCreationRequired(
        notificationChannel: NotificationChannel,
        connectionInformation: ConnectionInformation
    ) {
        chatWebSocketCompositeDisposable.clear()

        observeWebSocketMessages()
        observeWebSocketClosures()

        webSocket.connect(
            webSocketUrl = notificationChannel.channelUrl,
            sessionId = connectionInformation.sessionId,
            clientId = connectionInformation.clientId
        )
    }

    /**
     * Enqueueing, sending and read receipts are passed unchanged to their delegates.
     */
    override fun enqueueUnsentMessages() = workManagerMessageEnqueuer.enqueueUnsentMessages()

    override fun sendMessage(chatId: ChatId, message: Message.SentMessage, customerId: String) =
        sendMessageDelegate.sendMessage(chatId, message, customerId)

    override fun sendMessageReadReceipt(message: Message.ReceivedMessage): Completable =
        sendMessageDelegate.sendMessageReadReceipt(message)
}
