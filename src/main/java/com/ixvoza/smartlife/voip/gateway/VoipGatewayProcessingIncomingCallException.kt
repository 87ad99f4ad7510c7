/*
 * Wraps any failure while processing an incoming call; a null call ID is printed as "null".
 */
package com.ixvoza.smartlife.voip.gateway

import com.ixvoza.smartlife.voip.CallId

internal class VoipGatewayProcessingIncomingCallException(
    callId: CallId?,
    override val cause: Throwable,
) : RuntimeException("Incoming Call ERROR while processing, callId: ${callId?.id}, throwable message: ${cause.localizedMessage}", cause)
