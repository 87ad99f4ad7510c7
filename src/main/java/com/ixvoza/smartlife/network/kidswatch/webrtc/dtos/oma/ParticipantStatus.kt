/*
 * Three states, serialized by constant name; by default, decoding an unknown name fails.
 */
package com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.oma

import kotlinx.serialization.Serializable

@Serializable
enum class ParticipantStatus {
    Invited,
    Connected,
    Disconnected,
}
