/*
 * Builds VoIP signalling analytics events, all under the page name voipcall and tagged with the
 * same hardwareUID. Most builders go through the createEvent overloads, which turn a CallId into
 * its id string, add it as peerCorrelator and add the hardware tag. Invite builders add the cname
 * as originCorrelator, and status builders add a response code. Several builders share one event
 * name and differ only in their reason parameter, so reason is what tells them apart.
 */
package com.ixvoza.smartlife.voip.analytics

import com.ixvoza.smartlife.analytics.AnalyticsEvent
import com.ixvoza.smartlife.analytics.AnalyticsEventsFactory.addNonNullTimestamp
import com.ixvoza.smartlife.data.devicedetails.DeviceTypes
import com.ixvoza.smartlife.voip.CallId

object VoIPEvents {
    private const val VOIP_EVENT_ENDED = "voipcall_ended"
    private const val VOIP_EVENT_TERMINATED = "voipcall_terminated"
    private const val VOIP_EVENT_CONNECTING = "voipcall_connecting"
    private const val VOIP_EVENT_RINGING = "voipcall_ringing"
    private const val VOIP_EVENT_CONNECTED = "voipcall_connected"
    private const val VOIP_EVENT_INVITE_RECEIVED_ONGOING_CALL = "ongoing_call"
    private const val VOIP_EVENT_INVITE_RECEIVED_USER_LOGGED_OUT = "user_logged_out"
    private const val VOIP_EVENT_INVITE_RECEIVED_PARSING_ERROR = "parsing_error"
    /**
     * Unlike the other event names, these three are public and can be read outside this object.
     */
    const val VOIP_EVENT_READY = "voipcall_ready"
    const val VOIP_EVENT_INVITE_SENT = "voipcall_invite_sent"
    const val VOIP_EVENT_INVITE_RECEIVED = "voipcall_invite_received"

    private const val ON_PAGE = "voipcall"
    private const val ORIGIN_CORRELATOR = "originCorrelator"
    private const val PEER_CORRELATOR = "peerCorrelator"
    private const val RESPONSE_CODE = "responseCode"
    private const val REASON = "reason"
    /**
     * Default for the status builders below, so voipCallConnected(callId) records responseCode 2xx
     * unless the caller passes another string.
     */
    private const val SUCCESS_RESPONSE_CODE = "2xx"

    private val HARDWARE_UID = DeviceTypes.tcl_kids_watch_2.name

    fun voipCallConnected(
        callId: CallId, statusCode: String = SUCCESS_RESPONSE_CODE
    ) = createEvent(VOIP_EVENT_CONNECTED, callId)
        .addParameter(RESPONSE_CODE, statusCode)

    fun voipCallConnecting(
        callId: CallId, statusCode: String = SUCCESS_RESPONSE_CODE
    ) = createEvent(VOIP_EVENT_CONNECTING, callId)
        .addParameter(RESPONSE_CODE, statusCode)

    fun voipCallEnded(
        callId: CallId, statusCode: String = SUCCESS_RESPONSE_CODE
    ) = createEvent(VOIP_EVENT_ENDED, callId)
        .addParameter(RESPONSE_CODE, statusCode)

    fun voipCallRinging(
        callId: CallId, statusCode: String = SUCCESS_RESPONSE_CODE
    ) = createEvent(VOIP_EVENT_RINGING, callId)
        .addParameter(RESPONSE_CODE, statusCode)

    fun createEvent(eventName: String) = AnalyticsEvent(eventName, ON_PAGE)
        .addHardwareUid()

    /**
     * Has no reason parameter, which sets it apart from the three other voipcall_invite_received
     * builders below; cname goes to addParameter even when it is null.
     */
    fun inviteReceived(cname: String?, callId: CallId, timestamp: String?) =
        createEvent(VOIP_EVENT_INVITE_RECEIVED, callId)
            .addCname(cname)
            .addNonNullTimestamp(timestamp)

    fun inviteReceivedWhenOngoingCall(cname: String?, callId: CallId, timestamp: String?) =
        createEvent(VOIP_EVENT_INVITE_RECEIVED, callId)
            .addCname(cname)
            .addNonNullTimestamp(timestamp)
            .addNonNullReason(VOIP_EVENT_INVITE_RECEIVED_ONGOING_CALL)

    fun inviteReceivedWhenUserLoggedOut(cname: String?, callId: CallId, timestamp: String?) =
        createEvent(VOIP_EVENT_INVITE_RECEIVED, callId)
            .addCname(cname)
            .addNonNullTimestamp(timestamp)
            .addNonNullReason(VOIP_EVENT_INVITE_RECEIVED_USER_LOGGED_OUT)

    /**
     * With no CallId available, this skips the createEvent overloads and builds the event
     * directly, so it gets hardwareUID, the timestamp and reason parsing_error but never goes
     * through addCallId.
     */
    fun inviteReceivedWithParsingError(timestamp: String?) =
        AnalyticsEvent(VOIP_EVENT_INVITE_RECEIVED, ON_PAGE)
            .addHardwareUid()
            .addNonNullTimestamp(timestamp)
            .addNonNullReason(VOIP_EVENT_INVITE_RECEIVED_PARSING_ERROR)

    fun inviteSent(cname: String?, callId: CallId) =
        createEvent(VOIP_EVENT_INVITE_SENT, callId).addCname(cname)

    /**
     * The outgoing variants add no responseCode at all, whereas voipCallConnected and the other
     * status builders always add one.
     */
    fun outgoingVoipCallConnected(callId: CallId) =
        createEvent(VOIP_EVENT_CONNECTED, callId)

    fun outgoingVoipCallConnecting(callId: CallId) =
        createEvent(VOIP_EVENT_CONNECTING, callId)

    fun outgoingVoipCallRinging(callId: CallId) =
        createEvent(VOIP_EVENT_RINGING, callId)

    fun voipCallReady(cname: String?, callId: CallId) =
        createEvent(VOIP_EVENT_READY, callId).addCname(cname)

    /**
     * Each value is added only when non-null, so voipCallTerminated(id, null, null) carries just
     * the name, page, hardwareUID and peerCorrelator.
     */
    fun voipCallTerminated(callId: CallId, reason: String?, responseCode: Int?) =
        createEvent(VOIP_EVENT_TERMINATED, callId)
            .addNonNullResponseCode(responseCode)
            .addNonNullReason(reason)

    /**
     * Unwraps CallId to its id, turning a null CallId into a null id, then hands off to the String
     * overload.
     */
    fun createEvent(
        eventName: String,
        callId: CallId?
    ) = createEvent(eventName, callId?.id)

    fun createEvent(
        eventName: String,
        callId: String?
    ) = createEvent(eventName).addCallId(callId)

    private fun AnalyticsEvent.addCallId(callId: String?) =
        apply { addParameter(PEER_CORRELATOR, callId) }

    private fun AnalyticsEvent.addCname(cname: String?) =
        apply { addParameter(ORIGIN_CORRELATOR, cname) }

    /**
     * Unlike addCallId and addCname, the addNonNull helpers skip addParameter entirely when the
     * value is null.
     */
    private fun AnalyticsEvent.addNonNullResponseCode(responseCode: Int?): AnalyticsEvent =
        apply { if (responseCode != null) addParameter(RESPONSE_CODE, responseCode) }

    private fun AnalyticsEvent.addNonNullReason(reason: String?): AnalyticsEvent =
        apply { if (reason != null) addParameter(REASON, reason) }

    private fun AnalyticsEvent.addHardwareUid() =
        apply { addParameter("hardwareUID", HARDWARE_UID) }
}
