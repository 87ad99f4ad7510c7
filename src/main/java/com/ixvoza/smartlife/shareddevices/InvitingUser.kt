/*
 * Describes one party of an invite; both name fields are optional.
 */
package com.ixvoza.smartlife.shareddevices

data class InvitingUser(
    val name: String? = null,
    val familyName: String? = null,
    val phoneNumber: String = ""
)
