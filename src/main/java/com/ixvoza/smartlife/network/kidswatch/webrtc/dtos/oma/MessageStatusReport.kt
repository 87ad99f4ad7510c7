/*
 * Serializable payload that carries a single MessageStatus as a status report.
 */
package com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.oma

import kotlinx.serialization.Serializable

@Serializable
data class MessageStatusReport(
    val status: MessageStatus,
)
