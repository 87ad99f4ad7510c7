/*
 * Wraps one ConnectionInformation so kotlinx.serialization reads and writes it under a single
 * connectionInformation key.
 */
package com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.response

import com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.oma.ConnectionInformation
import kotlinx.serialization.Serializable

@Serializable
data class ConnectionInformationDto(
    val connectionInformation: ConnectionInformation
)
