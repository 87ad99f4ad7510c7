/*
 * Serializable request body listing client UUID strings, written to JSON under the key
 * clientUuids.
 */
package com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.payload

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreateAccessTokenPayload(
    @SerialName("clientUuids")
    val clientUuidsWithUrnPrefix: List<String>
)
