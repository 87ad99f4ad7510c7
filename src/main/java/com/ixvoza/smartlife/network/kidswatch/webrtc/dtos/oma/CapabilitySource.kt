/*
 * Holds a serializable record of service capabilities, with optional correlation, tag, duration
 * and resource-URL fields.
 */
package com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.oma

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only serviceCapability has no default, so decoding fails unless that key is present.
 */
@Serializable
data class CapabilitySource(
    val serviceCapability: List<ServiceCapability>,
    val clientCorrelator: String? = null,
    val applicationTag: String? = null,
    @SerialName("duration") val durationInSeconds: Int? = null,
    @SerialName("resourceURL") val resourceUrl: String? = null
)
