/*
 * Models a registration's status and steps.
 */
package com.ixvoza.smartlife.network.devices.dtos

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Status is read from the transactionStatus key; absent keys become null.
 */
@Serializable
data class RegistrationStatusDTO(
    @SerialName("transactionStatus")
    val status: String? = null,
    val steps: List<RegistrationStepDTO>? = null
)
