/*
 * Models an is-composing status payload for kotlinx serialization, mapping its lowercase wire keys
 * onto descriptive property names.
 */
package com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.oma

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only state is required; when any other key is missing from the input, that property decodes to
 * null through its default.
 */
@Serializable
data class IsComposing(
    @SerialName("state") val senderState: String,
    @SerialName("lastactive") val lastActiveTimestamp: String? = null,
    @SerialName("contenttype") val contentType: String? = null,
    @SerialName("refresh") val expectedUpdateIntervalInSeconds: Int? = null,
)
