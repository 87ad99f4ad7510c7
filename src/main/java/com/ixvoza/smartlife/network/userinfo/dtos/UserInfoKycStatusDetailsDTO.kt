/*
 * Holds the KYC status, read from the JSON key status, and a comment; both fields are required
 * strings.
 */
package com.ixvoza.smartlife.network.userinfo.dtos

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserInfoKycStatusDetailsDTO(
    @SerialName("status")
    val kycStatus: String,
    val comment: String
)
