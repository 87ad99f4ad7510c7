/*
 * Groups two serializable answer payloads under one sealed type whose serialization is delegated
 * to WrtcsAnswerSerializer.
 */
package com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.oma

import com.ixvoza.smartlife.network.kidswatch.webrtc.WrtcsAnswerSerializer
import kotlinx.serialization.Serializable

@Serializable(with = WrtcsAnswerSerializer::class)
sealed class WrtcsAnswer {


    /**
     * Only isProvisional lacks a default, so decoding fails without it; the other fields become
     * null when absent.
     */
    @Serializable
    data class SessionStatusAndInvitationNotification(
        val type: OfferAnswerType? = null,
        val isProvisional: Boolean,
        val sdp: String? = null,
        val allowVideoUpgrade: Boolean? = null,
    ) : WrtcsAnswer()

    @Serializable
    data class ReceiverSessionStatus(
        val sdp: String? = null
    ) : WrtcsAnswer()

}
