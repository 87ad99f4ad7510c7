/*
 * Wraps one ParticipantStatus that serializes under the JSON key status, not the property name.
 */
package com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.oma

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ParticipantSessionStatus(
    @SerialName(value = "status")
    val participantStatus: ParticipantStatus,
)
