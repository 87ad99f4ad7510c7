package com.ixvoza.smartlife.network.devices.dtos

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Reads JSON key "computeIntentAndroid" into computeIntent; a missing key leaves it null.
 */
@Serializable
data class RegistrationStepPayloadDTO(
    @SerialName("computeIntentAndroid")
    val computeIntent: String? = null
)
