/*
 * Response wrapper that kotlinx.serialization decodes into one RegistrationInformation.
 */
package com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.response

import com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.oma.RegistrationInformation
import kotlinx.serialization.Serializable

/**
 * With no default, registrationInformation must be present or decoding fails.
 */
@Serializable
data class RegistrationInformationDto(
    val registrationInformation: RegistrationInformation
)
