/*
 * Serializable two-state flag whose values encode as their constant names, Enabled or Disabled.
 */
package com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.oma

import kotlinx.serialization.Serializable

@Serializable
enum class CapabilityStatus {
    Enabled,
    Disabled
}
