/*
 * Serializable holder of instance, client and session identifiers for one connection.
 */
package com.ixvoza.smartlife.wrg.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ConnectionInformation(
    val instanceId: String,
    val clientId: String,
    val sessionId: String
)
