/*
 * Serializable pairing-mode payload: a PairingMode status plus an optional advertising UUID, which
 * decodes to null when absent.
 */
package com.ixvoza.smartlife.network.devicecontrolsystem.dtos

import kotlinx.serialization.Serializable

@Serializable
data class BlePairingModeDTO(
    val status: PairingMode,
    val advertisingUuid : String? = null
)
