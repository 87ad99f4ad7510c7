package com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.oma

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class Notification {

    /**
     * The wire key is "duration", and absent optional keys decode to null.
     */
    @Serializable
    data class RegistrationNotification(
        val registrationState: RegistrationState,
        @SerialName("duration")
        val durationInSeconds: Int? = null,
        val reason: String? = null,
    ) : Notification()

    /**
     * Only originatorAddress and receiverAddress are required; decoding fails if either is
     * missing.
     */
    @Serializable
    data class VoIPSessionInvitationNotification(
        val originatorAddress: String,
        val originatorName: String? = null,
        val receiverAddress: String,
        val receiverName: String? = null,
        val forwardedAddress: String? = null,
        val diversionAddress: String? = null,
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
