/*
 * Turns VoIP session status notifications into CallStatus values and keeps the stored Call in
 * sync. onStatusUpdate parses the call ID and finds the matching Call in the shared MemoryStorage.
 * It copies that Call with the status from getCallStatus, writes it back on the IO dispatcher and
 * emits that status. Statuses mapped to null write nothing and complete empty. Failures after
 * parsing fall back to the status derived from the notification alone.
 */
package com.ixvoza.smartlife.voip.notification

import androidx.annotation.VisibleForTesting
import com.ixvoza.smartlife.analytics.SmartAppAnalytics
import com.ixvoza.smartlife.cache.shared.MemoryStorage
import com.ixvoza.smartlife.cache.shared.dataOrNull
import com.ixvoza.smartlife.common.coroutines.DispatcherProvider
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.oma.Notification
import com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.oma.VoIPSessionStatus
import com.ixvoza.smartlife.voip.Call
import com.ixvoza.smartlife.voip.CallId
import com.ixvoza.smartlife.voip.CallStatus
import com.ixvoza.smartlife.voip.Sdp
import com.ixvoza.smartlife.voip.analytics.VoIPEvents
import io.reactivex.Maybe
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asObservable
import kotlinx.coroutines.rx2.rxCompletable

/**
 * Standard SIP response codes checked against responseCode: 504 server time-out, 200 OK, 183
 * session progress, 480 temporarily unavailable and 180 ringing.
 */
private const val SIP_SERVER_TIMEOUT = 504

private const val SIP_STATUS_OK = 200

private const val SIP_STATUS_SESSION_PROGRESS = 183

private const val SIP_TEMPORARILY_UNAVAILABLE = 480

private const val SIP_STATUS_RINGING = 180

