/*
 * Broadcasts incoming call states through one shared singleton subject. Invitations are mapped
 * from notification payloads, while ready-to-connect and error states are pushed directly by
 * callers. Because a PublishSubject replays nothing, subscribers see only the states emitted after
 * they subscribe.
 */
package com.ixvoza.smartlife.voip.repository

import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.voip.CallId
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class IncomingCallStateEventBus @Inject constructor(
    private val incomingCallStateMapper: IncomingCallStateMapper
) {

    private val callStateSubject: PublishSubject<IncomingCallState> = PublishSubject.create()
    /**
     * hide() hands out a plain Observable, so callers cannot cast it back to the subject and emit
     * states. The log line runs once per subscriber for each emission.
     */
    fun onCallState(): Observable<IncomingCallState> = callStateSubject
        .hide()
        .doOnNext { Logger.d("Incoming Call State emitting: $it") }

    fun onCallReadyToConnect(
        callId: CallId.GatewayCallId,
        deviceName: String,
        receiverAddress: String
    ) = callStateSubject.onNext(
        IncomingCallState.ReadyToConnect(
            callId = callId,
            deviceName = deviceName,
            receiverAddress = receiverAddress
        )
    )

    fun onErrorWhileConnectingCall(callId: CallId.GatewayCallId, throwable: Throwable) =
        callStateSubject.onNext(
            IncomingCallState.ErrorConnectingCall(
                callId,
                throwable
            )
        )

    /**
     * Mapping and emission run only when the returned Completable is subscribed. If the mapper
     * throws, for example on a missing SDP, the Completable errors and no state is emitted.
     */
    fun onInvitationReceived(notificationWithDeviceInfo: InvitationWithDeviceInfo): Completable =
        Completable.fromCallable {
            val incomingCallState = incomingCallStateMapper.map(notificationWithDeviceInfo)
            callStateSubject.onNext(incomingCallState)
        }
}
