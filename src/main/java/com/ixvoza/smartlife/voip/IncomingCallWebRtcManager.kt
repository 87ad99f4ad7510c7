/*
 * Contract for handling an incoming call: take an invitation, register it, build a peer
 * connection, connect or disconnect it by gateway id, and observe its state and progress as
 * streams. It also carries the connection status members it inherits.
 */
package com.ixvoza.smartlife.voip

import com.ixvoza.smartlife.voip.repository.IncomingCallState
import com.ixvoza.smartlife.voip.repository.InvitationWithDeviceInfo
import io.reactivex.Completable
import io.reactivex.Observable

interface IncomingCallWebRtcManager: VoIPConnectionStatus {
    fun onInvitationReceived(invitationWithDeviceInfo: InvitationWithDeviceInfo): Completable
    fun onIncomingCallState(): Observable<IncomingCallState>
    fun onIncomingCallProgress(): Observable<IncomingCallProgress>
    fun updateIncomingCallProgressTo(progress: IncomingCallProgress)
    fun registerIncomingCall(invitation: IncomingCallState.InvitationReceived)
    fun cleanIncomingCallConfiguration(): Completable
    fun connectIncomingCall(callId: CallId.GatewayCallId, receiverAddress: String): Completable
    fun disconnectIncomingCall(callId: CallId.GatewayCallId): Completable
    /**
     * Takes either id kind and streams that call's statuses.
     */
    fun onCallState(callId: CallId): Observable<CallStatus>
    fun createPeerConnection(invitation: IncomingCallState.InvitationReceived)
    /**
     * Overload that also takes a callback to run on status updates.
     */
    fun createPeerConnection(invitation: IncomingCallState.InvitationReceived, onStatusUpdate: () -> Unit)
}
