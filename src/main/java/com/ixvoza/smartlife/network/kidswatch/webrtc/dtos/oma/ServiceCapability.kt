/*
 * Serializable capability record: only capabilityId is required, and version and status default to
 * null when absent.
 */
package com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.oma

import kotlinx.serialization.Serializable

@Serializable
data class ServiceCapability(
    val capabilityId: String,
    val version: String? = null,
    val status: CapabilityStatus? = null
)
