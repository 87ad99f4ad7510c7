/*
 * Two serializable values, Local and Remote, each encoded by its constant name.
 */
package com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.oma

import kotlinx.serialization.Serializable

@Serializable
enum class OfferAnswerType {
    Local,
    Remote,
}
