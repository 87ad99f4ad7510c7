/*
 * Serializable wrapper that nests a ParticipantSessionStatus under a participantSessionStatus
 * field when encoded.
 */
package com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.payload

import com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.oma.ParticipantSessionStatus
import com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.oma.ParticipantStatus
import kotlinx.serialization.Serializable

@Serializable
data class ParticipantSessionStatusPayload(
    val participantSessionStatus: ParticipantSessionStatus
) {
    companion object {
        /**
         * Builds the inner ParticipantSessionStatus and its wrapper in one step, so a caller
         * supplies only the ParticipantStatus.
         */
        fun create(participantStatus: ParticipantStatus): ParticipantSessionStatusPayload =
            ParticipantSessionStatusPayload(ParticipantSessionStatus(participantStatus))
    }
}
