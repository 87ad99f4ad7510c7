/*
 * Serializable response body holding whether the customer is eligible.
 */
package com.ixvoza.smartlife.network.customer.dtos

import kotlinx.serialization.Serializable

@Serializable
data class CustomerEligibilityDTO(
    val eligible: Boolean
)
