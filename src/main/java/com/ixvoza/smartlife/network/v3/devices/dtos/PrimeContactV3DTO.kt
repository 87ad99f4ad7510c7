/*
 * Holds one contact record decoded from JSON, with snake_case keys mapped to Kotlin properties;
 * isEmpty tells whether it carries any contact details.
 */
package com.ixvoza.smartlife.network.v3.devices.dtos

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing key decodes to an empty string, while an explicit JSON null stays null.
 */
@Serializable
data class PrimeContactV3DTO(
    @SerialName("contacted")
    val contacted: String? = "",

    @SerialName("full_name")
    val fullName: String? = "",

    @SerialName("location")
    val location: String? = "",

    @SerialName("phone_number")
    val phoneNumber: String? = "",

    @SerialName("given_name")
    val givenName: String? = "",

    @SerialName("phone_number_alternative")
    val phoneNumberAlternative: String? = "",

    @SerialName("family_name")
    val familyName: String? = "",

    @SerialName("email")
    val email: String? = "",
) {
    /**
     * Null and empty both count as blank; contacted is not checked, so a record with only
     * contacted set still returns true.
     */
    fun isEmpty(): Boolean {
        return fullName.isNullOrEmpty()
                && givenName.isNullOrEmpty()
                && familyName.isNullOrEmpty()
                && phoneNumber.isNullOrEmpty()
                && phoneNumberAlternative.isNullOrEmpty()
                && email.isNullOrEmpty()
                && location.isNullOrEmpty()
    }
}
