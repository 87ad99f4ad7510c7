/*
 * Runs the chat screen for one kids watch conversation: the message feed, a text field with an
 * emoji picker, a voice message recorder, a call button and a connection status snackbar. User
 * input is forwarded to ConversationViewModel, and that view model answers through LiveData.
 * viewState is rendered by handleViewState, and viewEvent is handled by the handleViewEvent
 * overloads, which update views, the feed adapter and navigation. Connection events from
 * WrgViewModel drive the snackbar, and CallingViewModel events decide between a warning dialog and
 * a call. The two adapters exist only between onViewCreated and onDestroyView. The window's soft
 * input mode is replaced in onCreate and restored in onDestroy.
 */
package com.ixvoza.smartlife.kidswatch.chat.view

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixvoza.smartlife.appfoundation.adapterdelegate.DiffListDelegationAdapter
import com.ixvoza.smartlife.appfoundation.analytics.PermissionsAnalyticsSender
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.fragments.showFeatureNotAvailable
import com.ixvoza.smartlife.appfoundation.fragments.showInitialConnectionError
import com.ixvoza.smartlife.appfoundation.fragments.showInitialError
import com.ixvoza.smartlife.appfoundation.fragments.showInitialLoading
import com.ixvoza.smartlife.appfoundation.getNavigator
import com.ixvoza.smartlife.appfoundation.utils.ActionBarStyle
import com.ixvoza.smartlife.appfoundation.utils.UiUtils
import com.ixvoza.smartlife.common.PermissionResolver
import com.ixvoza.smartlife.common.disable
import com.ixvoza.smartlife.common.enable
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.gone
import com.ixvoza.smartlife.common.hide
import com.ixvoza.smartlife.common.hideKeyboard
import com.ixvoza.smartlife.common.hideWithFadeOutAfterDelay
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.common.navigation.currentRouter
import com.ixvoza.smartlife.common.scrollToEndIf
import com.ixvoza.smartlife.common.show
import com.ixvoza.smartlife.common.showKeyboard
import com.ixvoza.smartlife.commonui.customviews.PopupDialog
import com.ixvoza.smartlife.commonui.utils.setSoftInputMode
import com.ixvoza.smartlife.commonui.utils.setSoftInputModeAndReturnOriginal
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.dashboardnavigation.DashboardNavigation
import com.ixvoza.smartlife.data.devicedetails.DeviceTypes
import com.ixvoza.smartlife.data.feature.KidswatchVoiceMessageFeature
import com.ixvoza.smartlife.designsystem.components.button.SmartLifeMediaButton
import com.ixvoza.smartlife.designsystem.components.dialog.SmartLifeDialog
import com.ixvoza.smartlife.designsystem.components.snackbar.SmartLifeSnackbar
import com.ixvoza.smartlife.designsystem.components.snackbar.SmartLifeSnackbarView
import com.ixvoza.smartlife.helpnavigation.HelpNavigation
import com.ixvoza.smartlife.kidswatch.KidsWatchRouterHelper
import com.ixvoza.smartlife.kidswatch.R
import com.ixvoza.smartlife.kidswatch.chat.Message
import com.ixvoza.smartlife.kidswatch.chat.audio.VoiceRecordingPlayer
import com.ixvoza.smartlife.kidswatch.chat.repository.Emoji
import com.ixvoza.smartlife.kidswatch.chat.showWebRtcFatalError
import com.ixvoza.smartlife.kidswatch.chat.view.adapter.ConversationHeaderAdapterDelegate
import com.ixvoza.smartlife.kidswatch.chat.view.adapter.EmojiAdapterDelegate
import com.ixvoza.smartlife.kidswatch.chat.view.adapter.IncomingChatBubbleAudioAdapterDelegate
import com.ixvoza.smartlife.kidswatch.chat.view.adapter.IncomingChatBubbleExpiredAttachmentDelegate
import com.ixvoza.smartlife.kidswatch.chat.view.adapter.IncomingChatBubbleTextAdapterDelegate
import com.ixvoza.smartlife.kidswatch.chat.view.adapter.IncomingChatBubbleThumbnailAdapterDelegate
import com.ixvoza.smartlife.kidswatch.chat.view.adapter.OutgoingChatBubbleAudioAdapterDelegate
import com.ixvoza.smartlife.kidswatch.chat.view.adapter.OutgoingChatBubbleTextAdapterDelegate
import com.ixvoza.smartlife.kidswatch.chat.view.customviews.ConversationImageButtonState
import com.ixvoza.smartlife.kidswatch.chat.view.customviews.VoiceMessageRecorderView
import com.ixvoza.smartlife.kidswatch.chat.view.dialog.CallingWarningDialogDelegateHost
import com.ixvoza.smartlife.kidswatch.chat.view.dialog.ConversationFragmentDialogFactory
import com.ixvoza.smartlife.kidswatch.chat.view.emoji.EmojiRemover
import com.ixvoza.smartlife.kidswatch.chat.view.emoji.EmojiTextViewStyler
import com.ixvoza.smartlife.kidswatch.chat.view.emoji.StringToEmojiSpannableConverter
import com.ixvoza.smartlife.kidswatch.chat.view.model.ChatFeedItem
import com.ixvoza.smartlife.kidswatch.chat.view.model.ConversationFeedItem
import com.ixvoza.smartlife.kidswatch.chat.viewmodel.CallingViewModel
import com.ixvoza.smartlife.kidswatch.chat.viewmodel.CallingViewModelFactory
import com.ixvoza.smartlife.kidswatch.chat.viewmodel.ConversationViewModel
import com.ixvoza.smartlife.kidswatch.chat.viewmodel.WrgViewModel
import com.ixvoza.smartlife.kidswatch.databinding.LayoutConversationBinding
import com.ixvoza.smartlife.wrg.chat.MessageId
import com.ixvoza.smartlife.wrg.config.model.DeviceId
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * Built by constructor injection with every collaborator passed in. As a
 * CallingWarningDialogDelegateHost it supplies makeACall and onShowWarningAgainChecked, so dialogs
 * given this fragment as host can reach calling and the warning preference.
 */
