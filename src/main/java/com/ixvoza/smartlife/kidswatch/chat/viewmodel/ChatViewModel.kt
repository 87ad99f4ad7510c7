/*
 * Turns a watch's chat and call availability into one screen state for a chat tab, and sends
 * one-off navigation and settings events to the view. Three inputs are merged when the object is
 * built: the combined VoIP and chat gateway connection status, the chat feed derived from the
 * device's shareable features, and whether incoming notifications are off. Once both connections
 * report AVAILABLE, the chat data is fetched, and the feed flow then maps repository data into
 * Chats, CallOnly or an error state. Loading, content and error paths all write the same LiveData,
 * so whichever writes last is what the view shows.
 */
package com.ixvoza.smartlife.kidswatch.chat.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ixvoza.smartlife.analytics.SmartAppAnalytics
import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.appfoundation.usecases.DeviceImageUseCase
import com.ixvoza.smartlife.appfoundation.SingleLiveEvent
import com.ixvoza.smartlife.appfoundation.notifications.NotificationsGateway
import com.ixvoza.smartlife.avatar.AvatarRepository
import com.ixvoza.smartlife.common.coroutines.DispatcherProvider
import com.ixvoza.smartlife.common.livedata.emit
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.deeplinks.DeepLink
import com.ixvoza.smartlife.deeplinks.DeepLinkRepository
import com.ixvoza.smartlife.kidswatch.analytics.Events
import com.ixvoza.smartlife.kidswatch.chat.NeoChatPerformanceTrace
import com.ixvoza.smartlife.kidswatch.chat.repository.ChatConnectionStatus
import com.ixvoza.smartlife.kidswatch.chat.repository.ChatRepository
import com.ixvoza.smartlife.kidswatch.chat.view.model.ChatFeedItem
import com.ixvoza.smartlife.shareddevices.DeviceShareableAsset
import com.ixvoza.smartlife.shareddevices.ShareableAsset
import com.ixvoza.smartlife.shareddevices.SharedDevicesRepository
import com.ixvoza.smartlife.voip.VoIPConnectionStatus
import com.ixvoza.smartlife.voip.permission.CallPermissionStatusRepository
import com.ixvoza.smartlife.wrg.model.ConnectionStatus

import java.io.IOException

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.awaitFirst

/**
 * The class is built with one device UID and an ownership flag, and both stay fixed for its whole
 * life; every repository query and feature check uses them.
 */
