/*
 * Wraps a failure while connecting an incoming gateway call, keeping the original throwable as the
 * cause and putting its message into this one.
 */
package com.ixvoza.smartlife.voip.gateway

import com.ixvoza.smartlife.voip.CallId

internal class VoipGatewayIncomingCallConnectingException(
    callId: CallId.GatewayCallId,
    override val cause: Throwable,
) : RuntimeException("Incoming Call ERROR while connecting callId: ${callId.id}, throwable message: ${cause.localizedMessage}", cause)