class SessionStatusNotificationDelegate @Inject constructor(
    private val storage: MemoryStorage<Call>,
    private val smartAppAnalytics: SmartAppAnalytics,
    private val dispatcherProvider: DispatcherProvider,
) {

    /**
     * Parsing is deferred until subscription; a null callObjectRef makes checkNotNull throw, and
     * that exception is delivered as this Single's error.
     */
    private fun getCallId(notification: Notification.VoIPSessionStatusNotification): Single<CallId.GatewayCallId> {
        return Single
            .fromCallable { notification.parseCallId() }
            .doOnSuccess { Logger.d("Parsed call ID: $it") }
    }

    @VisibleForTesting
    internal fun getCallStatus(
        notification: Notification.VoIPSessionStatusNotification,
        callId: CallId.GatewayCallId,
    ): CallStatus? {
        // Null means there is no state change to record, so updateCall completes empty.
        return when (notification.status) {
            VoIPSessionStatus.Initial -> null
            VoIPSessionStatus.Ringing -> null
            VoIPSessionStatus.Proceeding -> null
            VoIPSessionStatus.Busy,
            VoIPSessionStatus.Hold,
            VoIPSessionStatus.Waiting,
            -> CallStatus.Busy(callId)

            VoIPSessionStatus.SessionCancelled,
            VoIPSessionStatus.Declined,
            VoIPSessionStatus.Failed,
            -> getDisconnectReason(notification).let { CallStatus.Disconnected(callId = callId, reason = it) }

            VoIPSessionStatus.Connected -> {
                // Only a 200 response counts as connected; Connected with, say, 183 becomes
                // CallStatus.Error.
                if (notification.responseCode == SIP_STATUS_OK) {
                    CallStatus.Connected(callId)
                } else {
                    IllegalStateException("Non-200 status code").let { CallStatus.Error(callId, it) }
                }
            }

            VoIPSessionStatus.InProgress -> when {
                // 183 with an SDP body gives Connecting with the trimmed SDP, 180 gives Ringing,
                // and 183 without an SDP falls through to Error.
                notification.responseCode == SIP_STATUS_SESSION_PROGRESS && notification.sdp != null -> CallStatus.Connecting(
                    callId = callId,
                    sdp = Sdp(toValidSdp(notification.sdp!!)),
                )

                notification.responseCode == SIP_STATUS_RINGING -> CallStatus.Ringing(callId)

                else -> CallStatus.Error(
                    callId = callId,
                    cause = IllegalStateException("Unrecognised SIP status or data missing"),
                )
            }

            VoIPSessionStatus.Terminated -> {
                // This runs each time getCallStatus sees Terminated, including when onStatusUpdate
                // derives the status through its error fallback.
                smartAppAnalytics.send(
                    VoIPEvents.voipCallTerminated(
                        callId = callId,
                        reason = notification.reason,
                        responseCode = notification.responseCode,
                    ),
                )
                getDisconnectReason(notification)
                    .let { CallStatus.Disconnected(callId = callId, reason = it) }
            }
        }
    }

    @VisibleForTesting
    internal fun getCurrentCall(callId: CallId): Single<Call> {
        // Takes the first value of the storage query; a null match becomes an error, and a query
        // that ends without any value fails through firstOrError.
        return storage
            .get { it.callId == callId }
            .dataOrNull()
            .map { it ?: throw Exception("Missing call in storage") }
            .asObservable()
            .firstOrError()
    }

    private fun getDisconnectReason(notification: Notification.VoIPSessionStatusNotification): CallStatus.Disconnected.Reason {
        return when (notification.status) {
            // Terminated is split by response code: 504 gives NOT_REACHABLE, 480 gives DECLINED
            // and anything else gives TERMINATED.
            VoIPSessionStatus.Terminated -> when {
                notification.responseCode == SIP_SERVER_TIMEOUT -> CallStatus.Disconnected.Reason.NOT_REACHABLE
                notification.responseCode == SIP_TEMPORARILY_UNAVAILABLE -> CallStatus.Disconnected.Reason.DECLINED
                else -> CallStatus.Disconnected.Reason.TERMINATED
            }

            VoIPSessionStatus.SessionCancelled,
            VoIPSessionStatus.Failed,
            -> CallStatus.Disconnected.Reason.WEB_SOCKET_FAIL

            VoIPSessionStatus.Declined -> CallStatus.Disconnected.Reason.DECLINED

            else -> CallStatus.Disconnected.Reason.UNKNOWN
        }
    }

    private fun toValidSdp(sdp: String): String {
        // Drops the surplus trailing line break when the SDP body ends with an empty line
        return if (sdp.endsWith("\r\n\r\n")) {
            // For example, "v=0" followed by two CRLFs becomes "v=0" followed by one CRLF.
            sdp.substringBeforeLast("\r\n")
        } else {
            sdp
        }
    }

    @VisibleForTesting
    internal fun updateCall(
        notification: Notification.VoIPSessionStatusNotification,
        call: Call,
    ): Maybe<Call> {
        // A null result makes the Maybe empty, so the later storage write is skipped.
        return Maybe
            .fromCallable {
                getCallStatus(notification, call.callId)?.let { call.copy(callStatus = it) }
            }
    }

    @VisibleForTesting
    internal fun updateStorage(call: Call): Single<Call> {
        // Replaces the stored entry with the same callId on the IO dispatcher, then emits the
        // given Call unchanged.
        return rxCompletable(dispatcherProvider.io()) {
            storage.update(call) { it.callId == call.callId }
        }.toSingleDefault(call)
    }

    /**
     * Lookup, update and storage errors are replaced by a status computed straight from the
     * notification. A parsing error is not replaced, because it occurs before flatMapMaybe.
     */
    fun onStatusUpdate(notification: Notification.VoIPSessionStatusNotification): Maybe<CallStatus> {
        return getCallId(notification)
            .doOnSubscribe {
                // Logged on subscription, before the call ID is parsed.
                Logger.d(
                    "SessionStatus: ${notification.status.name} with response " +
                        "code: ${notification.responseCode}",
                )
            }
            .flatMapMaybe { callId ->
                getCurrentCall(callId)
                    .flatMapMaybe { updateCall(notification, it) }
                    .flatMapSingleElement { updateStorage(it) }
                    .map { it.callStatus }
                    .onErrorResumeNext(Maybe.fromCallable { getCallStatus(notification, callId) })
            }
    }
}
