/*
 * Shows a kids-watch chat tab with a one-to-one chat row, a group chat row, a call section and a
 * snackbar for WebRTC connection status. ChatViewModel view states drive what is shown, and after
 * rendering a state the fragment calls the matching stop method on that view model. WrgViewModel
 * events only drive the snackbar. CallingViewModel events open dialogs or start a call, and a call
 * always passes a voice-call permission check before the router navigates. The in-app review
 * delegate is created in initViews, used by setupObservers and onResume, and cleared in
 * onDestroyView, so it must not be used outside that view lifetime.
 */
package com.ixvoza.smartlife.kidswatch.chat.view

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.ixvoza.smartlife.appfoundation.analytics.PermissionsAnalyticsSender
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.fragments.showFeatureNotAvailable
import com.ixvoza.smartlife.appfoundation.fragments.showInitialConnectionError
import com.ixvoza.smartlife.appfoundation.fragments.showInitialError
import com.ixvoza.smartlife.appfoundation.getNavigator
import com.ixvoza.smartlife.appfoundation.usecases.DeviceImageUseCase
import com.ixvoza.smartlife.appreview.AppReviewViewModel
import com.ixvoza.smartlife.appreview.GoogleInAppReviewDisplayDelegate
import com.ixvoza.smartlife.common.PermissionResolver
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.gone
import com.ixvoza.smartlife.common.hide
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.common.navigation.getCurrentRouter
import com.ixvoza.smartlife.common.show
import com.ixvoza.smartlife.common.showWithFadeIn
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.dashboardnavigation.DashboardNavigation
import com.ixvoza.smartlife.data.devicedetails.DeviceTypes
import com.ixvoza.smartlife.designsystem.components.dialog.SmartLifeDialog
import com.ixvoza.smartlife.designsystem.components.snackbar.SmartLifeSnackbarView
import com.ixvoza.smartlife.helpnavigation.HelpNavigation
import com.ixvoza.smartlife.images.load
import com.ixvoza.smartlife.kidswatch.KidsWatchRouterHelper
import com.ixvoza.smartlife.kidswatch.R
import com.ixvoza.smartlife.kidswatch.chat.showWebRtcFatalError
import com.ixvoza.smartlife.kidswatch.chat.view.dialog.CallingWarningDialogDelegateHost
import com.ixvoza.smartlife.kidswatch.chat.view.dialog.ChatFragmentDialogFactory
import com.ixvoza.smartlife.kidswatch.chat.view.emoji.StringToEmojiSpannableConverter
import com.ixvoza.smartlife.kidswatch.chat.view.model.ChatFeedItem
import com.ixvoza.smartlife.kidswatch.chat.viewmodel.CallingViewModel
import com.ixvoza.smartlife.kidswatch.chat.viewmodel.CallingViewModelFactory
import com.ixvoza.smartlife.kidswatch.chat.viewmodel.ChatViewModel
import com.ixvoza.smartlife.kidswatch.chat.viewmodel.ChatViewModelFactory
import com.ixvoza.smartlife.kidswatch.chat.viewmodel.WrgViewModel
import com.ixvoza.smartlife.kidswatch.databinding.FragmentChatBinding
import com.ixvoza.smartlife.kidswatch.utils.removeLineBreaks
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@ExperimentalCoroutinesApi
@FlowPreview
class ChatFragment @Inject constructor(
    private val chatViewModelFactory: ChatViewModelFactory,
    private val callingViewModelFactory: CallingViewModelFactory,
    private val viewModelFactory: ViewModelProvider.Factory,
    private val stringToEmojiSpannableConverter: StringToEmojiSpannableConverter,
    private val dialogFactory: ChatFragmentDialogFactory,
    private val daggerFragmentFactory: DaggerFragmentFactory,
    private val helpNavigation: HelpNavigation,
    private val dashboardNavigation: DashboardNavigation,
    private val permissionsAnalyticsSender: PermissionsAnalyticsSender
) : BaseFragment(R.layout.fragment_chat), CallingWarningDialogDelegateHost {

    /**
     * Read once, on first use, from the bundle built by arguments(). requireArguments throws if
     * the fragment has no bundle, and requireNotNull throws if the key is missing.
     */
    private val deviceUId: String by lazy {
        requireNotNull(requireArguments().getString(EXTRA_DEVICE_UID))
    }

    private val deviceType: DeviceTypes by lazy {
        // Stored with putSerializable in arguments(); if the key is absent the cast of null to the
        // non-null type throws.
        requireArguments().getSerializable(EXTRA_DEVICE_TYPE) as DeviceTypes
    }

    private val deviceCustomName: String by lazy {
        requireNotNull(requireArguments().getString(EXTRA_DEVICE_CUSTOM_NAME))
    }

    /**
     * The factory receives the whole arguments bundle, so the view model sees every key, including
     * EXTRA_OWNED, which this fragment never reads itself.
     */
    private val viewModel: ChatViewModel by viewModels { chatViewModelFactory.bind(requireArguments()) }

    private val wrgViewModel: WrgViewModel by viewModels { viewModelFactory }

    /**
     * Created on first access, so reading deviceType and deviceUId from the arguments is also
     * deferred until then; SCREEN_NAME is passed as a fixed tag.
     */
    internal val callingViewModel: CallingViewModel by viewModels { callingViewModelFactory.bind(deviceType, SCREEN_NAME, deviceUId) }

    private val appReviewViewModel: AppReviewViewModel by viewModels { viewModelFactory }

    private val permissionResolver = PermissionResolver(this)

    internal val binding: FragmentChatBinding by viewBinding(FragmentChatBinding::bind)

    /**
     * Built lazily on first navigation; the non-null assertion throws if getCurrentRouter returns
     * null at that moment.
     */
    private val router: KidsWatchRouterHelper by lazy {
        KidsWatchRouterHelper(getCurrentRouter()!!, daggerFragmentFactory, helpNavigation, dashboardNavigation)
    }

    private var _googleInAppReviewDisplayDelegate: GoogleInAppReviewDisplayDelegate? = null
    /**
     * Throws if read before initViews has run or after onDestroyView has cleared the backing
     * field.
     */
    private val googleInAppReviewDisplayDelegate: GoogleInAppReviewDisplayDelegate get() = _googleInAppReviewDisplayDelegate!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, not once per view, so a recreated view reuses the
        // already initialised WrgViewModel.
        wrgViewModel.init()
    }

    override fun onDestroyView() {
        // The binding delegate needs a live view, so the snackbar is only hidden when one exists.
        if (view != null) {
            binding.snackbarView.isVisible = false
        }
        _googleInAppReviewDisplayDelegate = null
        super.onDestroyView()
    }

    /**
     * The snackbar is hidden before retryWebRtcConnection so the retry's WrgViewModel events start
     * from a hidden snackbar; both resume calls and the review delegate depend on onViewCreated
     * having run first.
     */
    override fun onResume() {
        super.onResume()
        appReviewViewModel.increaseScreenCount()
        googleInAppReviewDisplayDelegate.onResume()
        viewModel.resume()
        binding.snackbarView.isVisible = false
        retryWebRtcConnection()
        viewModel.resume()
    }

    /**
     * Part of CallingWarningDialogDelegateHost; the warning dialog gets this fragment as its host
     * in showTimeLimitDialog, and this forwards its checkbox state unchanged.
     */
    override fun onShowWarningAgainChecked(isSelected: Boolean) = callingViewModel.onShowWarningAgainChecked(isSelected)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews must run before setupObservers because setupObservers uses the review delegate
        // that initViews creates; the reverse order would make the delegate getter throw.
        initViews()
        setupObservers()
    }

    /**
     * Unlike infoSnackbarReconnect, this sets no secondary CTA or click handler.
     */
    private fun errorSnackbar(titleKey: String, messageKey: String) {
        binding.snackbarView.style = SmartLifeSnackbarView.Style.Error
        binding.snackbarView.titleTranslationKey = titleKey
        binding.snackbarView.subtitleTranslationKey = messageKey
        binding.snackbarView.isVisible = true
    }

    private fun infoSnackbarManualReconnect() {
        // A default ShowReconnect event is built only to reuse its text keys; the CTA starts out
        // not loading.
        WrgViewModel.WrgViewEvent.ShowReconnect().also {
            infoSnackbarReconnect(it.titleKey, it.messageKey, it.primaryButtonKey, false)
        }
    }

    /**
     * The isLoading value set here is what toggleSnackbarViewVisiblity later reads, so while a
     * user-started retry is running, loading events keep the snackbar visible.
     */
    private fun infoSnackbarReconnect(titleKey: String, messageKey: String, buttonKey: String, isLoading: Boolean) {
        binding.snackbarView.apply {
            secondaryCTATranslationKey = buttonKey
            isSecondaryCTALoading = isLoading
            // The secondary CTA shows its loading state and then retries the WebRTC connection.
            setOnSecondaryClick {
                isSecondaryCTALoading = true
                retryWebRtcConnection()
            }
            style = SmartLifeSnackbarView.Style.Info
            titleTranslationKey = titleKey
            subtitleTranslationKey = messageKey
            expandSnackBar = true
        }.isVisible = true
    }

    private fun initGoogleInAppReviewDisplayDelegate() {
        // Tied to viewLifecycleOwner, so a new delegate is made for each view; screenName is the
        // class's simple name.
        _googleInAppReviewDisplayDelegate = GoogleInAppReviewDisplayDelegate(
            activity = requireActivity(),
            context = requireContext(),
            appReviewViewModel = appReviewViewModel,
            viewLifecycleOwner = viewLifecycleOwner,
            screenName = ChatFragment::class.java.simpleName
        )
    }

    private fun initViews() {
        with(binding) {
            initGoogleInAppReviewDisplayDelegate()

            // One listener serves both rows and reads the ChatFeedItem that updateChatFeed stored
            // in the row's tag; a null tag makes the click do nothing.
            val listener = View.OnClickListener { view ->
                view.tag?.let { tag -> viewModel.onChatItemClick(tag as ChatFeedItem) }
            }

            chatLayout.setOnClickListener(listener)
            chatGroupLayout.setOnClickListener(listener)

            // The click only reports to CallingViewModel; whether a warning, an offline dialog or
            // a call follows comes back through observeCallingViewEvents.
            chatButtonCall.setOnClickListener {
                callingViewModel.onCallButtonClicked()
            }

            notificationWarningButton.setLocalizedTextWithKey("kidswatch_notifications_disabled_warning")

            notificationWarningButton.setOnClickListener {
                showNotificationsDisabledDialog()
            }
        }
    }

    private fun navigateToMakeACall() = router.onMakeACall(getNavigator(requireActivity()), deviceUId, deviceCustomName, deviceType)

    /**
     * Maps each calling event to one action: time limit opens the warning dialog, MakeCall goes
     * through the permission check, offline opens the power-off dialog.
     */
    private fun observeCallingViewEvents() = callingViewModel.viewEvents.observe(viewLifecycleOwner) { event ->
        when (event) {
            is CallingViewModel.ViewEvent.ShowTimeLimitWarning -> showTimeLimitDialog()
            is CallingViewModel.ViewEvent.MakeCall -> makeACall()
            is CallingViewModel.ViewEvent.ShowOfflineWarning -> showPowerOffDialog()
        }
    }

    private fun setupObservers() {
        with(viewModel) {
            viewState.observe(viewLifecycleOwner) { state ->
                handleViewState(state)
            }

            viewEvents.observe(viewLifecycleOwner) { event ->
                handleViewEvent(event)
            }
        }

        // Kotlin picks the WrgViewEvent overload of handleViewEvent from the parameter type, so
        // these events reach only snackBarBuilder.
        wrgViewModel.viewEvents.observe(viewLifecycleOwner) { event ->
            handleViewEvent(event)
        }

        observeCallingViewEvents()

        googleInAppReviewDisplayDelegate.observeAppReviewViewEvents()
    }

    private fun handleViewEvent(viewEvent: ChatViewModel.ViewEvent) {
        // ChatSelected navigates with the item carried by the event, together with the fragment's
        // own device UID and type.
        when (viewEvent) {
            is ChatViewModel.ViewEvent.ShowGoToSettings -> showGoToSettingsDialog()
            is ChatViewModel.ViewEvent.ChatSelected -> router.onChatSelected(getNavigator(requireActivity()), deviceUId, viewEvent.item, deviceType)
        }
    }

    private fun handleViewEvent(viewEvent: WrgViewModel.WrgViewEvent) {
        Logger.d("Handle ViewEvent $viewEvent")
        snackBarBuilder(viewEvent)
    }

    /**
     * Every branch except Loading calls the matching stop method after rendering. For example,
     * ConnectionError shows the error screen, whose button calls loadChats, and then
     * stopConnectionError is called.
     */
    private fun handleViewState(state: ChatViewModel.ViewState) {
        Logger.d("Show state: $state")
        when (state) {
            is ChatViewModel.ViewState.Loading -> {
                // During loading the snackbar stays visible only if its reconnect CTA is
                // mid-retry.
                toggleSnackbarViewVisiblity()
                showLoadingChatFeed()
            }
            is ChatViewModel.ViewState.Error.ConnectionError -> {
                showInitialConnectionError(onClick = { viewModel.loadChats() })
                viewModel.stopConnectionError()
            }
            is ChatViewModel.ViewState.Error.GenericError -> {
                showInitialError(onClick = { viewModel.loadChats() })
                viewModel.stopGenericError()
            }
            is ChatViewModel.ViewState.Error.FeatureNotAvailable -> {
                showFeatureNotAvailable()
                viewModel.stopFeatureNotAvailable()
            }
            is ChatViewModel.ViewState.Error.WebRtcManualRetryError -> {
                infoSnackbarManualReconnect()
                viewModel.stopWebRtcManualRetryError()
            }
            is ChatViewModel.ViewState.Error.WebRtcNoRetryError -> {
                showWebRtcNoRetryError()
                viewModel.stopWebRtcNoRetryError()
            }
            is ChatViewModel.ViewState.Content.Chats -> {
                showChatAndGroup(state)
                viewModel.stopChats()
            }
            is ChatViewModel.ViewState.Content.CallOnly -> {
                showCallsOnly(state.showNotificationsDisabled)
                viewModel.stopCallOnly()
            }
        }
    }

    /**
     * listLoadingView and infoOrErrorView are nullable binding fields, so they exist only in some
     * layout variants and are skipped where absent.
     */
    private fun showCallsOnly(showNotificationsDisabled: Boolean) = binding.run {
        listLoadingView?.fadeOut()

        loadedGroup.showWithFadeIn()

        notificationWarningButton.isVisible = showNotificationsDisabled

        title.hide()
        chatLayout.hide()
        chatGroupLayout.hide()
        callGroup.show()

        infoOrErrorView?.also { commonInfoOrErrorView ->
            commonInfoOrErrorView.setup(
                showTopShadow = false,
                icon = R.drawable.ic_phone,
                titleKey = "kidswatch_tap_on_button",
            )
            commonInfoOrErrorView.show()
        }
    }

    private fun showChatAndGroup(state: ChatViewModel.ViewState.Content.Chats): Unit = binding.run {
        listLoadingView?.fadeOut()
        infoOrErrorView?.gone()

        loadedGroup.showWithFadeIn()

        notificationWarningButton.isVisible = state.showNotificationsDisabled

        // The title shows if at least one chat exists. For example, chat null and groupChat set
        // gives a visible title, a hidden one-to-one row and a visible group row.
        title.isVisible = !(state.chat == null && state.groupChat == null)

        chatLayout.isVisible = state.chat != null

        chatGroupLayout.isVisible = state.groupChat != null

        callGroup.isVisible = state.isCallingEnabled

        // updateChatFeed picks the row from the item's isGroupChat flag, not from which state
        // field held the item.
        state.chat?.let { chat -> updateChatFeed(chat) }

        state.groupChat?.let { chat -> updateChatFeed(chat) }
    }

    private fun showGoToSettingsDialog() = dialogFactory.createGoToSettingsDialog(requireActivity()).show()

    /**
     * Shows a placeholder one-to-one row named after the device's custom name. The row's tag is
     * left alone, so it keeps the item updateChatFeed last stored, or null before any content.
     */
    private fun showLoadingChatFeed() = binding.run {
        listLoadingView?.fadeOut()
        infoOrErrorView?.gone()

        callGroup.hide()
        loadedGroup.showWithFadeIn()

        chatButtonCall.gone()

        notificationWarningButton.gone()

        // The border is on only for the placeholder; updateChatFeed turns it off when a real chat
        // fills the row.
        avatar.setBorderVisibility(true)
        avatar.setImageResource(R.drawable.ic_avatar_placeholder_24dp)

        readIndicator.setImageResource(R.drawable.ic_waning_notification)

        date.setTranslationKey("chat_list_date_today")

        description.setTranslationKey("chat_list_start_conversation_message")

        recipient.text = deviceCustomName

        title.show()
        chatLayout.show()
    }

    private fun showNotificationsDisabledDialog() = dialogFactory.createNotificationsDisabledDialog(requireActivity()).show()

    private fun showPowerOffDialog() = SmartLifeDialog.make(
        context = context,
        view = requireView(),
        content = SmartLifeDialog.Content(
            titleTranslationKey = "kidswatch_offline_dialog_title",
            subtitleTranslationKey = "kidswatch_offline_dialog_subtitle",
            primaryCTATranslationKey = "kidswatch_offline_dialog_continue_cta",
            primaryOptionalCTATranslationKey = "kidswatch_offline_dialog_chat_cta",
            secondaryCTATranslationKey = "global_dialog_cancel"
        )
    ).apply {
        // Continue still goes through makeACall, so the permission check applies before
        // navigation.
        setOnPrimaryCTAClicked {
            makeACall()
            dismiss()
        }
        setOnPrimaryOptionalCTAClicked {
            // Simulates a row tap, so it goes through the shared listener and does nothing if the
            // row's tag is still null.
            binding.chatLayout.performClick()
            dismiss()
        }
        setOnSecondaryCTAClicked {
            dismiss()
        }
    }.show()

    /**
     * The dialog receives this fragment as its CallingWarningDialogDelegateHost.
     */
    private fun showTimeLimitDialog() = dialogFactory.createWarningDialog(requireContext(), this).show()

    private fun showWebRtcNoRetryError() {
        // The contact-support action passes getNavigator(this), unlike the other navigations,
        // which use the activity.
        showWebRtcFatalError(
            onClick = { router.onContactSupportClicked(getNavigator(this), true, true) }
        )
    }

    /**
     * Hide and ShowLoading carry no text. ShowLoading keeps the snackbar visible only if the
     * reconnect CTA is loading, and otherwise hides it.
     */
    private fun snackBarBuilder(event: WrgViewModel.WrgViewEvent) {
        when (event) {
            WrgViewModel.WrgViewEvent.Hide -> {
                binding.snackbarView.isVisible = false
            }
            is WrgViewModel.WrgViewEvent.ShowFailure -> {
                errorSnackbar(event.titleKey, event.messageKey)
            }
            is WrgViewModel.WrgViewEvent.ShowLoading -> {
                toggleSnackbarViewVisiblity()
            }
            is WrgViewModel.WrgViewEvent.ShowReconnect -> {
                infoSnackbarReconnect(event.titleKey, event.messageKey, event.primaryButtonKey, false)
            }
            is WrgViewModel.WrgViewEvent.ShowSuccess -> {
                successSnackbar(event.titleKey, event.messageKey)
            }
        }
    }

    private fun successSnackbar(titleKey: String, messageKey: String) {
        binding.snackbarView.style = SmartLifeSnackbarView.Style.Success
        binding.snackbarView.titleTranslationKey = titleKey
        binding.snackbarView.subtitleTranslationKey = messageKey
        binding.snackbarView.isVisible = true
    }

    /**
     * Visibility mirrors the CTA loading flag: after a tap on retry, the flag is true and the
     * snackbar stays shown; with no retry pending it is hidden.
     */
    private fun toggleSnackbarViewVisiblity() {
        binding.snackbarView.isVisible = binding.snackbarView.isSecondaryCTALoading
    }

    /**
     * Stores the item in the chosen row's tag for the click listener, strips line breaks from the
     * description before emoji conversion, and shows the unread indicator or clears it.
     */
    private fun updateChatFeed(chatItem: ChatFeedItem): Unit = binding.run {
        if (chatItem.isGroupChat) {

            chatGroupLayout.tag = chatItem

            groupAvatar.setImageResource(R.drawable.ic_group_avatar)

            groupRecipient.text = chatItem.recipient

            val description = chatItem.description.removeLineBreaks()
            groupDescription.text =
                stringToEmojiSpannableConverter
                    .convert(text = description, targetView = groupDescription, shouldChangeTextSize = false)

            groupDate.text = chatItem.dayOrTimeSent

            if (chatItem.unread) {
                groupReadIndicator.setImageResource(R.drawable.unread_indicator)
            } else {
                groupReadIndicator.setImageDrawable(null)
            }
        } else {
            // The avatar URL is chosen from the item's image list using the
            // chat_list_avatar_radius dimension in pixels as the wanted size.
            val avatarUrl = DeviceImageUseCase.getImageUrl(
                images = chatItem.avatars,
                wantedSize = resources.getDimensionPixelSize(R.dimen.chat_list_avatar_radius)
            )

            chatLayout.tag = chatItem

            avatar.setBorderVisibility(false)
            avatar.load(
                avatarUrl,
                com.ixvoza.smartlife.commonui.R.drawable.ic_avatar_place_holder
            )

            recipient.text = chatItem.recipient

            val description = chatItem.description.removeLineBreaks()
            this.description.text =
                stringToEmojiSpannableConverter
                    .convert(text = description, targetView = this.description, shouldChangeTextSize = false)

            date.text = chatItem.dayOrTimeSent

            if (chatItem.unread) {
                readIndicator.setImageResource(R.drawable.unread_indicator)
            } else {
                readIndicator.setImageDrawable(null)
            }
        }
    }

    /**
     * This is an override, so code holding the fragment through its host type can start a call.
     * Denial shows the settings dialog and reports analytics with the fragment's toString and a
     * fixed request code of 0.
     */
    override fun makeACall() {
        permissionResolver.checkForVoiceCallPermissions(
            onPermissionGranted = {
                navigateToMakeACall()
            },
            onPermissionDenied = {
                showGoToSettingsDialog()
                permissionsAnalyticsSender.sendAnalyticsForPermissionDenied(
                    activityOrFragment = this.toString(),
                    permission = "call_permissions",
                    requestCode = 0
                )
            }
        )
    }

    /**
     * Called from onResume and from the reconnect snackbar's CTA; results come back as
     * WrgViewModel events.
     */
    internal fun retryWebRtcConnection() = wrgViewModel.retryWebRtcConnection()

    companion object {
        const val EXTRA_OWNED = "KEY_OWNED"
        const val EXTRA_DEVICE_UID = "EXTRA_DEVICE_UID"
        const val EXTRA_DEVICE_CUSTOM_NAME = "EXTRA_DEVICE_CUSTOM_NAME"
        const val EXTRA_DEVICE_TYPE = "EXTRA_DEVICE_TYPE"
        const val SCREEN_NAME = "ChatTab"

        // Fills all four keys; the lazy fields read the UID, name and type, and EXTRA_OWNED
        // reaches only ChatViewModel through the bundle.
        fun arguments(deviceUId: String, customName: String, isOwned: Boolean, deviceType: DeviceTypes) = Bundle().apply {
            putBoolean(EXTRA_OWNED, isOwned)
            putString(EXTRA_DEVICE_UID, deviceUId)
            putString(EXTRA_DEVICE_CUSTOM_NAME, customName)
            putSerializable(EXTRA_DEVICE_TYPE, deviceType)
        }
    }
}
