/*
 * Holds a contact's names, phone numbers, email and location as strings that default to empty
 * instead of null.
 */
package com.ixvoza.smartlife.data.devicedetails.v3.device

data class PrimeContact(
    val contacted: String = "",
    val fullName: String = "",
    val location: String = "",
    val phoneNumber: String = "",
    val givenName: String = "",
    val phoneNumberAlternative: String = "",
    val familyName: String = "",
    val email: String = ""
) {
    /**
     * Only checks names, phones and email, so PrimeContact(location = "x") still counts as empty.
     */
    fun isEmpty(): Boolean {
        return givenName.isEmpty() && familyName.isEmpty()
                && phoneNumber.isEmpty() && phoneNumberAlternative.isEmpty()
                && email.isEmpty() && fullName.isEmpty()
    }
}
