/*
 * Carries an SDP offer with call options as a serializable message; every field defaults to null,
 * so keys missing from the input still decode.
 */
package com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.oma

import kotlinx.serialization.Serializable

@Serializable
data class WrtcsOffer(
    val type: OfferAnswerType? = null,
    val holdAlerting: Boolean? = null,
    val sdp: String? = null,
    val serviceType: String? = null,
    val allowVideoUpgrade: Boolean? = null
)
