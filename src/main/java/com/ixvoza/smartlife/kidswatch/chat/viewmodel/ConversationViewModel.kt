/*
 * Drives the kids-watch chat conversation screen: it publishes screen states through viewState and
 * one-off UI events through viewEvent. load starts two sources that both call loadConversation,
 * the in-memory message flow and the chat connection status stream; loadConversation then shows
 * cached messages and keeps the feed live through observeMessages. The text composer counts
 * characters after collapsing each emoji code to one character. The voice-message flow moves
 * through the draft repository's states and a shared voice player. Tapping media either opens a
 * fullscreen viewer or retries the download and reports whether the files now exist.
 */
package com.ixvoza.smartlife.kidswatch.chat.viewmodel

import androidx.annotation.DrawableRes
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixvoza.smartlife.analytics.SmartAppAnalytics
import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.appfoundation.SingleLiveEvent
import com.ixvoza.smartlife.common.coroutines.DispatcherProvider
import com.ixvoza.smartlife.common.exhaustive
import com.ixvoza.smartlife.common.livedata.coEmit
import com.ixvoza.smartlife.common.livedata.emit
import com.ixvoza.smartlife.common.livedata.emitOnMain
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.data.Error
import com.ixvoza.smartlife.data.Success
import com.ixvoza.smartlife.data.uimodels.misc.ProductImage
import com.ixvoza.smartlife.kidswatch.R
import com.ixvoza.smartlife.kidswatch.analytics.Events
import com.ixvoza.smartlife.kidswatch.call.repository.VoiceMessageDialogStatusRepository
import com.ixvoza.smartlife.kidswatch.chat.ChatWebRtcConnectionLifecycleManager
import com.ixvoza.smartlife.kidswatch.chat.GetTelUriToFriendlyNameMappings
import com.ixvoza.smartlife.kidswatch.chat.Message
import com.ixvoza.smartlife.kidswatch.chat.SendReadReceipts
import com.ixvoza.smartlife.kidswatch.chat.SendTextChatMessage
import com.ixvoza.smartlife.kidswatch.chat.VoiceRecordingPlayerManager
import com.ixvoza.smartlife.kidswatch.chat.audio.VoiceRecordingPlayer
import com.ixvoza.smartlife.kidswatch.chat.repository.ChatConnectionStatus
import com.ixvoza.smartlife.kidswatch.chat.repository.ChatRepository
import com.ixvoza.smartlife.kidswatch.chat.repository.DraftVoiceMessageRepository
import com.ixvoza.smartlife.kidswatch.chat.repository.Emoji
import com.ixvoza.smartlife.kidswatch.chat.repository.EmojiRepository
import com.ixvoza.smartlife.kidswatch.chat.repository.MessageRepository
import com.ixvoza.smartlife.kidswatch.chat.repository.VoiceMessageState
import com.ixvoza.smartlife.kidswatch.chat.repository.attachments.CheckIfFileExistUseCase
import com.ixvoza.smartlife.kidswatch.chat.repository.attachments.RetryMultimediaDownloadUseCase
import com.ixvoza.smartlife.kidswatch.chat.view.customviews.ConversationImageButtonState
import com.ixvoza.smartlife.kidswatch.chat.view.emoji.EmojiUtils
import com.ixvoza.smartlife.kidswatch.chat.view.model.ChatFeedItem
import com.ixvoza.smartlife.kidswatch.chat.view.model.ConversationFeedItem
import com.ixvoza.smartlife.kidswatch.chat.voiceMessage.DeleteVoiceMessageUseCase
import com.ixvoza.smartlife.kidswatch.chat.voiceMessage.RecordVoiceMessageUseCase
import com.ixvoza.smartlife.kidswatch.chat.voiceMessage.SendVoiceMessageUseCase
import com.ixvoza.smartlife.kidswatch.chat.voiceMessage.StopVoiceRecordingUseCase
import com.ixvoza.smartlife.kidswatch.chat.voiceMessage.UploadVoiceAttachmentUseCase
import com.ixvoza.smartlife.kidswatch.chat.webrtc.FileUploadResponse
import com.ixvoza.smartlife.kidswatch.settings.repository.SettingsRepository
import com.ixvoza.smartlife.voip.usecase.VoIPWebRtcConnectionManager
import com.ixvoza.smartlife.wrg.chat.ChatId
import com.ixvoza.smartlife.wrg.chat.MessageId
import com.ixvoza.smartlife.wrg.config.model.DeviceId
import com.ixvoza.smartlife.wrg.model.ConnectionStatus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.rxCompletable
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import kotlin.Pair
import kotlin.ranges.coerceAtLeast
import kotlin.ranges.coerceAtMost

/**
 * Limit on the composer's length, counted after each emoji code is collapsed to one character, so
 * ":)" counts as 1 toward the 150.
 */
private const val MAX_MESSAGE_LENGTH = 150
private const val ANALYTICS_SCREEN_NAME = "ChatScreen"

/**
 * Ties many repositories and use cases into one screen model. RxJava subscriptions and coroutine
 * jobs end up in three places: chatUpdatesDisposable, the base class's composite disposable, or
 * viewModelScope. Playback is shared through voiceRecordingPlayerManager, which has a single
 * onPlaybackCompleted slot, so whichever of draft or message playback set it last decides what
 * happens when playback finishes.
 */
