/*
 * Builds analytics events for the incoming-call, outgoing-call and post-call rating screens. Every
 * public function goes through createEvent, which pairs an event name with a screen name and tags
 * the event with the same hardwareUID value. Some functions then attach one extra parameter, such
 * as a star rating, a drop reason or exception info. The functions only build events and hold no
 * state, so the caller decides when and whether to send them.
 */
package com.ixvoza.smartlife.voip.analytics

import com.ixvoza.smartlife.analytics.AnalyticsEvent
import com.ixvoza.smartlife.common.exceptionInfo
import com.ixvoza.smartlife.data.devicedetails.DeviceTypes
import com.ixvoza.smartlife.voip.CallStatus
import com.ixvoza.smartlife.voip.call.outgoing.CallRatingFragment

object Events {
    /**
     * Parameter key shared by both dropped-call events; addDroppedReason fills it from the
     * reason's text.
     */
    private const val PROPERTY_KEY_CALL_DROPPED_REASON = "reason"
    private const val PROPERTY_KEY_CALL_STAR_RATING = "rating"
    /**
     * Used only by incomingCallNotificationDeclined, which reuses the declined event name, so the
     * two decline events differ only in this screen name.
     */
    private const val SCREEN_NOTIFICATION_CALL_INCOMING = "NotificationIncomingCall"
    private const val EVENT_CALL_RATING_SCREEN_VIEW = "call_rating_screen_view"
    private const val EVENT_CALL_RATING_SKIP = "call_rating_skip"
    private const val EVENT_CALL_RATING_SUBMIT = "call_rating_submit"
    private const val EVENT_INCOMING_CALL = "call_incoming"
    private const val EVENT_INCOMING_CALL_CONNECTED = "call_incoming_connected"
    private const val EVENT_INCOMING_CALL_CONNECTING = "call_incoming_connecting"
    private const val EVENT_INCOMING_CALL_DECLINED = "call_incoming_declined"
    private const val EVENT_INCOMING_CALL_DROPPED = "call_incoming_dropped"
    private const val EVENT_INCOMING_CALL_ENDED = "call_incoming_ended"
    private const val EVENT_INCOMING_CALL_NOTIFICATIONS_DISABLED = "call_incoming_notifications_disabled"
    private const val EVENT_INCOMING_CALL_PEER_CONNECTION_DELAYED = "call_incoming_peer_connection_delayed"
    private const val EVENT_INCOMING_CALL_TMP_AUDIO_RECORD_START = "call_incoming_tmp_audio_rec_start"
    private const val EVENT_INCOMING_CALL_TMP_AUDIO_RECORD_STOP = "call_incoming_tmp_audio_rec_stop"
    private const val EVENT_INCOMING_CALL_TMP_AUDIO_RECORD_STOP_FAIL = "call_incoming_tmp_audio_rec_stop_fail"
    private const val EVENT_OUTGOING_CALL_CONNECTED = "call_outgoing_connected"
    private const val EVENT_OUTGOING_CALL_CONNECTING = "call_outgoing_connecting"
    private const val EVENT_OUTGOING_CALL_DROPPED = "call_outgoing_dropped"
    private const val EVENT_OUTGOING_CALL_ENDED = "call_outgoing_ended"
    /**
     * Comes from a single fixed DeviceTypes entry, so every event built here reports the same
     * hardwareUID whatever device the code runs on.
     */
    private val HARDWARE_UID = DeviceTypes.tcl_kids_watch_2.name

    /**
     * Each incoming-call function writes the IncomingCallScreen literal itself rather than using a
     * constant, so renaming that screen means changing every incoming function here.
     */
    fun callIncomingEvent() = createEvent(
        screenName = "IncomingCallScreen",
        eventName = EVENT_INCOMING_CALL
    )

    fun callRatingScreenView() =
        createEvent(CallRatingFragment.SCREEN_NAME, EVENT_CALL_RATING_SCREEN_VIEW)

