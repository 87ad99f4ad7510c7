/*
 * Serializable payload with one boolean flag; availability is required when decoding, since it has
 * no default value.
 */
package com.ixvoza.smartlife.network.devices.dtos

import kotlinx.serialization.Serializable

@Serializable
data class UserPaymentMethodAvailabilityDTO(
    val availability: Boolean
)
