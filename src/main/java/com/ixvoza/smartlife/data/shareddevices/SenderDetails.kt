/*
 * Identifies who sent an invite; every field is optional and defaults to null.
 */
package com.ixvoza.smartlife.data.shareddevices

data class SenderDetails(
    val customerId: String? = null,
    val phoneNumber: String? = null,
    val givenName: String? = null,
    val familyName: String? = null
) {

}
