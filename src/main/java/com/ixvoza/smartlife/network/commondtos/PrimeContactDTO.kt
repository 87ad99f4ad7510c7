/*
 * Holds a contact's names, phone numbers, email and location as a kotlinx-serializable record
 * whose snake_case JSON keys map to its properties.
 */
package com.ixvoza.smartlife.network.commondtos

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to an empty string, so JSON missing any key still decodes, while an
 * explicit null stays null.
 */
@Serializable
data class PrimeContactDTO(

    @SerialName("full_name")
    var fullName: String? = "",
    @SerialName("given_name")
    var givenName: String? = "",
    @SerialName("family_name")
    var familyName: String? = "",

    @SerialName("phone_number")
    var phoneNumber: String? = "",
    @SerialName("phone_number_alternative")
    var phoneNumberAlternative: String? = "",

    var email: String? = "",
    var location: String? = "",
) {
    /**
     * True only when all seven fields are null or empty; a whitespace-only value counts as filled.
     */
    fun isEmpty(): Boolean =
        fullName.isNullOrEmpty()
                && givenName.isNullOrEmpty()
                && familyName.isNullOrEmpty()
                && phoneNumber.isNullOrEmpty()
                && phoneNumberAlternative.isNullOrEmpty()
                && email.isNullOrEmpty()
                && location.isNullOrEmpty()
}
