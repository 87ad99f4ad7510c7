/*
 * Serializable set of six states a connection can be in.
 */
package com.ixvoza.smartlife.wrg.model

import kotlinx.serialization.Serializable

@Serializable
enum class ConnectionStatus {
    CHECKING,
    NOT_AVAILABLE,
    CONNECTING,
    AVAILABLE,
    ERROR,
    FATAL_ERROR
}
