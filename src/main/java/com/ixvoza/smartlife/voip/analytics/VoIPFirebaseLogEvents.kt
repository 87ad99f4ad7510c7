/*
 * Builds analytics events for the incoming-call path. These cover the arriving notification,
 * invitation parsing failures, notification intent failures, processing and connecting errors, and
 * disconnection. Each public function starts an event through VoIPEvents.createEvent with a fixed
 * event name, sometimes tied to a call id. It then chains private extension helpers that each
 * attach one named parameter and return the same event. The device-name, device-id and timestamp
 * helpers come from AnalyticsEventsFactory, which the chain reaches by running inside
 * with(AnalyticsEventsFactory). No state is kept between calls, so the functions can be called in
 * any order.
 */
package com.ixvoza.smartlife.voip.analytics

import com.ixvoza.smartlife.analytics.AnalyticsEvent
import com.ixvoza.smartlife.analytics.AnalyticsEventsFactory
import com.ixvoza.smartlife.voip.CallId

object VoIPFirebaseLogEvents {

    /**
     * Parameter keys read by the helpers below; changing one changes the key that appears in the
     * reported event data.
     */
    private const val DECODED_PAYLOAD = "decoded_payload"
    private const val DISCONNECTED_REASON = "disconnected_reason"
    private const val ENCODED_PAYLOAD = "encoded_payload"
    private const val RECEIVER_ADDRESS = "receiver_address"
    private const val REMOTE_SDP = "remote_sdp"
    private const val THROWABLE_MESSAGE = "throwable_message"
    /**
     * Event names handed to createEvent; each of the six public functions uses exactly one of
     * them.
     */
    private const val VOIP_LOG_EVENT_INCOMING_CALL_CONNECTING_ERROR = "voipcall_in_call_connecting_error"
    private const val VOIP_LOG_EVENT_INCOMING_CALL_DISCONNECTED = "voipcall_in_call_disconnected"
    private const val VOIP_LOG_EVENT_NOTIFICATION_FOREGROUND_SERVICE = "voipcall_invitation_foreground_service"
    private const val VOIP_LOG_EVENT_NOTIFICATION_INTENT_ERROR = "voipcall_notification_intent_error"
    private const val VOIP_LOG_EVENT_PARSING_ERROR = "voipcall_invitation_parsing_error"
    private const val VOIP_LOG_EVENT_PROCESSING_INCOMING_CALL_ERROR = "voipcall_notification_in_call_error"

    /**
     * Each helper wraps addParameter in apply, so it returns the same event instance and the
     * public functions can chain several of them; nullable values go to addParameter unchanged.
     */
    private fun AnalyticsEvent.addDecodedPayload(decodedPayload: String?): AnalyticsEvent =
            apply { addParameter(DECODED_PAYLOAD, decodedPayload) }

    private fun AnalyticsEvent.addDisconnectedReason(reason: String): AnalyticsEvent =
            apply { addParameter(DISCONNECTED_REASON, reason) }

    private fun AnalyticsEvent.addEncodedPayload(encodedPayload: String): AnalyticsEvent =
            apply { addParameter(ENCODED_PAYLOAD, encodedPayload) }

    private fun AnalyticsEvent.addReceiverAddress(receiverAddress: String?): AnalyticsEvent =
            apply { addParameter(RECEIVER_ADDRESS, receiverAddress) }

    private fun AnalyticsEvent.addRemoteSdp(remoteSdp: String?): AnalyticsEvent =
            apply { addParameter(REMOTE_SDP, remoteSdp) }

    private fun AnalyticsEvent.addThrowableMessage(throwableMessage: String?): AnalyticsEvent =
            apply { addParameter(THROWABLE_MESSAGE, throwableMessage) }

    /**
     * Only local helpers are chained here, so no with block is needed; the event carries the call
     * id plus the throwable message.
     */
    fun incomingCallConnectingError(callId: CallId?, throwableMessage: String?): AnalyticsEvent {
        return VoIPEvents.createEvent(VOIP_LOG_EVENT_INCOMING_CALL_CONNECTING_ERROR, callId)
                .addThrowableMessage(throwableMessage)
    }

    fun incomingCallDisconnected(callId: CallId?, reason: String): AnalyticsEvent {
        return VoIPEvents.createEvent(VOIP_LOG_EVENT_INCOMING_CALL_DISCONNECTED, callId)
                .addDisconnectedReason(reason)
    }

    /**
     * addDeviceName, addDeviceId and addNonNullTimestamp resolve only inside
     * with(AnalyticsEventsFactory), so moving the chain out of that block leaves them unresolved;
     * the decoded notification text is stored under decoded_payload and no call id is attached.
     */
    fun incomingCallInvitationParsingError(deviceName: String,
                                           deviceId: String,
                                           notificationDecoded: String,
                                           timestamp: String?,
                                           throwableMessage: String?): AnalyticsEvent {
        return with(AnalyticsEventsFactory) {
            VoIPEvents.createEvent(VOIP_LOG_EVENT_PARSING_ERROR)
                    .addDeviceName(deviceName)
                    .addDeviceId(deviceId)
                    .addNonNullTimestamp(timestamp)
                    .addDecodedPayload(notificationDecoded)
                    .addThrowableMessage(throwableMessage)
        }
    }

    /**
     * Stores the still-encoded payload under encoded_payload instead of a decoded one; like the
     * parsing-error event, it carries device details and a timestamp but no call id.
     */
    fun incomingCallNotification(deviceName: String,
                                 deviceId: String,
                                 encodedPayload: String,
                                 timestamp: String?): AnalyticsEvent {
        return with(AnalyticsEventsFactory) {
            VoIPEvents.createEvent(VOIP_LOG_EVENT_NOTIFICATION_FOREGROUND_SERVICE)
                    .addDeviceName(deviceName)
                    .addDeviceId(deviceId)
                    .addNonNullTimestamp(timestamp)
                    .addEncodedPayload(encodedPayload)
        }
    }

    /**
     * Here callId is a plain String instead of CallId, and every argument may be null; the
     * caller's device name and id go through the factory helpers, while the receiver address and
     * remote SDP use the local keys.
     */
    fun notificationIntentError(callId: String?,
                                callingDeviceName: String?,
                                receiverAddress: String?,
                                remoteSdp: String?,
                                callingDeviceId: String?): AnalyticsEvent {
        return with(AnalyticsEventsFactory) {
            VoIPEvents.createEvent(VOIP_LOG_EVENT_NOTIFICATION_INTENT_ERROR, callId)
                    .addDeviceName(callingDeviceName)
                    .addDeviceId(callingDeviceId)
                    .addReceiverAddress(receiverAddress)
                    .addRemoteSdp(remoteSdp)
        }
    }

    /**
     * Same shape as incomingCallConnectingError, only under the processing-error event name.
     */
    fun processingIncomingCallError(callId: CallId?, throwableMessage: String?): AnalyticsEvent {
        return VoIPEvents.createEvent(VOIP_LOG_EVENT_PROCESSING_INCOMING_CALL_ERROR, callId)
                .addThrowableMessage(throwableMessage)
    }
}
