/*
 * Starts and ends outgoing calls. Starting a call passes the device uid straight to MakeACall.
 * Ending a call deletes the gateway session through VoIPSessionRepository for a gateway id and
 * completes at once for a temporary id.
 */
package com.ixvoza.smartlife.voip

import com.ixvoza.smartlife.voip.call.outgoing.MakeACall
import com.ixvoza.smartlife.voip.repository.VoIPSessionRepository
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

class OutgoingCallWebRtcManagerImpl @Inject constructor(
    private val makeACall: MakeACall,
    private val voIPSessionRepository: VoIPSessionRepository,
) : OutgoingCallWebRtcManager {

    override fun endOutgoingCall(callId: CallId): Completable {
        // A temporary id has no gateway session yet, so there is nothing to delete. The deletion
        // result is dropped, and only its success or error reaches the caller.
        return when (callId) {
            is CallId.Temporary -> Completable.complete()

            is CallId.GatewayCallId -> voIPSessionRepository
                .deleteSession(callId)
                .ignoreElement()
        }
    }

    override fun makeOutgoingCall(deviceUid: String): Observable<MakeACall.Event> {
        return makeACall.makeACall(deviceUid)
    }
}
