/*
 * Models the states a call can be in, each carrying the call's id and whether it ends the call.
 * Creating alone holds a temporary id, Error accepts either id kind, and every other state needs
 * the gateway's id.
 */
package com.ixvoza.smartlife.voip

sealed class CallStatus {
    abstract val callId: CallId
    /**
     * True only for Error, Busy and Disconnected, and false for all other states.
     */
    abstract val isTerminalEvent: Boolean

    data class Creating(override val callId: CallId.Temporary) : CallStatus() { override val isTerminalEvent = false }
    data class Connecting(override val callId: CallId.GatewayCallId, val sdp: Sdp) : CallStatus() { override val isTerminalEvent = false }
    data class Connected(override val callId: CallId.GatewayCallId) : CallStatus() { override val isTerminalEvent = false }
    /**
     * Accepts either id kind, so a call can end in error before any gateway id exists.
     */
    data class Error(override val callId: CallId, val cause: Throwable) : CallStatus() { override val isTerminalEvent = true }
    data class Busy(override val callId: CallId.GatewayCallId) : CallStatus() { override val isTerminalEvent = true }
    data class Disconnected(override val callId: CallId.GatewayCallId, val reason: Reason) : CallStatus() {
        override val isTerminalEvent = true

        /**
         * Each reason carries a readable label in text.
         */
        enum class Reason(val text: String) {
            NOT_REACHABLE("Non reachable"),
            DECLINED("Declined"),
            TERMINATED("Terminated"),
            WEB_SOCKET_FAIL("Web socket fail"),
            UNKNOWN("Unknown")
        }
    }

    data class Offered(override val callId: CallId.GatewayCallId) : CallStatus() { override val isTerminalEvent = false }
    data class Ringing(override val callId: CallId.GatewayCallId) : CallStatus() { override val isTerminalEvent = false }
}
