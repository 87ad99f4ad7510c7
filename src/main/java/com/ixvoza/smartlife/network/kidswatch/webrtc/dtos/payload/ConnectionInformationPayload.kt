/*
 * Builds the serializable body that carries connection information for a given session and client,
 * adding a generated correlator through its companion factory.
 */
package com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.payload

import com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.oma.ConnectionInformation

import java.util.UUID

import kotlinx.serialization.Serializable

@Serializable
data class ConnectionInformationPayload(
    val connectionInformation: ConnectionInformation
) {
    companion object {
        /**
         * A fresh random UUID becomes the clientCorrelator on each call, so repeated calls with
         * identical arguments produce different payloads.
         */
        fun create(
            sessionId: String,
            clientId: String,
        ) = ConnectionInformationPayload(
            connectionInformation = ConnectionInformation(
                sessionId = sessionId,
                clientId = clientId,
                clientCorrelator = UUID.randomUUID().toString()
            )
        )
    }
}
