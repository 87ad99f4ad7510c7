/*
 * Serializable set of token-anonymization states, encoded by their constant names.
 */
package com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.oma

import kotlinx.serialization.Serializable

@Serializable
enum class AnonymizationFlag {
    UseToken,
    TokenUsed,
    TokenLink
}
