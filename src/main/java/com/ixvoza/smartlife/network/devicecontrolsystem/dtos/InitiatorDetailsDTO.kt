package com.ixvoza.smartlife.network.devicecontrolsystem.dtos

import kotlinx.serialization.Serializable

/**
 * Who started the change a device event reports, for example the customer through the app or the
 * device itself. Both fields default to null and unknown keys are ignored, so any initiator
 * object decodes.
 *
 * @param type kind of initiator
 * @param id id of the initiator, for example the customer id
 */
@Serializable
data class InitiatorDetailsDTO(
    val type: String? = null,
    val id: String? = null,
)
