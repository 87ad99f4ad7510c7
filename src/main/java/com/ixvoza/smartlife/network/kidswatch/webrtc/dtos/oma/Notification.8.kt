package com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.oma

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
abstract class Notification {
    /**
     * Only originatorAddress and receiverAddress are required; any other key may be absent and
     * then decodes as null. ForwardedAddress and Record are capitalised on the wire, unlike the
     * other keys.
     */
    @Serializable
    data class VoIPSessionInvitationNotification(
        val originatorAddress: String,
        val originatorName: String? = null,
        val receiverAddress: String,
        val receiverName: String? = null,
        @SerialName("ForwardedAddress")
        val forwardedAddress: String? = null,
        val diversionAddress: String? = null,
        @SerialName("Record")
        val record: Boolean? = null,
        val sdp: String? = null,
        val offer: WrtcsOffer? = null,
        val answer: WrtcsAnswer.SessionStatusAndInvitationNotification? = null,
        val callObjectRef: String? = null,
        val link: List<Link>? = null,
        val transfereeAddress: String? = null,
        val callType: String? = null,
    ) : Notification()
}
