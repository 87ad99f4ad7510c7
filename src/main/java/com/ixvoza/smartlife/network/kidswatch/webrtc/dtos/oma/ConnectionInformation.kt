/*
 * Serializable session record in which only sessionId is required; sessionId and resourceUrl map
 * to the JSON keys "sessionID" and "resourceURL".
 */
package com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.oma

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ConnectionInformation(
    @SerialName("sessionID")
    val sessionId: String,
    val clientId: String? = null,
    val status: SessionStatus? = null,
    val clientCorrelator: String? = null,
    @SerialName("resourceURL")
    val resourceUrl: String? = null
)
