/*
 * Builds analytics events for chat, calling, error-dialog and onboarding screens, each as an
 * AnalyticsEvent named by one of the private constants below. Every public factory goes through
 * createEvent, which pairs the event name with a screen name and attaches a hardwareUID parameter
 * taken from one fixed device type. Screen names come from the caller, from hardcoded strings such
 * as "ChatScreen", or from onboarding fragment names. The object holds no mutable state, so the
 * factories can be called in any order, and each call constructs a new event.
 */
package com.ixvoza.smartlife.kidswatch.analytics

import com.ixvoza.smartlife.analytics.AnalyticsEvent
import com.ixvoza.smartlife.data.devicedetails.DeviceTypes
import com.ixvoza.smartlife.kidswatch.onboarding.view.EnterNameFragment
import com.ixvoza.smartlife.kidswatch.onboarding.view.SelectParentAvatarFragment

internal object Events {

    private const val EVENT_CHAT_SESSION_REQUESTED = "chatsession_requested"
    private const val EVENT_CHAT_MESSAGE_SENT = "chat_message_sent"
    private const val EVENT_CHAT_MESSAGE_SENT_FAIL = "chat_message_sent_failed"
    private const val EVENT_CHAT_MESSAGE_RETRY = "chat_message_retry"
    private const val EVENT_CHAT_MESSAGE_RECEIVED = "chat_message_received"
    private const val EVENT_NAVIGATE_TO_CONVERSATION = "access_chat_conversation"
    private const val EVENT_CHAT_MESSAGE_DISPLAYED = "chat_message_displayed"
    private const val EVENT_CHAT_EMOJIS = "chat_emojis"
    private const val EVENT_MAKE_A_CALL_CHAT_TAB = "call_make_chat_tab"
    private const val EVENT_MAKE_A_CALL_CHAT_SCREEN = "call_make_chat_screen"
    private const val EVENT_NORETRY_ERROR = "noretry_error_occurred"
    private const val EVENT_WARNING_WATCH_OFFLINE = "warning_watch_offline_dialog"

    private const val EVENT_GUEST_ONBOARDING_AVATAR = "guest_onboarding_avatar"
    private const val EVENT_USER_AVATAR_ADDED = "user_avatar_added"
    private const val EVENT_USER_NAME_ADDED = "user_name_added"
    private const val EVENT_GUEST_ONBOARDING_NAME = "guest_onboarding_name"

    /**
     * Evaluated once when the object initialises, and the enum entry's name string is shared by
     * every event built here.
     */
    private val HARDWARE_UID: String = DeviceTypes.tcl_kids_watch_2.name

    /**
     * Chat.
     */
    fun chatSessionRequested(): AnalyticsEvent = createEvent("chat", EVENT_CHAT_SESSION_REQUESTED)

    fun chatMessageSent(): AnalyticsEvent = createEvent("ChatScreen", EVENT_CHAT_MESSAGE_SENT)

    fun chatMessageSentFailed(): AnalyticsEvent = createEvent("ChatScreen", EVENT_CHAT_MESSAGE_SENT_FAIL)

    fun chatMessageRetry(): AnalyticsEvent = createEvent("ChatScreen", EVENT_CHAT_MESSAGE_RETRY)

    fun chatMessageReceived(): AnalyticsEvent = createEvent("ChatScreen", EVENT_CHAT_MESSAGE_RECEIVED)

    fun chatEmojis(): AnalyticsEvent = createEvent("ChatScreen", EVENT_CHAT_EMOJIS)

    fun chatMessageDisplayed(): AnalyticsEvent = createEvent("ChatScreen", EVENT_CHAT_MESSAGE_DISPLAYED)

    fun navigateToOneToOneConversation(screenName: String): AnalyticsEvent =
        createEvent(screenName, EVENT_NAVIGATE_TO_CONVERSATION)

    /**
     * The event name depends on the screen: makeACall("ChatTab") yields "call_make_chat_tab" with
     * screen "ChatTab", and "ChatScreen" yields "call_make_chat_screen".
     */
    fun makeACall(screenName: String): AnalyticsEvent = createEvent(screenName, makeACallEventName(screenName))

    fun wrgNoRetryErrorOccurred(screenName: String): AnalyticsEvent =
        createEvent(screenName, EVENT_NORETRY_ERROR)

    fun powerOfflineAndTimeLimitDialogDisplayed(screenName: String): AnalyticsEvent =
        createEvent(screenName, EVENT_WARNING_WATCH_OFFLINE)

    fun guestAvatarAdded(): AnalyticsEvent =
        createEvent(SelectParentAvatarFragment.SCREEN_NAME, EVENT_GUEST_ONBOARDING_AVATAR)

    fun userAvatarAdded(screenName: String): AnalyticsEvent =
        createEvent(screenName, EVENT_USER_AVATAR_ADDED)

    /**
     * Uses the fragment's class simple name as the screen name, unlike guestAvatarAdded, which
     * reads the fragment's SCREEN_NAME constant.
     */
    fun userNameAdded(): AnalyticsEvent = createEvent(EnterNameFragment::class.java.simpleName, EVENT_USER_NAME_ADDED)

    fun guestOnboardingName(): AnalyticsEvent = createEvent(EnterNameFragment::class.java.simpleName, EVENT_GUEST_ONBOARDING_NAME)

    /**
     * The argument order flips here, because AnalyticsEvent takes the event name first and then
     * the screen name.
     */
    private fun createEvent(screenName: String, eventName: String): AnalyticsEvent =
        AnalyticsEvent(eventName, screenName)
            .addParameter("hardwareUID", HARDWARE_UID)

    private fun makeACallEventName(screenName: String): String {
        // Matching is exact and case-sensitive, and any other screen name returns an empty string
        // as the event name.
        return when (screenName) {
            "ChatTab" -> EVENT_MAKE_A_CALL_CHAT_TAB
            "ChatScreen" -> EVENT_MAKE_A_CALL_CHAT_SCREEN
            else -> ""
        }
    }
}
