/*
 * Serializable pairing-mode payload: a PairingMode status plus an optional advertising name rather
 * than a UUID, null when omitted.
 */
package com.ixvoza.smartlife.network.devicecontrolsystem.dtos

import kotlinx.serialization.Serializable

@Serializable
data class BlePairingModeDTOV2(
    val status: PairingMode,
    val advertisingName : String? = null
)