    fun callRatingSkip() = createEvent(CallRatingFragment.SCREEN_NAME, EVENT_CALL_RATING_SKIP)
    /**
     * The star rating is passed on as given; no range is checked here, so any Int, including zero
     * or a negative value, reaches the event.
     */
    fun callRatingSubmit(starRating: Int) =
        createEvent(CallRatingFragment.SCREEN_NAME, EVENT_CALL_RATING_SUBMIT)
            .addParameter(PROPERTY_KEY_CALL_STAR_RATING, starRating)

    fun incomingCallConnected() = createEvent(
        screenName = "IncomingCallScreen",
        eventName = EVENT_INCOMING_CALL_CONNECTED
    )

    fun incomingCallConnecting() = createEvent(
        screenName = "IncomingCallScreen",
        eventName = EVENT_INCOMING_CALL_CONNECTING
    )

    fun incomingCallDeclined() = createEvent(
        screenName = "IncomingCallScreen",
        eventName = EVENT_INCOMING_CALL_DECLINED
    )

    fun incomingCallDropped(reason: CallStatus.Disconnected.Reason) = createEvent(
        screenName = "IncomingCallScreen",
        eventName = EVENT_INCOMING_CALL_DROPPED
    ).addDroppedReason(reason)

    fun incomingCallEnded() = createEvent(
        screenName = "IncomingCallScreen",
        eventName = EVENT_INCOMING_CALL_ENDED
    )

    fun incomingCallNotificationDeclined() = createEvent(
        screenName = SCREEN_NOTIFICATION_CALL_INCOMING,
        eventName = EVENT_INCOMING_CALL_DECLINED
    )

    fun incomingCallNotificationsDisabled() = createEvent(
        screenName = "IncomingCallScreen",
        eventName = EVENT_INCOMING_CALL_NOTIFICATIONS_DISABLED
    )

    fun incomingCallPeerConnectionDelayed() = createEvent(
        screenName = "IncomingCallScreen",
        eventName = EVENT_INCOMING_CALL_PEER_CONNECTION_DELAYED
    )

    fun incomingCallTemporaryAudioRecordStart() = createEvent(
        screenName = "IncomingCallScreen",
        eventName = EVENT_INCOMING_CALL_TMP_AUDIO_RECORD_START
    )

    fun incomingCallTemporaryAudioRecordStop() = createEvent(
        screenName = "IncomingCallScreen",
        eventName = EVENT_INCOMING_CALL_TMP_AUDIO_RECORD_STOP
    )

    /**
     * apply makes this return the event itself whatever addParameter returns; the error goes in
     * only as its exceptionInfo, under the exceptionthrown key.
     */
    fun incomingCallTemporaryAudioRecordStopFail(error: Throwable) = createEvent(
        screenName = "IncomingCallScreen",
        eventName = EVENT_INCOMING_CALL_TMP_AUDIO_RECORD_STOP_FAIL
    ).apply { addParameter("exceptionthrown", error.exceptionInfo) }

    fun outgoingCallConnected() = createEvent(
        screenName = "OutgoingCallScreen",
        eventName = EVENT_OUTGOING_CALL_CONNECTED
    )

    fun outgoingCallConnecting() = createEvent(
        screenName = "OutgoingCallScreen",
        eventName = EVENT_OUTGOING_CALL_CONNECTING
    )

    fun outgoingCallDropped(reason: CallStatus.Disconnected.Reason) = createEvent(
        screenName = "OutgoingCallScreen",
        eventName = EVENT_OUTGOING_CALL_DROPPED
    ).addDroppedReason(reason)

    fun outgoingCallEnded() = createEvent(
        screenName = "OutgoingCallScreen",
        eventName = EVENT_OUTGOING_CALL_ENDED
    )

    /**
     * apply returns the receiver, so the dropped-call builders can chain this straight after
     * createEvent; only the reason's text is recorded.
     */
    private fun AnalyticsEvent.addDroppedReason(reason: CallStatus.Disconnected.Reason) =
        apply { addParameter(PROPERTY_KEY_CALL_DROPPED_REASON, reason.text) }

    /**
     * The argument order flips here: AnalyticsEvent takes the event name first and the screen name
     * second. Adding hardwareUID in this one place means no public builder has to add it.
     */
    private fun createEvent(screenName: String, eventName: String) =
        AnalyticsEvent(eventName, screenName)
            .addParameter("hardwareUID", HARDWARE_UID)
}
