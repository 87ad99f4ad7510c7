/*
 * Call identifiers: a temporary local id or the gateway's id.
 */
package com.ixvoza.smartlife.voip

import org.threeten.bp.Instant

sealed class CallId {
    abstract val id: String

    data class Temporary(private val deviceUid: String) : CallId() {
        /**
         * Fixed at construction, and data class equality compares only deviceUid, not this
         * timestamped id.
         */
        override val id: String = "${deviceUid}_${Instant.now()}"
    }

    data class GatewayCallId(override val id: String) : CallId()
}