@ExperimentalCoroutinesApi
class ConversationViewModel @Inject internal constructor(
    private val chatConnectionStatus: ChatConnectionStatus,
    private val dispatcher: DispatcherProvider,
    private val chatRepository: ChatRepository,
    internal val messageMapper: MessageMapper,
    internal val settingsRepository: SettingsRepository,
    internal val emojiRepository: EmojiRepository,
    internal val messageRepository: MessageRepository,
    internal val draftVoiceMessageRepository: DraftVoiceMessageRepository,
    internal val sendTextChatMessage: SendTextChatMessage,
    internal val getTelUriToFriendlyNameMappings: GetTelUriToFriendlyNameMappings,
    private val chatWebRtcConnectionLifecycleManager: ChatWebRtcConnectionLifecycleManager,
    private val voIPWebRtcConnectionManager: VoIPWebRtcConnectionManager,
    internal val sendReadReceipts: SendReadReceipts,
    private val smartAppAnalytics: SmartAppAnalytics,

    private val voiceMessageDialogStatusRepository: VoiceMessageDialogStatusRepository,
    private val recordVoiceMessageUseCase: RecordVoiceMessageUseCase,
    private val stopVoiceRecordingUseCase: StopVoiceRecordingUseCase,
    private val voiceRecordingPlayerManager: VoiceRecordingPlayerManager,
    private val deleteVoiceMessageUseCase: DeleteVoiceMessageUseCase,
    private val uploadVoiceAttachmentUseCase: UploadVoiceAttachmentUseCase,
    internal val sendVoiceMessageUseCase: SendVoiceMessageUseCase,

    private val getInMemoryMessagesUseCase: GetInMemoryMessagesUseCase,
    private val getMessagesUpdateUseCase: GetMessagesUpdateUseCase,
    internal val retryMultimediaDownloadUseCase: RetryMultimediaDownloadUseCase,
    private val checkIfFileExistUseCase: CheckIfFileExistUseCase,
    private val emojiUtils: EmojiUtils
) : BaseViewModel() {
    // The backing state holder. Coroutines on the io dispatcher and the draft flow write it with
    // postValue, which delivers later on main. showSending sets value directly, so it must run on
    // the main thread.
    internal val viewStateEmitter = MutableLiveData<ViewState>()
    // Event channel for one-off actions such as dialogs, keyboard, media viewers and retry
    // results, kept separate from the screen state.
    internal val viewEventEmitter = SingleLiveEvent<ViewEvent>()
    val viewState: LiveData<ViewState> = viewStateEmitter
    val viewEvent: LiveData<ViewEvent> = viewEventEmitter

    // Holds the connection-status subscription and every message-update subscription through
    // doOnSubscribe, so a new load clears them all before subscribing again.
    private val chatUpdatesDisposable = CompositeDisposable()
    // Keeps one message-update subscription: set disposes the previous one, so repeated
    // loadConversation calls do not stack feed observers.
    private val messagesUpdateDisposable = SerialDisposable()
    // The in-memory messages collector. load cancels it before starting a new one, so only one
    // collector runs at a time.
    private var inMemoryMessagesJob: Job? = null
    // One playback collector per message id. A finished job stays in the map until the next play
    // or seek of that id replaces it.
    private val playerUpdateJobs = mutableMapOf<MessageId, Job>()
    // Fixed id for the draft voice recording. It keeps draft playback events apart from real
    // messages and stops completion events for the draft from reaching the feed.
    private val draftMessageId = MessageId("draft")

    // Feed size last seen by sendChatMessageDisplayIfNeeded; -1 means no feed has arrived yet, so
    // the first feed sends no analytics.
    @VisibleForTesting
    internal var messageNumber = -1

    // Emoji set loaded by loadEmojis. Until it loads, or if loading fails, it stays empty, so
    // emoji codes then count at full length in the character counter.
    @VisibleForTesting
    internal var emojis: List<Emoji> = emptyList()

    // Used by both send methods: any uncaught failure goes to handleUnexpectedError, which
    // rethrows it wrapped in UnsupportedOperationException.
    private val unexpectedCoroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        handleUnexpectedError(throwable)
    }

    // Mirrors the draft voice message's lifecycle into view states for the whole life of the
    // model. The flow runs on the io dispatcher, which is why every branch uses postValue rather
    // than setting value.
    init {
        draftVoiceMessageRepository.draftMessageData
            .onEach {
                // New produces nothing, so whatever state the screen already holds stays in place.
                when (val messageState = it.state) {
                    VoiceMessageState.New -> {
                        // Do nothing state
                    }
                    VoiceMessageState.Recording -> viewStateEmitter.postValue(ViewState.DraftVoiceMessageState.Recording)
                    VoiceMessageState.Recorded -> viewStateEmitter.postValue(ViewState.DraftVoiceMessageState.Completed)
                    is VoiceMessageState.Uploaded -> {
                        // Upload success sets two things: a state for the UI, and an event
                        // carrying the upload response that sendVoiceMessage takes as its
                        // argument.
                        viewStateEmitter.postValue(ViewState.DraftVoiceMessageState.UploadComplete)
                        viewEventEmitter.postValue(ViewEvent.SendVoiceMessage(messageState.fileUploadResponse))
                    }
                    VoiceMessageState.Sent -> viewStateEmitter.postValue(ViewState.DraftVoiceMessageState.Sent)
                }
            }.flowOn(dispatcher.io())
            .launchIn(viewModelScope)
    }

    // Runs synchronously in the caller's context; onRetryDownloadAudio calls it on the io
    // dispatcher right after the retry.
    internal fun checkAudioRetryResult(messageId: String, url: String) =
        emitMultimediaAudioRetryResult(messageId, checkIfFileExistUseCase.audioExistsForUrl(messageId, url))

    internal fun checkImageRetryResult(messageId: String, url: String) =
        emitMultimediaRetryResult(messageId, checkIfFileExistUseCase.imageExistsForUrl(messageId, url))

    // A video counts as retrieved only if both the video and any thumbnail exist. With no
    // thumbnail URL, the thumbnail check counts as passed, so videoExists alone decides between
    // MultimediaRetryFinished and MultimediaRetry.
    internal fun checkVideoRetryResult(messageId: String, videoUrl: String, thumbnailUrl: String? = null) {
        // A null thumbnailUrl skips the file check and becomes true through the elvis operator.
        val thumbnailExists = thumbnailUrl?.let { thumbUrl ->
            checkIfFileExistUseCase.imageExistsForUrl(messageId, thumbUrl)
        } ?: true
        val videoExists = checkIfFileExistUseCase.videoExistsForUrl(messageId, videoUrl)
        emitMultimediaRetryResult(messageId, thumbnailExists && videoExists)
    }

    // Every screen state the fragment can render. Draft text, draft voice, loading and error
    // states all share the single viewState stream with the conversation, so each one replaces
    // whatever was shown before.
    sealed class ViewState {
        /**
         * The conversation screen. chatSubtitle starts null and is filled in later with group
         * participant ids. isCallingEnabled is always false for groups.
         */
        data class Conversation(
            val avatar: Avatar,
            val chatName: String,
            val chatSubtitle: String?,
            val conversationFeed: List<ConversationFeedItem> = emptyList(),
            val isCallingEnabled: Boolean
        ) : ViewState() {
            /**
             * Groups use a fixed local drawable; one-to-one chats use the images passed in from
             * the chat list item.
             */
            sealed class Avatar {
                data class ChildAvatar(
                    val avatarList: List<ProductImage>
                ) : Avatar()

                data class GroupAvatar(
                    @DrawableRes
                    val localResource: Int = R.drawable.ic_group_avatar
                ) : Avatar()
            }
        }

        /**
         * Composer state. content keeps the raw text with emoji codes, and charactersUsed holds
         * the counter text such as "142/150", not a number.
         */
        data class DraftTextMessage(
            val content: String = "",
            val charactersUsed: String,
            val isCharacterLimitReached: Boolean = false,
            val isSending: Boolean = false
        ) : ViewState() {
            /**
             * Sending stays disabled for blank or whitespace-only text and while a send is in
             * flight, which stops double sends.
             */
            val canMessageBeSent = content.isNotBlank() && !isSending
        }

        /**
         * Recording, Completed, UploadComplete and Sent come from the draft flow in init. Idle
         * comes from deleteVoiceMessage, and Playback comes from handleDraftUpdates.
         */
        sealed class DraftVoiceMessageState : ViewState() {
            object Idle : DraftVoiceMessageState()
            object Recording : DraftVoiceMessageState()
            object Completed : DraftVoiceMessageState()
            object UploadComplete : DraftVoiceMessageState()
            object Sent : DraftVoiceMessageState()

            /**
             * Draft playback states built from the player's draft-id events; Active carries
             * progress and Ready carries duration, passed through unchanged.
             */
            sealed class Playback : DraftVoiceMessageState() {
                data class Active(val progress: Int) : Playback()
                data class Ready(val duration: Int) : Playback()
                object Paused : Playback()
                object Completed : Playback()
            }
        }

        object Loading : ViewState()

        /**
         * WebRtcNoRetryError follows FATAL_ERROR, and WebRtcManualRetryError follows NOT_AVAILABLE
         * or ERROR, which retryWebRtcConnection can recover from. GenericError covers stream or
         * load failures.
         */
        sealed class Error : ViewState() {
            object WebRtcNoRetryError : Error()
            object GenericError : Error()
            object WebRtcManualRetryError : Error()
            object ConnectionError : Error()
            object FeatureNotAvailable : Error()
        }
    }

    // Events carry message ids as plain strings, the id field of MessageId, so views can match
    // them to feed items.
    sealed class ViewEvent {
        data class MultimediaLoading(val messageId: String) : ViewEvent()
        data class MultimediaAudioRetry(val messageId: String) : ViewEvent()
        data class MultimediaRetry(val messageId: String) : ViewEvent()

        data class AudioPlayback(val messageId: String, val playerState: VoiceRecordingPlayer.VoicePlaybackState) : ViewEvent()

        object SendMessageError : ViewEvent()
        object SendTextMessage : ViewEvent()
        object ShowKeyboard : ViewEvent()
        data class ShowEmojiSelector(val emojis: List<Emoji>) : ViewEvent()
        data class MultimediaRetryFinished(val messageId: String) : ViewEvent()
        object Error : ViewEvent()
        data class ShowStartChatDialog(
            val chatName: String,
            val presetEmojis: List<Emoji>
        ) : ViewEvent()

        /**
         * Both subclasses override file and the timestamp so that data-class equality and copy
         * include them; the sealed parent lets the view handle image and video together.
         */
        sealed class ShowMediaAttachment(
            open val file: File,
            open val receivedTimestamp: String
        ) : ViewEvent() {

            data class ShowFullscreenImage(
                override val file: File,
                override val receivedTimestamp: String
            ) : ShowMediaAttachment(file, receivedTimestamp)

            data class ShowFullscreenVideo(
                override val file: File,
                override val receivedTimestamp: String
            ) : ShowMediaAttachment(file, receivedTimestamp)
        }

        object ShowVoiceMessageView : ViewEvent()
        object VoiceMessageUploadError : ViewEvent()
        data class SendVoiceMessage(val fileUploadResponse: FileUploadResponse) : ViewEvent()
    }

    // Loads the emoji set on the io dispatcher. A failure clears the list through the local
    // handler instead of crashing, so the emoji selector then opens empty.
    private fun loadEmojis() {
        val exceptionHandler = CoroutineExceptionHandler { _, _ ->
            emojis = emptyList()
        }
        viewModelScope.launch(exceptionHandler) {
            emojis = withContext(dispatcher.io()) {
                emojiRepository.getEmojis()
            }
        }
    }

    // Entry point for a chat. It reloads the conversation whenever the in-memory messages flow
    // emits or the connection becomes AVAILABLE, then starts loading emojis. A repeated call first
    // drops the previous subscriptions and collector.
    fun load(
        deviceId: DeviceId,
        chatFeedItem: ChatFeedItem
    ) {
        // Disposes the earlier status and message-update subscriptions, so a second load does not
        // leave old streams updating the state.
        chatUpdatesDisposable.clear()
        inMemoryMessagesJob?.cancel()

        // Each emission from the in-memory source triggers a full loadConversation, including
        // loading, cached messages and a new message subscription.
        inMemoryMessagesJob = viewModelScope.launch {
            getInMemoryMessagesUseCase.get()
                .flowOn(dispatcher.io())
                .collect {
                    loadConversation(
                        chatName = chatFeedItem.recipient,
                        isGroup = chatFeedItem.isGroupChat,
                        deviceId = deviceId,
                        chatId = chatFeedItem.chatId,
                        avatarList = chatFeedItem.avatars
                    )
                }
        }

        // distinctUntilChanged keeps repeated identical statuses from reloading the conversation.
        // The first doOnSubscribe sits above subscribeOn and registers the subscription with
        // chatUpdatesDisposable.
        chatConnectionStatus.chatStatus
            .distinctUntilChanged()
            .doOnSubscribe {
                chatUpdatesDisposable.add(it)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // Shows Loading when the chain is subscribed, before any status arrives.
                showLoading()
            }
            .subscribe(
                { connectionStatus ->
                    Logger.d("Chat availability changed. Is ready?: $connectionStatus")
                    // CHECKING and CONNECTING show loading, and AVAILABLE loads the conversation.
                    // NOT_AVAILABLE and ERROR allow a manual retry. FATAL_ERROR also sends a
                    // no-retry analytics event. Any other status leaves the state unchanged.
                    when (connectionStatus) {
                        ConnectionStatus.CHECKING, ConnectionStatus.CONNECTING -> {
                            Logger.d("Showing loading state as gateway checking/connecting: $connectionStatus")
                            showLoading()
                        }
                        ConnectionStatus.AVAILABLE -> {
                            Logger.d("Loading conversation now that web socket is ready")
                            loadConversation(
                                chatName = chatFeedItem.recipient,
                                isGroup = chatFeedItem.isGroupChat,
                                deviceId = deviceId,
                                chatId = chatFeedItem.chatId,
                                avatarList = chatFeedItem.avatars
                            )
                        }
                        ConnectionStatus.NOT_AVAILABLE -> {
                            Logger.d("Chat availability lost. Showing error")
                            showError(ViewState.Error.WebRtcManualRetryError)
                        }
                        ConnectionStatus.ERROR -> {
                            Logger.e(
                                IllegalStateException(),
                                "Chat availability error. Showing error"
                            )
                            showError(ViewState.Error.WebRtcManualRetryError)
                        }
                        ConnectionStatus.FATAL_ERROR -> {
                            Logger.e(
                                IllegalStateException(),
                                "Chat And/Or VoIP availability fatal error. Showing fatal error screen"
                            )
                            smartAppAnalytics.send(
                                Events.wrgNoRetryErrorOccurred(ANALYTICS_SCREEN_NAME)
                            )
                            showError(ViewState.Error.WebRtcNoRetryError)
                        }
                        else -> {
                        }
                    }
                },
                { showError(ViewState.Error.GenericError) }
            ).addToViewModelCompositeDisposable()

        loadEmojis()
    }

    // Takes any ViewState, though callers pass Error subtypes; the error replaces the conversation
    // in the single state stream.
    internal fun showError(error: ViewState) =
        viewStateEmitter.emit { error }

    private fun showLoading() = viewStateEmitter.emit { ViewState.Loading }

    // Builds the Conversation state. It shows Loading, then in parallel on io reads the name
    // mappings and cached messages and the user's call permission, then emits the conversation.
    // After that it may show the start-chat dialog and, for groups, start the participant
    // subtitle. Any failure in the launched block, including the async children, ends up as
    // GenericError.
    internal fun loadConversation(
        chatName: String,
        isGroup: Boolean,
        deviceId: DeviceId,
        chatId: ChatId,
        avatarList: List<ProductImage>
    ) {
        // The async children are children of this launch, so their failures cancel it and reach
        // this handler.
        val exceptionHandler = CoroutineExceptionHandler { _, _ ->
            showError(ViewState.Error.GenericError)
        }
        viewModelScope.launch(exceptionHandler) {
            showLoading()

            // Computed on main before the io work, because it only depends on the arguments.
            val conversationAvatar = getConversationAvatar(
                    isGroup = isGroup,
                    avatarList = avatarList
            )

            // The pair keeps the raw cached messages for the empty-chat check alongside the mapped
            // feed items for display.
            val messagesDeferred = async(dispatcher.io()) {
                val mappings = getTelUriToFriendlyNameMappings().await()
                val messages = messageRepository.getCachedMessages(chatId)
                // Starts the live message stream on this io coroutine. messagesUpdateDisposable
                // replaces any earlier stream, so each load keeps exactly one.
                observeMessages(chatId, mappings)
                messages to messageMapper.mapMessages(messages, mappings)
            }
            // Runs at the same time as the message load. For groups, the && below skips awaiting
            // it, but it still runs.
            val isCallingEnabledDeferred = async(dispatcher.io()) { settingsRepository.getUser().hasCallPermission }

            // The conversation appears only after the mapped feed is ready. For a group chat,
            // calling is false without waiting on the permission check.
            viewStateEmitter.coEmit {
                val conversationFeed = messagesDeferred.await().second
                ViewState.Conversation(
                    avatar = conversationAvatar,
                    chatName = chatName,
                    chatSubtitle = null,
                    conversationFeed = conversationFeed,
                    isCallingEnabled = !isGroup && isCallingEnabledDeferred.await()
                )
            }

            // Awaiting again costs nothing: the deferred has already finished above and returns
            // the same pair.
            val messageList = messagesDeferred.await().first

            // An empty cache counts as a new chat. The preset emojis are fetched on io, so the
            // event is posted rather than set.
            if (isNewConversation(messageList)) {
                withContext(dispatcher.io()) {
                    viewEventEmitter.postValue(
                        ViewEvent.ShowStartChatDialog(chatName, emojiRepository.getPresetEmojis())
                    )
                }
            }

            // Subtitle updates are applied to the Conversation state already emitted above.
            if (isGroup) {
                observeGroupParticipants(deviceId, chatId)
            }
        }
    }

    // GroupAvatar uses its default drawable. avatarList is used only for one-to-one chats.
    private fun getConversationAvatar(isGroup: Boolean, avatarList: List<ProductImage>) =
        if (isGroup) {
            ViewState.Conversation.Avatar.GroupAvatar()
        } else {
            ViewState.Conversation.Avatar.ChildAvatar(avatarList)
        }

    // Only the cached messages are checked, so a chat whose history has not been cached also
    // counts as new.
    private fun isNewConversation(messageList: List<Message>) = messageList.isEmpty()

    // Sets the group subtitle from the participant ids, excluding this device, joined with ", ";
    // for example ["a", "b"] becomes "a, b".
    private fun observeGroupParticipants(deviceId: DeviceId, chatId: ChatId) {
        // A failure becomes an empty list, which gives an empty subtitle, not an error screen. The
        // error callback below therefore only covers later failures.
        chatRepository.getGroupParticipantIdsExcludingDevice(deviceId, chatId)
            .onErrorReturnItem(emptyList())
            .map { participants -> participants.joinToString(", ") }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { participants ->
                    viewStateEmitter.emitOnMain { state ->
                        (state as? ViewState.Conversation)?.copy(chatSubtitle = participants) ?: state
                    }
                },
                { showError(ViewState.Error.GenericError) }
            )
            .addToViewModelCompositeDisposable()
    }

    // Keeps the feed live for one chat. Each new message list sends read receipts, maps the list
    // to feed items, records analytics for new items and swaps the feed into the current
    // Conversation state.
    internal fun observeMessages(chatId: ChatId, mappings: Map<String, String>) {
        // Identical lists are skipped. switchMapSingle drops a pending read-receipt send when a
        // newer list arrives. Receipt failures are logged and swallowed, so the feed still
        // updates.
        getMessagesUpdateUseCase.get(chatId)
            .distinctUntilChanged()
            .doOnSubscribe {
                chatUpdatesDisposable.add(it)
            }
            .switchMapSingle { messages ->
                rxCompletable(dispatcher.io()) { sendReadReceipts(messages, chatId) }
                    .doOnError {
                        Logger.e(it, "Send read receipts error")
                    }.onErrorComplete()
                    .toSingleDefault(messages)
            }
            .map { messages ->
                messageMapper.mapMessages(messages, mappings)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { feed ->
                    sendChatMessageDisplayIfNeeded(feed)
                    // Only a Conversation state takes the new feed. A draft, loading or error
                    // state is left as it is, so a feed arriving then does not replace it.
                    viewStateEmitter.emitOnMain { state ->
                        (state as? ViewState.Conversation)?.copy(conversationFeed = feed) ?: state
                    }
                },
                { showError(ViewState.Error.GenericError) }
            )
            .also { messagesUpdateDisposable.set(it) }
            .addToViewModelCompositeDisposable()
    }

    // Sends one displayed-message analytics event per item added since the last feed. For example,
    // a previous size of 5 and a new size of 8 sends 3 events.
    private fun sendChatMessageDisplayIfNeeded(messages: List<ConversationFeedItem>) {
        // No events on the first feed (the -1 sentinel) or when the feed has the same size or
        // shrank; the new size is stored anyway.
        if (messageNumber != -1 && messageNumber < messages.size) {
            val newMessages = messages.size - messageNumber
            // The range 1..newMessages holds exactly newMessages values, so this repeats
            // newMessages times.
            repeat((1..newMessages).count()) {
                smartAppAnalytics.send(Events.chatMessageDisplayed())
            }
        }
        messageNumber = messages.size
    }

    // Reads the current value only, so a Recording state posted from the draft flow but not yet
    // delivered is not seen.
    fun isVoiceRecording(): Boolean {
        return viewStateEmitter.value is ViewState.DraftVoiceMessageState.Recording
    }

    // Maps the composer's single action button to its action. SEND_DISABLED is ignored, and
    // exhaustive forces every enum value to be handled.
    fun onConversationButtonClicked(state: ConversationImageButtonState) {
        when (state) {
            ConversationImageButtonState.VOICE_MESSAGE ->
                onVoiceMessageClicked()
            ConversationImageButtonState.TEXT_MESSAGE ->
                onTextMessageClicked()
            ConversationImageButtonState.SEND ->
                onSendClicked()
            ConversationImageButtonState.SEND_DISABLED -> {
                // Do nothing
            }
        }.exhaustive
    }

    private fun onVoiceMessageClicked() {
        viewEventEmitter.emit { ViewEvent.ShowVoiceMessageView }
    }

    private fun onTextMessageClicked() {
        viewEventEmitter.emit { ViewEvent.ShowKeyboard }
    }

    fun onKeyboardButtonClicked() {
        viewEventEmitter.emit { ViewEvent.ShowKeyboard }
    }

    // Sends the emojis loaded so far, which is an empty list if loadEmojis has not finished or
    // failed.
    fun onEmojiButtonClicked() {
        viewEventEmitter.emit { ViewEvent.ShowEmojiSelector(emojis) }
    }

    private fun onSendClicked() {
        viewEventEmitter.emit { ViewEvent.SendTextMessage }
    }

    // Signals loading for the bubble first, then starts the matching image or video handling.
    // Content that is not an attachment, or another attachment type, gets no further handling
    // after the loading event.
    fun onMultimediaThumbnailClicked(receivedChatBubble: ConversationFeedItem.ConversationMessage.ReceivedChatBubble) {
        viewEventEmitter.emit { ViewEvent.MultimediaLoading(receivedChatBubble.id.id) }

        (receivedChatBubble.content as? ConversationFeedItem.MediaContentUiModel.Attachment)?.let { attachment ->
            val timestamp = "${receivedChatBubble.dateSent} - ${receivedChatBubble.timeSent}"
            // The viewer's timestamp text joins the send date and time with " - ".
            when (attachment) {
                is ConversationFeedItem.MediaContentUiModel.Attachment.Image ->
                    onImageClicked(receivedChatBubble.id.id, attachment, timestamp)
                is ConversationFeedItem.MediaContentUiModel.Attachment.Video ->
                    onVideoClicked(receivedChatBubble.id.id, attachment, timestamp)
                else -> {
                }
            }
        }
    }

    // Any event other than play pauses the shared player, whichever message is playing.
    fun onAudioMediaEvent(id: MessageId, filePath: String, isPlayEvent: Boolean) {
        if (isPlayEvent) onPlayAudioEvent(id, filePath)
        else pauseAudio()
    }

    // The retry and the file check run one after the other on io, so the check sees the files the
    // retry left behind. The result comes back as MultimediaRetryFinished or MultimediaAudioRetry.
    fun onRetryDownloadAudio(messageId: MessageId, url: String) {
        viewModelScope.launch {
            withContext(dispatcher.io()) {
                retryMultimediaDownloadUseCase.retryAudio(messageId.id, url)
                checkAudioRetryResult(messageId.id, url)
            }
        }
    }

    // Runs on io because retries and file checks touch storage, so the viewer event must be
    // posted.
    private fun onImageClicked(
        messageId: String,
        image: ConversationFeedItem.MediaContentUiModel.Attachment.Image,
        timestamp: String
    ) {
        viewModelScope.launch {
            withContext(dispatcher.io()) {
                // A downloaded image opens the viewer. Otherwise the download is requested again;
                // an expired image does nothing.
                when (image) {
                    is ConversationFeedItem.MediaContentUiModel.Attachment.Image.ReadyToDisplay ->
                    viewEventEmitter.postValue(
                        ViewEvent.ShowMediaAttachment.ShowFullscreenImage(image.contentFile, timestamp)
                    )
                    is ConversationFeedItem.MediaContentUiModel.Attachment.Image.Thumbnail -> {
                    // A thumbnail-only image retries just the full content URL, and the check
                    // looks for that same URL.
                    retryMultimediaDownloadUseCase.retryImage(messageId, image.contentUrl)
                    checkImageRetryResult(messageId, image.contentUrl)
                    }
                    is ConversationFeedItem.MediaContentUiModel.Attachment.Image.Retry -> {
                    // A failed image retries both thumbnail and content, but only the content file
                    // decides whether the retry succeeded.
                    retryMultimediaDownloadUseCase.retryImage(messageId, image.thumbnailUrl, image.contentUrl)
                    checkImageRetryResult(messageId, image.contentUrl)
                    }
                    else -> Unit
                }
            }
        }
    }

    // Same pattern as onImageClicked, but success needs the video file and, when one is given, its
    // thumbnail.
    private fun onVideoClicked(
        messageId: String,
        video: ConversationFeedItem.MediaContentUiModel.Attachment.Video,
        timestamp: String
    ) {
        viewModelScope.launch {
            withContext(dispatcher.io()) {
                when (video) {
                    is ConversationFeedItem.MediaContentUiModel.Attachment.Video.ReadyToDisplay ->
                    viewEventEmitter.postValue(
                        ViewEvent.ShowMediaAttachment.ShowFullscreenVideo(video.contentFile, timestamp)
                    )
                    is ConversationFeedItem.MediaContentUiModel.Attachment.Video.Thumbnail -> {
                    // A thumbnail-state video is checked without a thumbnail URL, so only the
                    // video file has to exist.
                    retryMultimediaDownloadUseCase.retryVideo(messageId, video.contentUrl)
                    checkVideoRetryResult(messageId, video.contentUrl)
                    }
                    is ConversationFeedItem.MediaContentUiModel.Attachment.Video.Retry -> {
                    // This overload takes the content URL before the thumbnail URL, while the
                    // image retry takes the thumbnail first.
                    retryMultimediaDownloadUseCase.retryVideo(messageId, video.contentUrl, video.thumbnailUrl)
                    checkVideoRetryResult(messageId, video.contentUrl, video.thumbnailUrl)
                    }
                    else -> Unit
                }
            }
        }
    }

    // Used by image and video checks: a failed retry emits MultimediaRetry so the bubble can offer
    // another retry.
    private fun emitMultimediaRetryResult(messageId: String, multimediaFilesExists: Boolean) {
        if (multimediaFilesExists) {
            viewEventEmitter.emit { ViewEvent.MultimediaRetryFinished(messageId) }
        } else {
            viewEventEmitter.emit { ViewEvent.MultimediaRetry(messageId) }
        }
    }

    // Audio gets its own failure event, MultimediaAudioRetry, so the view can show the audio retry
    // control.
    private fun emitMultimediaAudioRetryResult(messageId: String, multimediaFilesExists: Boolean) {
        if (multimediaFilesExists) {
            viewEventEmitter.emit { ViewEvent.MultimediaRetryFinished(messageId) }
        } else {
            viewEventEmitter.emit { ViewEvent.MultimediaAudioRetry(messageId) }
        }
    }

    // Invoked through the player's completion callback for feed messages. Draft completions emit
    // no feed event, but resources are released in both cases.
    private fun onPlaybackComplete(activeMessage: MessageId) {
        if (isNotAudioDraftMessage(activeMessage)) {
            viewEventEmitter.emitOnMain {
                ViewEvent.AudioPlayback(
                    activeMessage.id,
                    VoiceRecordingPlayer.VoicePlaybackState.Completed(activeMessage.id)
                )
            }
        }
        // Releases the player after every completion, so the next play starts from a freshly
        // prepared player.
        releaseResources()
    }

    private fun isNotAudioDraftMessage(activeMessage: MessageId) =
        activeMessage != draftMessageId

    // The player reports events for all messages on one channel; this filter compares the event's
    // string id with the message's id.
    internal fun isEventForActiveMessage(
        event: VoiceRecordingPlayer.VoicePlaybackState,
        messageId: MessageId
    ) = event.messageId == messageId.id

    // Appends the emoji's code to the current text and recounts, so the draft keeps codes, not
    // rendered emojis.
    fun onEmojiSelected(emoji: Emoji, textContent: String) {
        onMessageUpdated(textContent + emoji.code)
    }

    fun onMessageUpdated(messageWithEmojiCodes: String) {
        showSending(false, messageWithEmojiCodes)
    }

    // Builds the composer state. Emoji codes from the loaded set are collapsed to one character
    // each, then whatever emojiUtils.getEmojis finds in the result is collapsed too. The remaining
    // length is counted against the limit.
    private fun showSending(isSending: Boolean, textContent: String) {
        val (adaptedTextMessage, emojisAdditionalCharacters) =
            getMessageWithEmojisReplacedWithSingleChar(textContent)

        var textWithTextEmojisReplaced = adaptedTextMessage
        val emojis = emojiUtils.getEmojis(textWithTextEmojisReplaced)
        var emojisAdditionalCharactersWithTextEmojisReplacement = emojisAdditionalCharacters

        // The second pass uses getEmojis's output as the codes, applied to text already changed by
        // the first pass.
        if (emojis.isNotEmpty()) {
            getMessageWithEmojisReplacedWithSingleChar(emojis, textWithTextEmojisReplaced).run {
                textWithTextEmojisReplaced = first
                emojisAdditionalCharactersWithTextEmojisReplacement += second
            }
        }

        // Counted after the replacements, so each emoji adds 1. For example, "hi" followed by two
        // 3-character codes counts as 4.
        val charactersUsed = textWithTextEmojisReplaced.length
        // Never goes below 0: with 149 characters used the counter reads "1/150", and with 160
        // used it reads "0/150". The limit flag below is set from 150 used upward.
        val charactersLeft = (MAX_MESSAGE_LENGTH - charactersUsed.coerceAtMost(MAX_MESSAGE_LENGTH)).coerceAtLeast(0)
        val characterCounterText = "$charactersLeft/$MAX_MESSAGE_LENGTH"

        // Drafts are set at once (on main): a posted one could be replaced by the Loading or
        // Conversation a message-store change posts before it is delivered.
        viewStateEmitter.value =
            ViewState.DraftTextMessage(
                content = textContent,
                charactersUsed = characterCounterText,
                isCharacterLimitReached = MAX_MESSAGE_LENGTH <= charactersUsed,
                isSending = isSending
            )
    }

    // Replaces codes from the loaded emoji set, so before loadEmojis finishes, no codes are
    // collapsed.
    private fun getMessageWithEmojisReplacedWithSingleChar(messageWithEmojis: String): Pair<String, Int> {
        val emojiCodes = emojis.map { it.code }
        return getMessageWithEmojisReplacedWithSingleChar(emojiCodes, messageWithEmojis)
    }

    // Returns the text with each code replaced by a single "1" and the number of characters saved.
    // For example, with ":)" and "a:):):)", occurrences = (7 - 1) / 2 = 3, the text becomes "a111"
    // and the saved count is 3.
    private fun getMessageWithEmojisReplacedWithSingleChar(emojiCodes: List<String>, messageWithEmojis: String): Pair<String, Int> {
        // Replace emojis by one character
        var additionalCharactersUsedByEmojis = 0
        var messageWithEmojisReplacedWithSingleChar = messageWithEmojis
        // Codes are applied in list order, each to the text already changed by earlier codes.
        emojiCodes.forEach { emojiCode ->
            val emojiOccurrences = (messageWithEmojisReplacedWithSingleChar.length - messageWithEmojisReplacedWithSingleChar.replace(emojiCode, "").length) / emojiCode.length
            // Codes that do not occur are skipped, so the text and count stay unchanged for them.
            if (emojiOccurrences > 0) {
                messageWithEmojisReplacedWithSingleChar = messageWithEmojisReplacedWithSingleChar.replace(emojiCode, "1")
                // Each occurrence shrinks to one character, so it saves the code's length minus
                // one.
                additionalCharactersUsedByEmojis += (emojiCode.length - 1) * emojiOccurrences
            }
        }

        return Pair(messageWithEmojisReplacedWithSingleChar, additionalCharactersUsedByEmojis)
    }

    // Plays or prepares the draft recording from the first value the draft flow yields. The
    // completion callback only releases the player, because draft completion has no feed event.
    fun onDraftPlayback(autoPlay: Boolean) {
        // This replaces the shared completion callback, so a message playback started earlier
        // would also only release on completion.
        voiceRecordingPlayerManager.onPlaybackCompleted = {
            releaseResources()
        }

        viewModelScope.launch {
            // If the draft flow completes without a value, nothing is prepared.
            draftVoiceMessageRepository.draftMessageData.firstOrNull()?.let {
                voiceRecordingPlayerManager.onDraftPlaybackEvent(draftMessageId, it.url, autoPlay)
            }
        }
    }

    // The callback is set before playback starts so completion reaches onPlaybackComplete. The
    // collector is then started once per message id to forward that message's events.
    private fun onPlayAudioEvent(messageId: MessageId, filePath: String) {
        voiceRecordingPlayerManager.onPlaybackCompleted = {
            onPlaybackComplete(it)
        }
        viewModelScope.launch {
            voiceRecordingPlayerManager.onPlaybackEvent(messageId, filePath)
        }
        collectPlayerUpdatesForMessage(messageId)
    }

    // Seeking can start playback of a message not yet playing, so it installs the same callback
    // and collector as a play event.
    fun onSeekAudioEvent(message: MessageId, localPath: String, positionInSeconds: Long) {
        voiceRecordingPlayerManager.onPlaybackCompleted = {
            onPlaybackComplete(it)
        }
        viewModelScope.launch {
            voiceRecordingPlayerManager.onSeekEvent(message, localPath, positionInSeconds)
        }
        collectPlayerUpdatesForMessage(message)
    }

    // Seeks the draft by its fixed id; no callback or collector is set here because
    // prepareDraftMessagePlayback already did that.
    fun onDraftSeek(positionInSeconds: Long) {
        viewModelScope.launch {
            voiceRecordingPlayerManager.onDraftSeek(draftMessageId, positionInSeconds)
        }
    }
    // Forwards player events for one message as AudioPlayback events until viewModelScope ends.
    private fun collectPlayerUpdatesForMessage(messageId: MessageId) {
        // A running collector for this id is reused, so repeated play or seek taps do not deliver
        // each event more than once.
        if (playerUpdateJobs[messageId]?.isActive == true) return
        // A new or finished entry is replaced by a fresh collector.
        playerUpdateJobs[messageId] = viewModelScope.launch {
            voiceRecordingPlayerManager.activeChannel.collect { playbackState ->
                if (isEventForActiveMessage(playbackState, messageId)) {
                    viewEventEmitter.emitOnMain { ViewEvent.AudioPlayback(messageId.id, playbackState) }
                }
            }
        }
    }

    // Turns draft-id player events into Playback states for the whole life of viewModelScope. Each
    // call starts another collector.
    private fun handleDraftUpdates() {
        viewModelScope.launch {
            voiceRecordingPlayerManager.activeChannel.collect { playbackState ->
                if (isEventForActiveMessage(playbackState, draftMessageId)) {
                    // Events of other kinds leave the draft state unchanged.
                    when (playbackState) {
                        is VoiceRecordingPlayer.VoicePlaybackState.Ready ->
                            viewStateEmitter.postValue(ViewState.DraftVoiceMessageState.Playback.Ready(playbackState.duration))
                        is VoiceRecordingPlayer.VoicePlaybackState.Playing ->
                            viewStateEmitter.postValue(ViewState.DraftVoiceMessageState.Playback.Active(playbackState.progress))
                        is VoiceRecordingPlayer.VoicePlaybackState.Paused ->
                            viewStateEmitter.postValue(ViewState.DraftVoiceMessageState.Playback.Paused)
                        is VoiceRecordingPlayer.VoicePlaybackState.Completed ->
                            viewStateEmitter.postValue(ViewState.DraftVoiceMessageState.Playback.Completed)
                        else -> {
                        }
                    }
                }
            }
        }
    }

    // Pauses whatever the shared player is playing, draft or message.
    fun pauseAudio() {
        viewModelScope.launch {
            voiceRecordingPlayerManager.pause()
        }
    }

    // Called on every playback completion and on draft deletion; the release runs asynchronously
    // on viewModelScope.
    fun releaseResources() {
        viewModelScope.launch {
            voiceRecordingPlayerManager.release()
        }
    }

    // Any exception reaching unexpectedCoroutineExceptionHandler is rethrown wrapped in
    // UnsupportedOperationException, so send failures that are not returned as results crash
    // rather than show a state.
    internal fun handleUnexpectedError(exception: Throwable) {
        throw UnsupportedOperationException(exception)
    }

    // Both chat and VoIP connections are retried together; the restored status then flows back
    // through chatStatus in load.
    fun retryWebRtcConnection() {
        chatWebRtcConnectionLifecycleManager.onRetryConnection()
        voIPWebRtcConnectionManager.onRetryConnection()
    }

    fun sendMessageRetryAnalyticsEvent() {
        smartAppAnalytics.send(Events.chatMessageRetry())
    }

    // Prepares the draft without playing it and starts the collector that maps draft events to
    // Playback states.
    fun prepareDraftMessagePlayback() {
        onDraftPlayback(false)
        handleDraftUpdates()
    }

    // Only starts the use case; the Recording state arrives later through the draft flow observed
    // in init.
    fun startRecording() {
        viewModelScope.launch {
            recordVoiceMessageUseCase.invoke()
        }
    }

    fun stopRecording() {
        viewModelScope.launch {
            stopVoiceRecordingUseCase.invoke()
        }
    }

    // The Idle state is posted and release is requested without waiting for deletion to finish.
    fun deleteVoiceMessage() {
        viewModelScope.launch {
            deleteVoiceMessageUseCase.invoke()
        }
        releaseResources()
        viewStateEmitter.postValue(ViewState.DraftVoiceMessageState.Idle)
    }

    // Sends the uploaded voice file to the chat through SendVoiceMessageAction, which is given
    // this model and runs in this coroutine's scope.
    fun sendVoiceMessage(
        chatId: ChatId,
        fileUploadResponse: FileUploadResponse
    ) {
        // Failures go to handleUnexpectedError rather than a state.
        viewModelScope.launch(unexpectedCoroutineExceptionHandler) {
            SendVoiceMessageAction(fileUploadResponse, this@ConversationViewModel, chatId)(this)
        }
    }

    // Clears the player's active message on viewModelScope.
    fun resetActiveVoiceMessage() {
        viewModelScope.launch {
            voiceRecordingPlayerManager.removeActiveMessage()
        }
    }

    // Marks the draft as sending, records emoji analytics, and sends on the default dispatcher.
    // Success clears the composer to "", which reads "150/150". Failure restores the text with
    // sending off and emits SendMessageError.
    fun sendTextMessage(chatId: ChatId, message: String) {
        viewModelScope.launch(unexpectedCoroutineExceptionHandler) {
            // Runs on main before the send, so canMessageBeSent goes false at once and blocks a
            // second tap.
            showSending(isSending = true, textContent = message)

            // Takes only the replaced text from the pair, so getEmojis looks at the text with set
            // codes already collapsed.
            val (textContentWithoutEmojis) = getMessageWithEmojisReplacedWithSingleChar(message)
            val emojis = emojiUtils.getEmojis(textContentWithoutEmojis)
            // Either set emoji codes in the raw text or matches from getEmojis trigger the single
            // chatEmojis event.
            if (emojiUtils.messageHasEmojis(message, this@ConversationViewModel.emojis) ||
                emojis.isNotEmpty()) {
                smartAppAnalytics.send(Events.chatEmojis())
            }

            // The send runs off the main thread; the when below runs back on main, where
            // showSending may set the state directly.
            val result = withContext(dispatcher.default()) {
                sendTextChatMessage(chatId, message)
            }
            when (result) {
                is Success -> onMessageUpdated("")
                is Error -> {
                    Logger.e(result.throwable, "Send message error")
                    smartAppAnalytics.send(Events.chatMessageSentFailed())
                    // Keeps the user's text in the composer and turns sending off, so the message
                    // can be sent again.
                    showSending(isSending = false, textContent = message)
                    viewEventEmitter.postValue(ViewEvent.SendMessageError)
                }
            }
        }
    }

    // Ticking the box stores DONT_SHOW_AGAIN and unticking it stores SHOW, so the last choice
    // wins.
    fun setShowWarningDialog(isTicked: Boolean) {
        if (isTicked) {
            voiceMessageDialogStatusRepository.updateShowWarningStatus(VoiceMessageDialogStatusRepository.ShowWarningStatus.DONT_SHOW_AGAIN)
        } else {
            voiceMessageDialogStatusRepository.updateShowWarningStatus(VoiceMessageDialogStatusRepository.ShowWarningStatus.SHOW)
        }
    }

    // True only for SHOW.
    fun shouldShowWarningDialog() =
        voiceMessageDialogStatusRepository.getShowWarningStatus() ==
            VoiceMessageDialogStatusRepository.ShowWarningStatus.SHOW

    // Uploads the draft voice file. A failure posts VoiceMessageUploadError.
    fun uploadVoiceAttachment() {
        viewModelScope.launch {
            // On success nothing is posted here.
            uploadVoiceAttachmentUseCase.upload().onFailure {
                viewEventEmitter.postValue(ViewEvent.VoiceMessageUploadError)
            }
        }
    }
}