@ExperimentalCoroutinesApi
class ConversationFragment @Inject constructor(
    private val viewModelFactory: ViewModelProvider.Factory,
    private val callingViewModelFactory: CallingViewModelFactory,
    private val stringToEmojiSpannableConverter: StringToEmojiSpannableConverter,
    private val emojiRemover: EmojiRemover,
    private val dialogFactory: ConversationFragmentDialogFactory,
    private val kidswatchVoiceMessageFeature: KidswatchVoiceMessageFeature,
    private val emojiTextViewStyler: EmojiTextViewStyler,
    private val daggerFragmentFactory: DaggerFragmentFactory,
    private val helpNavigation: HelpNavigation,
    private val dashboardNavigation: DashboardNavigation,
    private val permissionsAnalyticsSender: PermissionsAnalyticsSender,
) : BaseFragment(R.layout.layout_conversation),
    CallingWarningDialogDelegateHost {
    /**
     * The delegate binds the inflated layout, so this and the three binding shorthands below may
     * only be used while the fragment has a view.
     */
    private val binding: LayoutConversationBinding by viewBinding(LayoutConversationBinding::bind)

    /**
     * Held in a nullable field so onDestroyView can drop the adapter together with its callbacks
     * that point back at this fragment. The non-null getter below throws if it is read before
     * setupConversationAdapter runs or after the view is destroyed.
     */
    private var _conversationAdapter: DiffListDelegationAdapter<ConversationFeedItem>? = null
    private val conversationAdapter get() = _conversationAdapter!!

    /**
     * Same lifetime rule as the conversation adapter: it is set in setupEmojiAdapter and cleared
     * in onDestroyView, and the getter throws outside that window.
     */
    private var _emojiAdapter: DiffListDelegationAdapter<Emoji>? = null
    private val emojiAdapter get() = _emojiAdapter!!

    private val bindingToolbar get() = binding.layoutConversationToolbar
    private val bindingBottomBar get() = binding.layoutConversationBottomBar
    private val bindingConversationVoiceMessage get() = binding.layoutConversationVoiceMessageView

    private var popupDialog: PopupDialog? = null

    /**
     * Read lazily from the arguments on first use; requireNotNull throws if ARG_DEVICE_ID was not
     * supplied through arguments().
     */
    private val deviceUId: String by lazy { requireNotNull(requireArguments().getString(ARG_DEVICE_ID)) }
    /**
     * The cast throws if ARG_DEVICE_TYPE is missing or holds another type, so the fragment must be
     * created with the Bundle from arguments().
     */
    private val deviceType: DeviceTypes by lazy { requireArguments().getSerializable(ARG_DEVICE_TYPE) as DeviceTypes }

    private val permissionResolver = PermissionResolver(this)

    /**
     * Both this and wrgViewModel come from the same injected factory and are scoped to this
     * fragment instance.
     */
    internal val viewModel: ConversationViewModel by viewModels {
        viewModelFactory
    }

    private val wrgViewModel: WrgViewModel by viewModels {
        viewModelFactory
    }

    /**
     * The factory reads deviceType and deviceUId when the view model is first created. That first
     * access must therefore happen after the arguments are attached.
     */
    internal val callingViewModel: CallingViewModel by viewModels { callingViewModelFactory.bind(deviceType, SCREEN_NAME, deviceUId) }

    /**
     * The Parcelable is safe-cast and then checked, so a missing argument or one of another type
     * fails here with an exception.
     */
    private val chatFeedItem: ChatFeedItem by lazy {
        requireNotNull(requireArguments().getParcelable<Parcelable>(ARG_CHAT_FEED_ITEM) as? ChatFeedItem)
    }

    /**
     * Wraps the same ARG_DEVICE_ID string as deviceUId in a DeviceId for the view model and router
     * calls.
     */
    private val deviceId: DeviceId by lazy { DeviceId(requireNotNull(requireArguments().getString(ARG_DEVICE_ID))) }

    companion object {
        /**
         * The keys are private, so callers must build the Bundle with arguments(), which writes
         * exactly the three keys the lazy properties read.
         */
        private const val ARG_DEVICE_ID = "ARG_DEVICE_ID"
        private const val ARG_CHAT_FEED_ITEM = "ARG_CHAT_FEED_ITEM"
        private const val ARG_DEVICE_TYPE = "ARG_DEVICE_TYPE"

        /**
         * Passed to the calling view model factory as the screen identifier.
         */
        const val SCREEN_NAME = "ChatScreen"

        fun arguments(
            deviceId: String,
            chatFeedItem: ChatFeedItem,
            deviceType: DeviceTypes,
        ) = Bundle().apply {
            putString(ARG_DEVICE_ID, deviceId)
            putParcelable(ARG_CHAT_FEED_ITEM, chatFeedItem)
            putSerializable(ARG_DEVICE_TYPE, deviceType)
        }
    }

    /**
     * Counts how many times the feed's scroll condition has been evaluated. The two lambdas below
     * share this counter.
     */
    private var updateCount = 0

    /**
     * Always lets scrollToEndIf scroll, and as a side effect increments updateCount on each
     * evaluation.
     */
    private val always: () -> Boolean = {
        updateCount++
        true
    }
    /**
     * Returns false only while updateCount is exactly 1. For example, the first evaluation of
     * always sets the count to 1, so the first scroll is not smooth, and the second sets it to 2,
     * after which scrolls are smooth.
     */
    private val shouldSmoothScroll: () -> Boolean = {
        updateCount != 1
    }

    /**
     * Created on first navigation; currentRouter!! throws if no router is available at that
     * moment.
     */
    private val router: KidsWatchRouterHelper by lazy {
        KidsWatchRouterHelper(
            currentRouter!!, daggerFragmentFactory, helpNavigation, dashboardNavigation,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Switches the window to ADJUST_RESIZE so the layout shrinks above the keyboard, and keeps
        // the previous mode so onDestroy can put it back.
        parentSoftInputMode = setSoftInputModeAndReturnOriginal(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Restores whatever mode was active before onCreate, undoing the change made there.
        setSoftInputMode(parentSoftInputMode)
    }

    /**
     * Holds -1 until onCreate stores the original mode. The initializer runs at construction,
     * before onCreate, so it never overwrites the saved value.
     */
    private var parentSoftInputMode = -1

    override fun onDestroyView() {
        // Guarded because binding can only be read while a view exists.
        if (view != null) {
            binding.snackbarView.isVisible = false
        }
        // Clearing both adapters here releases their fragment-capturing callbacks. After this, any
        // adapter getter call throws until the next onViewCreated.
        _conversationAdapter = null
        _emojiAdapter = null
        super.onDestroyView()
    }

    override fun onPause() {
        // Stops any message playback and discards an in-progress recording, so neither continues
        // while the screen is not in the foreground.
        resetActiveVoiceMessage()
        resetVoiceRecordingState()
        super.onPause()
    }

    override fun onResume() {
        // Restores the voice button state only when the feature flag is on; otherwise the button
        // keeps its disabled send state from initViews.
        if (kidswatchVoiceMessageFeature.isEnabled()) {
            bindingBottomBar.conversationImageButton.setState(ConversationImageButtonState.VOICE_MESSAGE)
        }
        // The field may have been disabled by showVoiceMessageView, so it is re-enabled each time
        // the screen returns.
        bindingBottomBar.messageField.enable()
        binding.snackbarView.isVisible = false
        // The conversation is reloaded on every resume, not only the first, so returning from
        // navigation refreshes the feed.
        viewModel.load(deviceId, chatFeedItem)
        super.onResume()
    }

    override fun onStop() {
        // Leaving the screen discards the draft recording and collapses the recorder panel. The
        // optional popup dialog is also hidden and dropped.
        resetVoiceRecordingState()
        bindingConversationVoiceMessage.voiceMessageRootLayout.gone()
        popupDialog?.hide()
        popupDialog = null
        super.onStop()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters here: initViews creates the adapters before initObservers, because
        // handleViewState submits lists to conversationAdapter and would throw without it.
        // wrgViewModel.init runs only once its events are observed.
        initViews()
        initListeners()
        initObservers()
        wrgViewModel.init()
    }

    private fun initViews() {
        // The emoji adapter must exist before setUpConversationFeed assigns it to the selector, or
        // the emojiAdapter getter throws.
        setupEmojiAdapter()
        setupConversationAdapter()
        UiUtils.setupActionBarLocalized(this, null, ActionBarStyle.Hidden)
        setUpConversationFeed()
        bindingConversationVoiceMessage.voiceMessageRecorderView.setState(VoiceMessageRecorderView.RecordingState.Idle)

        // With voice messages turned off, the button starts disabled until showNewMessageState
        // enables it for sendable text.
        if (!kidswatchVoiceMessageFeature.isEnabled())
            bindingBottomBar.conversationImageButton.setState(ConversationImageButtonState.SEND_DISABLED)
    }

    private fun observeCallingViewEvents() {
        // Each calling event is mapped to a UI action: the time limit dialog, a permission-checked
        // call, or the offline dialog.
        callingViewModel.viewEvents.observe(viewLifecycleOwner) { viewEvent ->
            when (viewEvent) {
                is CallingViewModel.ViewEvent.ShowTimeLimitWarning -> showTimeLimitDialog()
                is CallingViewModel.ViewEvent.MakeCall -> makeACall()
                is CallingViewModel.ViewEvent.ShowOfflineWarning -> showPowerOffDialog()
            }
        }
    }

    /**
     * Calling needs voice-call permissions. On grant it navigates to the call screen; on denial it
     * shows the settings dialog and records analytics.
     */
    override fun makeACall() {
        permissionResolver.checkForVoiceCallPermissions(
            { navigateToMakeACall() },
            { onVoiceCallPermissionsDenied() },
        )
    }

    private fun navigateToMakeACall() {
        // Passes the raw device id string and the chat recipient from the feed item to the router.
        router.onMakeACall(getNavigator(requireActivity()), deviceId.id, chatFeedItem.recipient, deviceType)
    }

    private fun onVoiceCallPermissionsDenied() {
        showGoToSettingsDialog()

        // The analytics screen name is the class simple name, not SCREEN_NAME, and
        // "call_permissions" is reported for both calls and recordings because both use this
        // handler.
        val screenName = ConversationFragment::class.java.simpleName
        permissionsAnalyticsSender.sendAnalyticsForPermissionDenied(screenName, "call_permissions", 0)
    }

    /**
     * Passed as a callback to the initial loading and error helpers and to the WebRTC fatal error,
     * so those screens hide the call button.
     */
    internal fun hideCallButton() {
        bindingToolbar.call.gone()
    }

    private fun showTimeLimitDialog() {
        // The fragment is passed as the dialog's host, which gives the dialog access to makeACall
        // and onShowWarningAgainChecked.
        dialogFactory.createTimeLimitDialog(requireContext(), this).show()
    }

    private fun initListeners() {
        bindingToolbar.backButton.setOnClickListener {
            // The keyboard is closed using the decor view's window token before the shared back
            // handling runs.
            activity?.let {
                with(it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager) {
                    hideSoftInputFromWindow(it.window.decorView.rootView.windowToken, 0)
                }
            }
            onBackPressed()
        }

        bindingToolbar.call.setOnClickListener {
            // When the warning is confirmed, the recording is discarded first. In both cases the
            // calling view model decides whether to warn first or to call.
            checkIfVoiceRecording(
                {
                    resetVoiceRecordingState()
                    callingViewModel.onCallButtonClicked()
                },
                {
                    callingViewModel.onCallButtonClicked()
                },
            )
        }
        bindingBottomBar.emojiButton.setOnClickListener {
            // Clearing focus fires the focus listener, which collapses the voice recorder panel.
            // The second branch clears focus again before asking the view model for the emoji
            // list.
            bindingBottomBar.messageField.clearFocus()
            checkIfVoiceRecording(
                {
                    resetVoiceRecordingState()
                    // When the user confirms the warning, the recording is discarded and the
                    // keyboard is closed explicitly before the picker opens.
                    hideKeyboard(true)
                    onEmojiButtonClicked()
                },
                {
                    bindingBottomBar.messageField.clearFocus()
                    onEmojiButtonClicked()
                },
            )
        }
        bindingBottomBar.keyboardButton.setOnClickListener {
            bindingBottomBar.messageField.clearFocus()
            // The view model decides what happens; its ShowKeyboard event comes back to
            // onKeyboardButtonPressed.
            viewModel.onKeyboardButtonClicked()
        }

        bindingBottomBar.messageField.run {
            addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(
                    text: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                    // Strips emoji codes left incomplete by this edit, using the start, before and
                    // count of the change. A null result is treated as an empty message.
                    val message =
                        emojiRemover.getMessageWithoutIncompleteEmojiCodes(count, before, text, start)
                            ?: ""

                    // The view model answers with a DraftTextMessage state. showNewMessageState
                    // writes the text back only when it differs, which stops this watcher from
                    // looping.
                    viewModel.onMessageUpdated(message)
                    // Typing while focused closes the emoji selector and brings back the emoji
                    // button.
                    hideSelector(hasFocus())
                    bindingConversationVoiceMessage.voiceMessageRootLayout.gone()
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                    // Do nothing.
                }

                override fun afterTextChanged(s: Editable?) {
                    // Do nothing.
                }
            })

            // Any focus change hides the recorder panel, but the emoji selector is closed only
            // when focus is gained.
            setOnFocusChangeListener { _, hasFocus ->
                hideSelector(hasFocus)
                bindingConversationVoiceMessage.voiceMessageRootLayout.gone()
            }

            // A tap on a field that already has focus does not fire the focus listener, so this
            // closes the selector and the recorder panel in that case.
            setOnClickListener {
                hideSelector(true)
                bindingConversationVoiceMessage.voiceMessageRootLayout.gone()
            }
        }

        bindingBottomBar.conversationImageButton.setOnClickListener {
            // The button's current state is passed along, and from it the view model chooses
            // between sending text, opening the recorder or returning to text input.
            viewModel.onConversationButtonClicked(bindingBottomBar.conversationImageButton.state)
        }

        binding.run {
            // This is the initial record handler. handleViewState replaces it per draft state:
            // stop while recording, do nothing once completed, and this same permission check
            // again when idle.
            bindingConversationVoiceMessage.voiceMessageRecorderView.setOnRecordButtonClick {
                checkMicPermissionAndRecord()
            }
        }

        // Only the upload starts here. The view model then emits SendVoiceMessage with the upload
        // response, which handleViewEvent forwards with the chat id, or it emits
        // VoiceMessageUploadError.
        bindingConversationVoiceMessage.voiceMessageRecorderView.onSendButtonClick = {
            viewModel.uploadVoiceAttachment()
        }

        bindingConversationVoiceMessage.voiceMessageRecorderView.onPlaybackButtonClick = {
            viewModel.onDraftPlayback(true)
        }

        bindingConversationVoiceMessage.voiceMessageRecorderView.onPauseButtonClick = {
            viewModel.pauseAudio()
        }

        bindingConversationVoiceMessage.voiceMessageRecorderView.onSeek = { _, progress ->
            viewModel.onDraftSeek(progress)
        }

        bindingConversationVoiceMessage.voiceMessageRecorderView.onDeleteButtonClick = {
            viewModel.deleteVoiceMessage()
            viewModel.releaseResources()
        }
    }

    private fun checkMicPermissionAndRecord() {
        // Recording uses the voice-call permission check, so a denial leads to the same settings
        // dialog and analytics label as a refused call.
        permissionResolver.checkForVoiceCallPermissions(
            { viewModel.startRecording() },
            { onVoiceCallPermissionsDenied() },
        )
    }

    private fun hideSelector(hasFocus: Boolean) {
        // Does nothing when focus is lost or the selector is already hidden; otherwise it swaps
        // back to the emoji button.
        if (hasFocus) {
            if (binding.emojiKeyboardSelector.isVisible) {
                binding.emojiKeyboardSelector.gone()
                bindingBottomBar.emojiButton.show()
                bindingBottomBar.keyboardButton.gone()
            }
        }
    }

    private fun initObservers() {
        viewModel.viewState.observe(viewLifecycleOwner, ::handleViewState)
        viewModel.viewEvent.observe(viewLifecycleOwner) { handleViewEvent(it) }
        // WRG events are asserted non-null with !!, so a null event throws here.
        wrgViewModel.viewEvents.observe(viewLifecycleOwner) { handleViewEvent(it!!) }

        observeCallingViewEvents()
    }

    /**
     * Back is handled in layers. An open emoji selector just closes. An open recorder panel
     * consults the recording check. Only after that does the screen leave.
     */
    override fun onBackPressed() {
        binding.snackbarView.isVisible = false

        if (isEmojiKeyboardView()) {
            bindingBottomBar.emojiButton.show()
            bindingBottomBar.keyboardButton.gone()
            binding.emojiKeyboardSelector.gone()
        } else if (isVoiceMessageView()) {
            // If a recording is active and the warning dialog is enabled, confirming it discards
            // the recording and returns to the keyboard. Otherwise, including a recording
            // discarded without a dialog, the screen navigates back.
            checkIfVoiceRecording(
                {
                    resetVoiceRecordingState()
                    showKeyboard()
                },
                {
                    super.onBackPressed()
                },
            )
        } else {
            super.onBackPressed()
        }
    }

    private fun setUpConversationFeed() {
        binding.conversationFeed.run {
            adapter = conversationAdapter
            layoutManager = LinearLayoutManager(context)
            // Passes the shared counter lambdas, so the feed always scrolls to the end and only
            // the first scroll is not smooth.
            scrollToEndIf(always, shouldSmoothScroll)
        }

        binding.emojiKeyboardSelector.adapter = emojiAdapter
    }

    private fun setupConversationAdapter() {
        // One diffing adapter with a delegate per feed item kind: header, sent and received text,
        // sent and received audio, received thumbnails and expired attachments.
        _conversationAdapter =
            DiffListDelegationAdapter(
                ConversationFeedItem.Diff(),
                ConversationHeaderAdapterDelegate(),
                OutgoingChatBubbleTextAdapterDelegate(
                    stringToEmojiSpannableConverter,
                    emojiTextViewStyler,
                ) { chatBubble ->
                    if (chatBubble.deliveryStatus == Message.DeliveryStatus.FAILED &&
                        chatBubble.content is ConversationFeedItem.MediaContentUiModel.TextContent
                    ) {
                        // Only failed text bubbles can be resent by tapping. The retry sends the
                        // same text again to this chat and logs a retry analytics event.
                        Logger.d("Re-sending failed message: $chatBubble")

                        viewModel.sendMessageRetryAnalyticsEvent()
                        viewModel.sendTextMessage(
                            chatFeedItem.chatId,
                            chatBubble.content.message,
                        )
                    }
                },
                OutgoingChatBubbleAudioAdapterDelegate(
                    ::onAudioMediaEvent,
                    ::onAudioSeekEvent,
                    ::onRetryDownloadAudio,
                ),
                IncomingChatBubbleTextAdapterDelegate(
                    stringToEmojiSpannableConverter,
                    emojiTextViewStyler,
                ),
                IncomingChatBubbleThumbnailAdapterDelegate { chatBubble ->
                    checkIfVoiceRecording(
                        {
                            // Opening a thumbnail goes through the recording check, so an active
                            // recording is either confirmed away or reset before the media opens.
                            resetVoiceRecordingState()
                            viewModel.onMultimediaThumbnailClicked(chatBubble)
                        },
                        {
                            viewModel.onMultimediaThumbnailClicked(chatBubble)
                        },
                    )
                },
                IncomingChatBubbleAudioAdapterDelegate(
                    ::onAudioMediaEvent,
                    ::onAudioSeekEvent,
                    ::onRetryDownloadAudio,
                ),
                IncomingChatBubbleExpiredAttachmentDelegate(),
            )
    }

    private fun setupEmojiAdapter() {
        _emojiAdapter =
            DiffListDelegationAdapter(
                object : DiffUtil.ItemCallback<Emoji>() {
                    // Identity and contents both use equals, so an emoji that changes in any way
                    // is treated by the diff as removed and inserted rather than updated.
                    override fun areItemsTheSame(oldItem: Emoji, newItem: Emoji): Boolean = oldItem == newItem

                    override fun areContentsTheSame(oldItem: Emoji, newItem: Emoji): Boolean = oldItem == newItem
                },
                EmojiAdapterDelegate { emoji ->
                    viewModel.onEmojiSelected(emoji, bindingBottomBar.messageField.text?.toString().orEmpty())
                },
            )
    }

    internal fun showKeyboard() {
        // The field is re-enabled first because the voice view disables it, and the cursor is then
        // placed at the end of the existing text.
        bindingBottomBar.messageField.enable()
        bindingConversationVoiceMessage.voiceMessageRootLayout.gone()
        bindingBottomBar.messageField.requestFocus()
        bindingBottomBar.messageField.setSelection(bindingBottomBar.messageField.length())
        bindingBottomBar.emojiButton.show()
        binding.emojiKeyboardSelector.gone()
        bindingBottomBar.keyboardButton.gone()
        showKeyboard(true)

        // Without the feature flag, the button state is left to showNewMessageState.
        if (kidswatchVoiceMessageFeature.isEnabled())
            bindingBottomBar.conversationImageButton.setState(ConversationImageButtonState.VOICE_MESSAGE)
    }

    internal fun onEmojiButtonClicked() {
        viewModel.onEmojiButtonClicked()
    }

    private fun onKeyboardButtonPressed() {
        // Both branches end by showing the keyboard. They differ only in that a confirmed warning
        // discards the recording first.
        checkIfVoiceRecording(
            {
                resetVoiceRecordingState()
                showKeyboard()
            },
            {
                showKeyboard()
            },
        )
    }

    private fun showFullScreenMedia(viewEvent: ConversationViewModel.ViewEvent.ShowMediaAttachment) {
        // Only the video and image variants navigate; any other ShowMediaAttachment subtype is
        // ignored.
        if (viewEvent is ConversationViewModel.ViewEvent.ShowMediaAttachment.ShowFullscreenVideo) {
            router.onChatVideoSelected(getNavigator(this), viewEvent.file, viewEvent.receivedTimestamp)
        } else if (viewEvent is ConversationViewModel.ViewEvent.ShowMediaAttachment.ShowFullscreenImage) {
            router.onChatImageSelected(getNavigator(this), viewEvent.file, viewEvent.receivedTimestamp)
        }
    }

    internal fun handleViewEvent(viewEvent: WrgViewModel.WrgViewEvent) {
        Logger.d("ConversationFragment $viewEvent")
        snackBarBuilder(viewEvent)
    }

    internal fun handleViewEvent(viewEvent: ConversationViewModel.ViewEvent) {
        when (viewEvent) {
            is ConversationViewModel.ViewEvent.ShowStartChatDialog -> showStartChatDialog(viewEvent)
            is ConversationViewModel.ViewEvent.MultimediaLoading -> updateMultimediaState(viewEvent.messageId, SmartLifeMediaButton.MediaState.LOADING)
            is ConversationViewModel.ViewEvent.MultimediaRetry -> updateMultimediaState(viewEvent.messageId, SmartLifeMediaButton.MediaState.DOWNLOAD)
            is ConversationViewModel.ViewEvent.MultimediaAudioRetry -> updateMultimediaState(viewEvent.messageId, SmartLifeMediaButton.MediaState.PLAY)
            is ConversationViewModel.ViewEvent.MultimediaRetryFinished -> updateMultimediaState(viewEvent.messageId, SmartLifeMediaButton.MediaState.NONE)
            is ConversationViewModel.ViewEvent.ShowMediaAttachment.ShowFullscreenImage,
            is ConversationViewModel.ViewEvent.ShowMediaAttachment.ShowFullscreenVideo,
            -> showFullScreenMedia(viewEvent as ConversationViewModel.ViewEvent.ShowMediaAttachment)
            is ConversationViewModel.ViewEvent.AudioPlayback -> updatePlaybackState(viewEvent.messageId, viewEvent.playerState)
            is ConversationViewModel.ViewEvent.ShowEmojiSelector -> showEmojiPicker(viewEvent.emojis)
            is ConversationViewModel.ViewEvent.SendMessageError -> showKeyboard()
            is ConversationViewModel.ViewEvent.ShowKeyboard -> onKeyboardButtonPressed()
            is ConversationViewModel.ViewEvent.ShowVoiceMessageView -> showVoiceMessageView()
            is ConversationViewModel.ViewEvent.SendTextMessage -> viewModel.sendTextMessage(
                chatFeedItem.chatId,
                bindingBottomBar.messageField.text.toString(),
            )
            is ConversationViewModel.ViewEvent.SendVoiceMessage -> viewModel.sendVoiceMessage(chatFeedItem.chatId, viewEvent.fileUploadResponse)
            is ConversationViewModel.ViewEvent.Error -> showError()
            is ConversationViewModel.ViewEvent.VoiceMessageUploadError -> showErrorToast()
        }
    }

    private fun showErrorToast() {
        // Used for voice upload failures; it shows a transient error snackbar, unlike the
        // persistent snackbarView that WRG events control.
        SmartLifeSnackbar
            .makeError(
                context = requireContext(),
                view = requireView(),
                content =
                    SmartLifeSnackbar.Content(
                        titleTranslationKey = "generic_error_view_title",
                        subtitleTranslationKey = "kidswatch_something_went_wrong",
                    ),
            ).show()
    }

    private fun showError() {
        // messageView comes from the base fragment; if it is null, the error is not shown at all.
        messageView?.let { messageView ->
            messageView.showError("kidswatch_something_went_wrong")
            // Fades the message out after 2 * 1000 = 2000 ms; tapping it hides it at once.
            messageView.hideWithFadeOutAfterDelay(2 * 1000L)
            messageView.setOnClickListener { messageView.gone() }
        }
    }

    private fun showStopRecordingWarningDialog(onStopAndStartNewRecording: () -> Unit) {
        // The dialog's checkbox callback stores the "show again" choice in the view model, and
        // shouldShowWarningDialog reads it back on the next check.
        dialogFactory.createVoiceRecordingWarningDialog(
            requireContext(),
            onStopAndStartNewRecording,
            ::setShowWarningDialogStatus,
        ).show()
    }

    private fun showNewMessageState(viewState: ConversationViewModel.ViewState.DraftTextMessage) {
        val currentText = bindingBottomBar.messageField.text.toString()

        // Writing the text fires the TextWatcher again, which sends the same text back. With the
        // text now equal, the second pass skips setText, so the loop ends after one round.
        if (currentText != viewState.content) {
            val spannableMessage = stringToEmojiSpannableConverter.convert(viewState.content, bindingBottomBar.messageField, false)
            bindingBottomBar.messageField.setText(spannableMessage)
            // The cursor is placed at the end of the converted spannable, so any text the view
            // model added is followed by the cursor.
            bindingBottomBar.messageField.setSelection(spannableMessage.length)
        }

        if (viewState.isCharacterLimitReached) {
            // When the limit is reached, the cursor is moved to the end of the content length.
            bindingBottomBar.messageField.setSelection(viewState.content.length)
        }

        // The field is disabled while a send is in progress so the draft cannot change mid-send.
        bindingBottomBar.messageField.isEnabled = !viewState.isSending

        // Priority: SEND whenever the draft can be sent; otherwise VOICE_MESSAGE if the feature is
        // on; otherwise SEND_DISABLED.
        bindingBottomBar.conversationImageButton.setState(
            when {
                viewState.canMessageBeSent -> ConversationImageButtonState.SEND
                kidswatchVoiceMessageFeature.isEnabled() -> ConversationImageButtonState.VOICE_MESSAGE
                else -> ConversationImageButtonState.SEND_DISABLED
            },
        )

        if (!kidswatchVoiceMessageFeature.isEnabled())
            // With the feature off, the button is also disabled when nothing can be sent; with it
            // on, enabled state is not touched here.
            bindingBottomBar.conversationImageButton.isEnabled = viewState.canMessageBeSent

        bindingBottomBar.characterCount.text = viewState.charactersUsed
    }

    /**
     * Which bottom panel is open is read from view visibility, not from separate flags.
     */
    private fun isEmojiKeyboardView(): Boolean = binding.emojiKeyboardSelector.isVisible

    private fun isVoiceMessageView(): Boolean = bindingConversationVoiceMessage.voiceMessageRootLayout.isVisible

    private fun showEmojiPicker(emojis: List<Emoji>) {
        // The list is submitted before the selector is shown, so the picker opens already filled.
        emojiAdapter.submitList(emojis)

        hideKeyboard(true)
        bindingBottomBar.emojiButton.gone()
        bindingBottomBar.keyboardButton.show()
        binding.emojiKeyboardSelector.show()
        bindingConversationVoiceMessage.voiceMessageRootLayout.gone()
    }

    private fun showVoiceMessageView() {
        bindingBottomBar.messageField.clearFocus()
        // The field is disabled so typing cannot happen while the recorder is open. onResume and
        // showKeyboard enable it again.
        bindingBottomBar.messageField.disable()
        bindingBottomBar.emojiButton.show()
        bindingBottomBar.keyboardButton.hide()
        bindingConversationVoiceMessage.voiceMessageRootLayout.show()
        binding.emojiKeyboardSelector.gone()
        hideKeyboard(true)

        if (kidswatchVoiceMessageFeature.isEnabled())
            // The button switches to TEXT_MESSAGE, so the next tap leads back to text input.
            bindingBottomBar.conversationImageButton.setState(ConversationImageButtonState.TEXT_MESSAGE)
    }

    private fun showStartChatDialog(viewEvent: ConversationViewModel.ViewEvent.ShowStartChatDialog) {
        // Choosing a preset in the dialog sends it through sendPresetMessage.
        dialogFactory.createStartChatDialog(requireContext(), viewEvent, ::sendPresetMessage).show()
    }

    private fun checkIfVoiceRecording(
        onStopAndStartNewRecording: () -> Unit,
        onSaveVoiceMessageDraft: () -> Unit,
    ) {
        // Decision table: if not recording, run the second callback. If recording with the warning
        // enabled, show the dialog, which runs the first callback on confirm. If recording without
        // the warning, reset the recording and then run the second callback.
        if (isVoiceRecording()) {
            if (shouldShowWarningDialog()) {
                showStopRecordingWarningDialog(onStopAndStartNewRecording)
            } else {
                resetVoiceRecordingState()
                onSaveVoiceMessageDraft.invoke()
            }
        } else {
            onSaveVoiceMessageDraft.invoke()
        }
    }

    private fun shouldShowWarningDialog() = viewModel.shouldShowWarningDialog()

    internal fun resetVoiceRecordingState() {
        // Stops any ongoing recording before deleting the draft, so a live recording is not left
        // running.
        viewModel.stopRecording()
        viewModel.deleteVoiceMessage()
    }

    private fun setShowWarningDialogStatus(isTicked: Boolean) {
        viewModel.setShowWarningDialog(isTicked)
    }

    /**
     * Stores the call warning preference in the calling view model, which is separate from the
     * voice recording warning kept by setShowWarningDialogStatus.
     */
    override fun onShowWarningAgainChecked(isSelected: Boolean) {
        callingViewModel.onShowWarningAgainChecked(isSelected)
    }

    private fun resetActiveVoiceMessage() {
        viewModel.resetActiveVoiceMessage()
    }

    private fun isVoiceRecording(): Boolean = viewModel.isVoiceRecording()

    internal fun onAudioMediaEvent(
        messageId: MessageId,
        filePath: String,
        isPlayEvent: Boolean,
    ) {
        viewModel.onAudioMediaEvent(messageId, filePath, isPlayEvent)
    }

    internal fun onAudioSeekEvent(
        messageId: MessageId,
        filePath: String,
        position: Long,
    ) {
        // Integer division truncates, so for example a position of 2500 becomes 2.
        viewModel.onSeekAudioEvent(messageId, filePath, position / 1000) // Divide by 1000 to get seconds
    }

    internal fun onRetryDownloadAudio(
        messageId: MessageId,
        content: String,
    ) {
        viewModel.onRetryDownloadAudio(messageId, content)
    }

    private fun getItemIndex(messageId: String): Int =
        conversationAdapter.indexOf { item -> (item is ConversationFeedItem.ConversationMessage) && (item.id.id == messageId) }

    private fun updateMultimediaState(
        messageId: String,
        mediaState: SmartLifeMediaButton.MediaState,
    ) {
        val index = getItemIndex(messageId)
        // Assumes the message is a received bubble; the cast throws if the id points at any other
        // feed item type.
        val message = conversationAdapter.itemAtPosition(index) as ConversationFeedItem.ConversationMessage.ReceivedChatBubble
        message.mediaState = mediaState

        // The item is changed in place and passed as the change payload, so its row is rebound
        // without a new list being submitted.
        conversationAdapter.notifyItemChanged(index, message)
    }

    private fun updatePlaybackState(
        messageId: String,
        playerState: VoiceRecordingPlayer.VoicePlaybackState,
    ) {
        val conversationMessage = getItemIndex(messageId)
        val message = conversationAdapter.itemAtPosition(conversationMessage)

        // Sent and received bubbles are separate types each carrying playerState. Any other item
        // type is left unchanged but still notified.
        if (message is ConversationFeedItem.ConversationMessage.SentChatBubble) {
            updateSentPlaybackState(message, playerState)
        } else if (message is ConversationFeedItem.ConversationMessage.ReceivedChatBubble) {
            updateReceivedPlaybackState(message, playerState)
        }

        conversationAdapter.notifyItemChanged(conversationMessage, message)
    }

    private fun updateSentPlaybackState(
        message: ConversationFeedItem.ConversationMessage.SentChatBubble,
        playerState: VoiceRecordingPlayer.VoicePlaybackState,
    ) {
        message.playerState = playerState
    }

    private fun updateReceivedPlaybackState(
        message: ConversationFeedItem.ConversationMessage.ReceivedChatBubble,
        playerState: VoiceRecordingPlayer.VoicePlaybackState,
    ) {
        message.playerState = playerState
    }

    private fun showWebRtcNoRetryError() {
        // Hides the call button and offers a support link instead of a retry.
        showWebRtcFatalError(
            ::hideCallButton,
            { router.onContactSupportClicked(getNavigator(this), true, true) },
        )
    }

    private fun showPowerOffDialog() {
        val dialog =
            SmartLifeDialog.make(
                context = context,
                view = requireView(),
                content =
                    SmartLifeDialog.Content(
                        titleTranslationKey = "kidswatch_offline_dialog_title",
                        subtitleTranslationKey = "kidswatch_offline_dialog_subtitle",
                        primaryCTATranslationKey = "kidswatch_offline_dialog_continue_cta",
                        primaryOptionalCTATranslationKey = "kidswatch_offline_dialog_chat_cta",
                        secondaryCTATranslationKey = "global_dialog_cancel",
                    ),
            )

        dialog.run {
            // Continue dismisses the dialog and then goes through makeACall, so the permission
            // check still applies. The secondary CTA only dismisses.
            setOnPrimaryCTAClicked {
                dismiss()
                makeACall()
            }
            setOnSecondaryCTAClicked { dismiss() }
        }

        dialog.show()
    }

    internal fun sendPresetMessage(message: String) {
        // Uses the same send path as typed messages, with this conversation's chat id.
        viewModel.sendTextMessage(chatFeedItem.chatId, message)
    }

    private fun infoSnackbarManualReconnect() {
        // A default ShowReconnect event is built only to reuse its title, message and button keys.
        val reconnect = WrgViewModel.WrgViewEvent.ShowReconnect()
        infoSnackbarReconnect(reconnect.titleKey, reconnect.messageKey, reconnect.primaryButtonKey, false)
    }

    private fun infoSnackbarReconnect(
        titleKey: String,
        messageKey: String,
        buttonKey: String?,
        isLoading: Boolean,
    ) {
        binding.snackbarView.run {
            // A null button key comes from ShowLoading, where the snackbar shows progress instead
            // of a retry action.
            setSecondaryCTATranslationKey(buttonKey)
            setSecondaryCTALoading(isLoading)
            // Retrying switches the button to loading at once; later WRG events replace the
            // snackbar content.
            setOnSecondaryClick {
                setSecondaryCTALoading(true)
                wrgViewModel.retryWebRtcConnection()
            }
            setStyle(SmartLifeSnackbarView.Style.Info)
            setTitleTranslationKey(titleKey)
            setSubtitleTranslationKey(messageKey)
            setExpandSnackBar(true)
            this.isVisible = true
        }
    }

    private fun errorSnackbar(
        titleKey: String,
        messageKey: String,
    ) {
        // Unlike the reconnect variant, this leaves the secondary CTA settings from any earlier
        // snackbar as they were.
        binding.snackbarView.run {
            setStyle(SmartLifeSnackbarView.Style.Error)
            setTitleTranslationKey(titleKey)
            setSubtitleTranslationKey(messageKey)
            this.isVisible = true
        }
    }

    private fun successSnackbar(
        titleKey: String,
        messageKey: String,
    ) {
        binding.snackbarView.run {
            setStyle(SmartLifeSnackbarView.Style.Success)
            setTitleTranslationKey(titleKey)
            setSubtitleTranslationKey(messageKey)
            this.isVisible = true
        }
    }

    private fun snackBarBuilder(event: WrgViewModel.WrgViewEvent) {
        when (event) {
            // Every WRG event kind maps to exactly one snackbar change; Hide just hides the view.
            WrgViewModel.WrgViewEvent.Hide -> binding.snackbarView.isVisible = false
            is WrgViewModel.WrgViewEvent.ShowFailure -> errorSnackbar(event.titleKey, event.messageKey)
            is WrgViewModel.WrgViewEvent.ShowLoading -> infoSnackbarReconnect(event.titleKey, event.messageKey, null, true)
            is WrgViewModel.WrgViewEvent.ShowReconnect -> infoSnackbarReconnect(event.titleKey, event.messageKey, event.primaryButtonKey, false)
            is WrgViewModel.WrgViewEvent.ShowSuccess -> successSnackbar(event.titleKey, event.messageKey)
        }
    }

    internal fun handleViewState(viewState: ConversationViewModel.ViewState) {
        // Every view state, including each draft text update, hides the snackbar first. A
        // WebRtcManualRetryError state then shows it again.
        binding.snackbarView.visibility = View.GONE
        Logger.d("handleViewState $viewState")

        when (viewState) {
            is ConversationViewModel.ViewState.Loading -> {
                binding.conversationFeed.hide()
                // The feed is hidden while the base loading view shows; the call button is hidden
                // through the callback.
                showInitialLoading(::hideCallButton)
            }
            is ConversationViewModel.ViewState.Error.ConnectionError -> showInitialConnectionError(::hideCallButton) { viewModel.load(deviceId, chatFeedItem) }
            is ConversationViewModel.ViewState.Error.GenericError -> showInitialError(::hideCallButton) { viewModel.load(deviceId, chatFeedItem) }
            is ConversationViewModel.ViewState.Error.FeatureNotAvailable -> showFeatureNotAvailable()
            is ConversationViewModel.ViewState.Error.WebRtcManualRetryError -> infoSnackbarManualReconnect()
            is ConversationViewModel.ViewState.Error.WebRtcNoRetryError -> showWebRtcNoRetryError()
            is ConversationViewModel.ViewState.Conversation -> showConversation(viewState)
            is ConversationViewModel.ViewState.DraftTextMessage -> showNewMessageState(viewState)
            is ConversationViewModel.ViewState.DraftVoiceMessageState.Recording -> {
                bindingConversationVoiceMessage.voiceMessageRecorderView.setState(VoiceMessageRecorderView.RecordingState.Recording)
                // While recording, the record button acts as stop.
                bindingConversationVoiceMessage.voiceMessageRecorderView.setOnRecordButtonClick {
                    viewModel.stopRecording()
                }
            }
            is ConversationViewModel.ViewState.DraftVoiceMessageState.Completed -> {
                // Playback of the finished draft is prepared here, and the record button becomes a
                // no-op until the state returns to Idle.
                viewModel.prepareDraftMessagePlayback()
                bindingConversationVoiceMessage.voiceMessageRecorderView.setState(VoiceMessageRecorderView.RecordingState.Completed)
                bindingConversationVoiceMessage.voiceMessageRecorderView.setOnRecordButtonClick { }
            }
            is ConversationViewModel.ViewState.DraftVoiceMessageState.Playback.Active -> {
                bindingConversationVoiceMessage.voiceMessageRecorderView.setState(VoiceMessageRecorderView.RecordingState.Playing)
                bindingConversationVoiceMessage.voiceMessageRecorderView.updatePlaybackProgress(viewState.progress)
            }
            ConversationViewModel.ViewState.DraftVoiceMessageState.Playback.Paused -> {
                bindingConversationVoiceMessage.voiceMessageRecorderView.setState(VoiceMessageRecorderView.RecordingState.Paused)
            }
            is ConversationViewModel.ViewState.DraftVoiceMessageState.Playback.Ready -> {
                // A freshly prepared draft shows its duration, resets progress to 0 and waits in
                // the paused state.
                bindingConversationVoiceMessage.voiceMessageRecorderView.updatePlaybackDurationLabel(viewState.duration)
                bindingConversationVoiceMessage.voiceMessageRecorderView.updatePlaybackProgress(0)
                bindingConversationVoiceMessage.voiceMessageRecorderView.setState(VoiceMessageRecorderView.RecordingState.Paused)
            }
            ConversationViewModel.ViewState.DraftVoiceMessageState.Playback.Completed -> {
                bindingConversationVoiceMessage.voiceMessageRecorderView.setState(VoiceMessageRecorderView.RecordingState.PlaybackComplete)
            }
            ConversationViewModel.ViewState.DraftVoiceMessageState.Idle -> {
                // The permission-checked record handler is restored so a new recording can start.
                bindingConversationVoiceMessage.voiceMessageRecorderView.setOnRecordButtonClick {
                    checkMicPermissionAndRecord()
                }
                bindingConversationVoiceMessage.voiceMessageRecorderView.setState(VoiceMessageRecorderView.RecordingState.Idle)
            }
            is ConversationViewModel.ViewState.DraftVoiceMessageState.UploadComplete -> {
                // After upload, player resources are released and the draft is cleared. The
                // recorder stays disabled until the Sent state enables it again.
                viewModel.releaseResources()
                resetVoiceRecordingState()
                bindingConversationVoiceMessage.voiceMessageRecorderView.disable()
            }
            is ConversationViewModel.ViewState.DraftVoiceMessageState.Sent -> {
                bindingConversationVoiceMessage.voiceMessageRecorderView.enable()
            }
            else -> {}
        }
    }

    private fun showConversation(viewState: ConversationViewModel.ViewState.Conversation) {
        // listLoadingView comes from the base fragment and may be null.
        listLoadingView?.gone()
        binding.loadedGroup.show()
        showToolbarState(viewState)
        binding.conversationFeed.show()
        // The new feed is diffed against the current list by ConversationFeedItem.Diff.
        conversationAdapter.submitList(viewState.conversationFeed)
    }

    private fun showToolbarState(viewState: ConversationViewModel.ViewState.Conversation) {
        bindingToolbar.run {
            toolbarTitle.text = viewState.chatName
            // The subtitle is hidden when it is null or empty.
            toolbarSubtitle.isVisible = !viewState.chatSubtitle.isNullOrEmpty()
            toolbarSubtitle.text = viewState.chatSubtitle
            // The call button follows each Conversation state, so it can reappear after an error
            // callback hid it.
            call.isVisible = viewState.isCallingEnabled
        }
    }

    private fun showGoToSettingsDialog() {
        // The dialog is created with the activity rather than the fragment context.
        dialogFactory.createGoToSettingsDialog(requireActivity()).show()
    }
}