@ExperimentalCoroutinesApi
@FlowPreview
class ChatViewModel internal constructor(
    private val voIPConnectionStatus: VoIPConnectionStatus,
    private val chatConnectionStatus: ChatConnectionStatus,
    private val chatRepository: ChatRepository,
    private val sharedDevicesRepository: SharedDevicesRepository,
    internal val avatarRepository: AvatarRepository,
    internal val mapper: ChatMapper,
    private val notificationsGateway: NotificationsGateway,
    private val dispatchers: DispatcherProvider,
    private val smartAppAnalytics: SmartAppAnalytics,
    internal val owned: Boolean,
    internal val deviceUid: String,
    private val deepLinkRepository: DeepLinkRepository,
    private val callPermissionStatusRepository: CallPermissionStatusRepository,
    private val neoChatPerformanceTrace: NeoChatPerformanceTrace
) : BaseViewModel() {

    /**
     * Written from the combined pipeline, from showLoading and from onChatFetchError, so a fetch
     * failure can replace content that the pipeline emitted earlier.
     */
    private val viewStateEmitter = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> = viewStateEmitter

    /**
     * Navigation and the settings prompt go through this channel instead of viewState, so they are
     * not part of the state the screen redraws from.
     */
    private val viewEventsEmitter: MutableLiveData<ViewEvent> = SingleLiveEvent()
    val viewEvents: LiveData<ViewEvent> = viewEventsEmitter

    /**
     * The replay of 1 lets the combine in observeDataAndStatusChanges read the latest flag.
     * Because combine waits for every source to emit once, nothing reaches viewState until
     * checkNotificationsDisabled has emitted at least once.
     */
    private val notificationsDisabledFlow = MutableSharedFlow<Boolean>(
        replay = 1
    )

    /**
     * The pipeline starts during construction, so every injected dependency must already be usable
     * here.
     */
    init {
        observeDataAndStatusChanges()
    }

    /**
     * Does nothing unless the repository reports that call permissions are denied; in that case it
     * emits ShowGoToSettings.
     */
    private fun checkIfCallPermissionsDenied() {
        if (callPermissionStatusRepository.getCallPermissionsDenied()) {
            callPermissionStatusRepository.showGoToSettingsDialog(false)
            viewEventsEmitter.emit {
                ViewEvent.ShowGoToSettings
            }
        }
    }

    /**
     * Each call launches a new coroutine and emits the inverted flag. Emitting the same value
     * again is dropped downstream by distinctUntilChanged.
     */
    private fun checkNotificationsDisabled() {
        viewModelScope.launch {
            val enabled = notificationsGateway.areNotificationsEnabled("NotificationServiceChannelIdIncoming")
            notificationsDisabledFlow.emit(!enabled)
        }
    }

    /**
     * Chat or group-chat access wins over calls alone. For example, a device with CALLS but
     * without CHAT or GROUP_CHAT yields a single CallOnly, and one with none of the three yields
     * FeatureNotAvailable.
     */
    internal fun convertToViewState(
        deviceUid: String,
        deviceShareableAsset: DeviceShareableAsset,
        owned: Boolean
    ): Flow<ViewState> {
        val isCallingEnabled = deviceShareableAsset.hasFeature(owned, ShareableAsset.CALLS)

        return if (deviceShareableAsset.hasFeature(owned, ShareableAsset.CHAT) ||
            deviceShareableAsset.hasFeature(owned, ShareableAsset.GROUP_CHAT)
        ) {
            getChatsAsViewState(deviceUid, isCallingEnabled)
        } else if (isCallingEnabled) {
            flowOf(ViewState.Content.CallOnly())
        } else {
            flowOf(ViewState.Error.FeatureNotAvailable)
        }
    }

    /**
     * Failures are not sent through the combined flow; they go straight to viewState as an error,
     * with the trace stopped as a failure.
     */
    private fun fetchChatData() {
        viewModelScope.launch {
            try {
                chatRepository.fetchDeviceAndWebRtcConfig(deviceUid)
            } catch (throwable: Throwable) {
                onChatFetchError(throwable)
            }
        }
    }

    /**
     * The flow is cold, so the notification check runs only when it is collected, and that
     * supplies the first value the combine needs. flatMapLatest cancels the previous feed flow
     * whenever the device's shareable features change.
     */
    private fun getChatData() = flow {
        checkNotificationsDisabled()
        emitAll(
            sharedDevicesRepository
                .getSharableAssetsFlow(deviceUid)
                .flatMapLatest { deviceShareableAsset ->
                    convertToViewState(deviceUid, deviceShareableAsset, owned)
                }
        )
    }

    /**
     * Each chat update suspends until the avatar stream emits, and then builds the device image.
     * Empty feeds are filtered out, so the previous state stays on screen. A non-empty feed always
     * fills at least one of chat and groupChat, because every item is either a group chat or not.
     */
    private fun getChatsAsViewState(deviceUid: String, isCallingEnabled: Boolean): Flow<ViewState> =
        chatRepository.getChats(deviceUid)
            .map { chatData -> ChatMapper.ChatListAndAvatars(chatData.chatList, DeviceImageUseCase.getDeviceImage(chatData.device, avatarRepository.getAvatars().awaitFirst(), EmptyProductImages)) }
            .map { chatFeed -> mapper.mapChatFeed(chatFeed) }
            .filter { chatFeed -> chatFeed.isNotEmpty() }
            .map { chatFeed ->
                ViewState.Content.Chats(
                    chat = chatFeed.firstOrNull { !it.isGroupChat },
                    groupChat = chatFeed.firstOrNull { it.isGroupChat },
                    isCallingEnabled = isCallingEnabled
                )
            }

    /**
     * Navigation happens only for a chat deep link with a one-to-one chat. Otherwise the deep link
     * stays pending and no state is emitted.
     */
    private fun handleDeeplink(viewState: ViewState) {
        deepLinkRepository.getDeepLink()?.let { deepLink ->
            if (deepLink is DeepLink.Chat && viewState is ViewState.Content.Chats && viewState.chat != null) {
                navigateToChatDetails(viewState)
            }
        }
    }

    /**
     * Throwing inside catch sends the wrapped error out of the collection started by launchIn,
     * which ends the availability pipeline.
     */
    private fun handleUnexpectedError(throwable: Throwable) {
        throw UnsupportedOperationException(throwable)
    }

    /**
     * While a chat deep link is pending, the state is not shown; it is used only to try the
     * navigation, so the screen keeps its previous value.
     */
    private fun handleViewState(viewState: ViewState) {
        stopChatDataLoadingTrace(viewState)
        Logger.d("Emitting view state: $viewState")
        if (deepLinkRepository.getDeepLink() == null || deepLinkRepository.getDeepLink() !is DeepLink.Chat) {
            viewStateEmitter.emit { viewState }
        } else {
            handleDeeplink(viewState)
        }
    }

    /**
     * The error branch is not reached from handleDeeplink, which checks chat for null first. The
     * deep link is reset after the click, so later states are emitted normally.
     */
    private fun navigateToChatDetails(viewState: ViewState.Content.Chats) {
        val chat =
            viewState.chat ?: error("No one to one chat feed item found")
        onChatItemClick(chat)
        deepLinkRepository.resetDeepLink()
    }

    /**
     * The branches are checked in order, which sets their precedence. Chat AVAILABLE with VoIP
     * CONNECTING gives CONNECTING, and chat CHECKING with VoIP NOT_AVAILABLE gives CHECKING. Every
     * emission where both are AVAILABLE starts a new fetch.
     */
    private fun observeChatAndVoIPAvailability(): Flow<ConnectionStatus> {
        return combine(
            voIPConnectionStatus.connectionStatus.distinctUntilChanged().asFlow(),
            chatConnectionStatus.chatStatus.distinctUntilChanged().asFlow()
        ) { voIPStatus, chatGatewayStatus ->
            Logger.d("VoIPStatus: $voIPStatus, ChatStatus: $chatGatewayStatus")
            when {
                chatGatewayStatus == ConnectionStatus.AVAILABLE && voIPStatus == ConnectionStatus.AVAILABLE -> {
                    fetchChatData()
                    ConnectionStatus.AVAILABLE
                }
                chatGatewayStatus == ConnectionStatus.CHECKING -> ConnectionStatus.CHECKING
                chatGatewayStatus == ConnectionStatus.CONNECTING || voIPStatus == ConnectionStatus.CONNECTING -> ConnectionStatus.CONNECTING
                chatGatewayStatus == ConnectionStatus.NOT_AVAILABLE || voIPStatus == ConnectionStatus.NOT_AVAILABLE -> ConnectionStatus.NOT_AVAILABLE
                chatGatewayStatus == ConnectionStatus.FATAL_ERROR || voIPStatus == ConnectionStatus.FATAL_ERROR -> ConnectionStatus.FATAL_ERROR
                else -> ConnectionStatus.ERROR
            }
        }.onStart {
            showLoading()
        }.catch {
            handleUnexpectedError(it)
        }
    }

    /**
     * Loading is shown only when chats are not already on screen, so a restart keeps the existing
     * content. Errors become a final error state; an IOException gives ConnectionError, anything
     * else gives GenericError.
     */
    private fun observeChats(): Flow<ViewState> {
        return getChatData()
            .onStart {
                neoChatPerformanceTrace.startChatDataLoading()
                if (viewStateEmitter.value !is ViewState.Content.Chats) {
                    showLoading()
                }
            }
            .catch {
                Logger.e(it, "Error loading neo chats")
                emit(it.toErrorViewState())
            }
    }

    /**
     * CONNECTING is folded into CHECKING here. For every status except AVAILABLE, the view state
     * in the pair is only logged, because onEach chooses its own error state.
     */
    private fun observeDataAndStatusChanges() =
        combine(
            observeChatAndVoIPAvailability(),
            observeChats(),
            notificationsDisabledFlow.asSharedFlow().distinctUntilChanged(),
        ) { availability, chatData, isNotificationsDisabled ->
            when (availability) {
                ConnectionStatus.CHECKING,
                ConnectionStatus.CONNECTING -> ConnectionStatus.CHECKING to ViewState.Loading

                ConnectionStatus.NOT_AVAILABLE -> ConnectionStatus.NOT_AVAILABLE to ViewState.Error.ConnectionError(
                    IOException()
                )

                // Carries the notifications-disabled flag into the content states
                ConnectionStatus.AVAILABLE -> ConnectionStatus.AVAILABLE to when (chatData) {
                    is ViewState.Content.Chats -> chatData.copy(showNotificationsDisabled = isNotificationsDisabled)
                    is ViewState.Content.CallOnly -> chatData.copy(showNotificationsDisabled = isNotificationsDisabled)
                    else -> chatData
                }

                ConnectionStatus.ERROR -> ConnectionStatus.ERROR to ViewState.Error.GenericError()
                ConnectionStatus.FATAL_ERROR -> ConnectionStatus.FATAL_ERROR to ViewState.Error.GenericError()
            }
        }.onEach { (availability, viewState) ->
            Logger.d("Chat And VoIP availability changed. Is ready?: $availability")
            Logger.d("Chat Data: $viewState")

            // Only the AVAILABLE branch uses the combined chat state; every other branch sets a
            // fixed loading or error state.
            when (availability) {
                ConnectionStatus.CHECKING,
                ConnectionStatus.CONNECTING -> {
                    Logger.d("Showing loading state as gateway checking/connecting: $availability")
                    showLoading()
                }

                ConnectionStatus.AVAILABLE -> {
                    Logger.d("Loading chats now that web sockets are ready")
                    handleViewState(viewState)
                }

                ConnectionStatus.NOT_AVAILABLE -> {
                    Logger.d("Chat And/Or VoIP availability lost. Showing error")
                    // Losing either connection gives the manual-retry state, not the
                    // ConnectionError built for the pair.
                    viewStateEmitter.emit { ViewState.Error.WebRtcManualRetryError }
                }

                ConnectionStatus.ERROR -> {
                    Logger.e(
                        IllegalStateException(),
                        "Chat And/Or VoIP availability error. Showing retry error screen"
                    )
                    viewStateEmitter.emit { ViewState.Error.GenericError() }
                }

                ConnectionStatus.FATAL_ERROR -> {
                    Logger.e(
                        IllegalStateException(),
                        "Chat And/Or VoIP availability fatal error. Showing fatal error screen"
                    )
                    // Only the fatal branch reports an analytics event before showing the no-retry
                    // state.
                    smartAppAnalytics.send(Events.wrgNoRetryErrorOccurred("ChatTab"))
                    viewStateEmitter.emit { ViewState.Error.WebRtcNoRetryError }
                }
            }
        }.flowOn(dispatchers.io()).launchIn(viewModelScope)

    /**
     * Runs on a failed fetch and shows the same error mapping that observeChats uses.
     */
    private fun onChatFetchError(error: Throwable) {
        stopChatDataLoadingError()
        Logger.e(error, "Error fetching data for neo chats")
        viewStateEmitter.emit { error.toErrorViewState() }
    }

    private fun showLoading() {
        viewStateEmitter.emit { ViewState.Loading }
    }

    private fun stopChatDataLoadingError() {
        neoChatPerformanceTrace.stopChatDataLoadingError()
    }

    private fun stopChatDataLoadingSuccess() {
        neoChatPerformanceTrace.stopChatDataLoadingSuccess()
    }

    /**
     * Only ConnectionError and GenericError stop the trace as failures. Every other state,
     * including FeatureNotAvailable and the WebRtc errors, stops it as a success.
     */
    private fun stopChatDataLoadingTrace(viewState: ViewState) {
        when (viewState) {
            is ViewState.Error.ConnectionError,
            is ViewState.Error.GenericError -> stopChatDataLoadingError()
            else -> stopChatDataLoadingSuccess()
        }
    }

    /**
     * Network-type failures (IOException) become ConnectionError; every other throwable becomes
     * GenericError, with the cause kept.
     */
    private fun Throwable.toErrorViewState(): ViewState.Error = when (this) {
        is IOException -> ViewState.Error.ConnectionError(cause = this)
        else -> ViewState.Error.GenericError(cause = this)
    }

    /**
     * Shows loading and fetches again without restarting the combined pipeline; failures come back
     * through onChatFetchError.
     */
    fun loadChats() {
        showLoading()
        fetchChatData()
    }

    /**
     * Analytics are sent only for one-to-one chats, but the selection event is emitted for both
     * kinds.
     */
    fun onChatItemClick(chatFeedItem: ChatFeedItem) {
        if (!chatFeedItem.isGroupChat) {
            smartAppAnalytics.send(Events.navigateToOneToOneConversation("ChatTab"))
        }
        viewEventsEmitter.emit { ViewEvent.ChatSelected(chatFeedItem) }
    }

    /**
     * Checks again on every resume, so a change made in system settings updates the permission
     * prompt and the notification flag.
     */
    fun resume() {
        checkIfCallPermissionsDenied()
        checkNotificationsDisabled()
    }

    sealed class ViewState {
        sealed class Content : ViewState() {
            /**
             * showNotificationsDisabled keeps its false default until the AVAILABLE branch of the
             * combine copies the current flag in.
             */
            data class Chats(
                val chat: ChatFeedItem?,
                val groupChat: ChatFeedItem?,
                val isCallingEnabled: Boolean,
                val showNotificationsDisabled: Boolean = false
            ) : Content()

            /**
             * Shown when calls are allowed but neither chat feature is; it carries only the
             * notification flag.
             */
            data class CallOnly(
                val showNotificationsDisabled: Boolean = false
            ) : Content()
        }

        sealed class Error : ViewState() {
            data class ConnectionError(val cause: Throwable) : Error()
            data class GenericError(val cause: Throwable? = null) : Error()
            /**
             * Set when a connection is lost (NOT_AVAILABLE) and not from any exception.
             */
            object WebRtcManualRetryError : Error()
            /**
             * Set only in the fatal-error branch, after the analytics event.
             */
            object WebRtcNoRetryError : Error()
            object FeatureNotAvailable : Error()
        }

        object Loading : ViewState()
    }

    sealed class ViewEvent {
        data class ChatSelected(val item: ChatFeedItem) : ViewEvent()
        object ShowGoToSettings : ViewEvent()
    }

    /**
     * These stop methods forward to the performance trace, one per kind of state; nothing in this
     * class calls them.
     */
    fun stopCallOnly() {
        neoChatPerformanceTrace.stopCallOnly()
    }

    fun stopChats() {
        neoChatPerformanceTrace.stopChats()
    }

    fun stopConnectionError() {
        neoChatPerformanceTrace.stopConnectionError()
    }

    fun stopFeatureNotAvailable() {
        neoChatPerformanceTrace.stopFeatureNotAvailable()
    }

    fun stopGenericError() {
        neoChatPerformanceTrace.stopGenericError()
    }

    fun stopWebRtcManualRetryError() {
        neoChatPerformanceTrace.stopWebRtcManualRetryError()
    }

    fun stopWebRtcNoRetryError() {
        neoChatPerformanceTrace.stopWebRtcNoRetryError()
    }
}
