/*
 * Models one step of a registration, as listed in RegistrationStatusDTO.steps.
 */
package com.ixvoza.smartlife.network.devices.dtos

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Payload comes from the responsePayload key.
 */
@Serializable
data class RegistrationStepDTO(
    val status: String? = null,
    val name: String? = null,
    @SerialName("responsePayload")
    val payload: RegistrationStepPayloadDTO? = null
)
