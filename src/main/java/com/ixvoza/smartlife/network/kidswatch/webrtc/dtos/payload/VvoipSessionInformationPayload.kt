package com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.payload

import kotlinx.serialization.Serializable

/**
 * Serializes as one JSON object whose only key is "vvoipSessionInformation", with the nested
 * fields inside it.
 */
@Serializable
data class VvoipSessionInformationPayload(
    val vvoipSessionInformation: VvoipSessionInformation
) {
    /**
     * All four fields are required non-null strings with no defaults, so decoding fails if any
     * field is missing or null.
     */
    @Serializable
    data class VvoipSessionInformation(
        val originatorAddress: String,
        val receiverAddress: String,
        val sdp: String,
        val clientCorrelator: String,
    )
}
