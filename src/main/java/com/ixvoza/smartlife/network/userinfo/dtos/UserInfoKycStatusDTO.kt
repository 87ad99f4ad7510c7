/*
 * Holds the KYC details nested under the JSON key kyc_details when decoded with
 * kotlinx.serialization.
 */
package com.ixvoza.smartlife.network.userinfo.dtos

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserInfoKycStatusDTO(
    @SerialName("kyc_details")
    val details: UserInfoKycStatusDetailsDTO
)
