/*
 * Pairs a gateway call id with its status.
 */
package com.ixvoza.smartlife.voip

data class Call(
    val callId: CallId.GatewayCallId,
    val callStatus: CallStatus
) {
    companion object {
        /**
         * A getter, so each read builds a fresh Busy placeholder with empty ids.
         */
        val default get() = Call(
            callId = CallId.GatewayCallId(""),
            callStatus = CallStatus.Busy(CallId.GatewayCallId(""))
        )
    }
}
