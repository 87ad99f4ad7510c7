/*
 * Models the stages of an incoming gateway call as subtypes that each carry the call id plus what
 * that stage needs: remote SDP and device details, a connection failure, or the details used to
 * connect.
 */
package com.ixvoza.smartlife.voip.repository

import com.ixvoza.smartlife.voip.CallId

sealed class IncomingCallState {

    data class InvitationReceived(
        val remoteSdp: String,
        val callId: CallId.GatewayCallId,
        val receiverAddress: String,
        val deviceName: String,
        val deviceId: String
    ) : IncomingCallState()

    data class ErrorConnectingCall(
        val callId: CallId.GatewayCallId,
        val throwable: Throwable
    ) : IncomingCallState()

    data class ReadyToConnect(
        val callId: CallId.GatewayCallId,
        val deviceName: String,
        val receiverAddress: String
    ) : IncomingCallState()
}
