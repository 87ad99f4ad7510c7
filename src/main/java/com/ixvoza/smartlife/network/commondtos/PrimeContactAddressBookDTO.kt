/*
 * Serializable contact record in which only name is required.
 */
package com.ixvoza.smartlife.network.commondtos

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The two phone fields use snake_case JSON keys, and any optional field missing from the input
 * decodes as an empty string.
 */
@Serializable
data class PrimeContactAddressBookDTO (
    val name: String,
    @SerialName("phone_number") val phoneNumber: String? = "",
    @SerialName("phone_number_alternative") val phoneNumberAlternative: String? = "",
    val email: String? = "",
    val location: String? = "",
)
