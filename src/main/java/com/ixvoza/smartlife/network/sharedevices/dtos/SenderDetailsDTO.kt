/*
 * Serializable sender record whose fields all default to null, so absent JSON keys still decode.
 */
package com.ixvoza.smartlife.network.sharedevices.dtos

import kotlinx.serialization.Serializable

@Serializable
data class SenderDetailsDTO(
    val customerId: String? = null,
    val phoneNumber: String? = null,
    val givenName: String? = null,
    val familyName: String? = null
)
