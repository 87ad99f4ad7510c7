/*
 * Wraps one Instance under the JSON key "Instance", which is required because it has no default.
 */
package com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.oma

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InstanceList(
    @SerialName("Instance") val instance: Instance,
)
