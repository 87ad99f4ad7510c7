/*
 * Serializable session event kinds; without SerialName, each is encoded by its exact constant
 * name, such as SessionEnded.
 */
package com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.oma

import kotlinx.serialization.Serializable

@Serializable
enum class EventType {
    Accepted,
    Declined,
    Timeout,
    Unreachable,
    SessionCancelled,
    SessionEnded
}
