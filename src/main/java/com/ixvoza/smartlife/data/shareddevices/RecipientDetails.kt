/*
 * Describes who receives an invite; only the phone number is required, and every other field
 * defaults to null.
 */
package com.ixvoza.smartlife.data.shareddevices

data class RecipientDetails(
    val customerId: String? = null,
    val givenName: String? = null,
    val familyName: String? = null,
    val phoneNumber: String,
    val avatarDisplayName: String? = null,
    val avatarDisplayImageId: String? = null
) {

}
