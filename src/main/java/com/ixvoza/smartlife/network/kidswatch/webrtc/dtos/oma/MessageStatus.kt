/*
 * Enumerates four states a message can report, each encoded by its exact constant name.
 */
package com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.oma

import kotlinx.serialization.Serializable

/**
 * Message delivery status.
 */
@Serializable
enum class MessageStatus {
    Sent, Delivered, Displayed, Failed
}
