/*
 * Holds a share code response, mapping its snake_case JSON keys onto Kotlin properties.
 */
package com.ixvoza.smartlife.network.payment.dtos

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails when any of the four keys is missing.
 */
@Serializable
data class ShareCodeDTO(
    @SerialName("shared_code")
    val shareCode: String,
    @SerialName("expires_in")
    val expiresIn: String,
    @SerialName("issued_at")
    val issuedAt: String,
    @SerialName("token_type")
    val tokenType: String,
)
