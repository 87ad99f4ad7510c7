package com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.oma

import kotlinx.serialization.Serializable

/**
 * Subclasses serialize polymorphically, tagged with a class discriminator.
 */
@Serializable
sealed class Notification {

    /**
     * Only status is required; any other absent key decodes as null.
     */
    @Serializable
    data class VoIPSessionStatusNotification(
        val status: VoIPSessionStatus,
        val responseCode: Int? = null,
        val sdp: String? = null,
        val offer: WrtcsOffer? = null,
        val answer: WrtcsAnswer.SessionStatusAndInvitationNotification? = null,
        val receiverName: String? = null,
        val receiverAddress: String? = null,
        val callObjectRef: String? = null,
        val reason: String? = null
    ) : Notification()
}
