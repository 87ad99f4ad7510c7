/*
 * Kotlinx-serializable model of one media entry, with its required type and index plus optional
 * identifiers, payload formats and direction.
 */
package com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.oma

import kotlinx.serialization.Serializable

/**
 * When decoding, type and entryIdx must be present; the other fields become null if missing.
 */
@Serializable
data class MediaIndicator(
    val type: MediaType,
    val entryIdx: String,
    val entryId: String? = null,
    val streamId: String? = null,
    val trackId: String? = null,
    val payload: List<PayloadIndicator>? = null,
    val direction: MediaDirection? = null
) {
    /**
     * Each payload needs payloadType; encoding and formatParams may be left out.
     */
    @Serializable
    data class PayloadIndicator(
        val payloadType: String,
        val encoding: String? = null,
        val formatParams: String? = null
    )
}
