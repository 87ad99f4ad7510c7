/*
 * Raised when an incoming gateway call is dropped; it carries no cause, only the disconnect
 * reason, which callers can read.
 */
package com.ixvoza.smartlife.voip.gateway

import com.ixvoza.smartlife.voip.CallId
import com.ixvoza.smartlife.voip.CallStatus

internal class VoipGatewayIncomingCallDroppedException(
    callId: CallId.GatewayCallId,
    val reason: CallStatus.Disconnected.Reason,
) : RuntimeException("Incoming Call ERROR, callId: ${callId.id}, reason $reason")
