/*
 * Serializable instance entry: the JSON key "name" fills friendlyName, and missing fields default
 * to null.
 */
package com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.oma

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Instance(
    @SerialName("name") val friendlyName: String? = null,
    val instanceId: String? = null,
)
