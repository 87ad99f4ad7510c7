/*
 * Starts an outgoing call to a device as an event stream, and ends a call by either id kind.
 */
package com.ixvoza.smartlife.voip

import com.ixvoza.smartlife.voip.call.outgoing.MakeACall
import io.reactivex.Completable
import io.reactivex.Observable

interface OutgoingCallWebRtcManager {
    fun makeOutgoingCall(deviceUid: String): Observable<MakeACall.Event>
    fun endOutgoingCall(callId: CallId): Completable
}
