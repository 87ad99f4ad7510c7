/*
 * Serializable holder for the status, completeness and localSub values; all three are non-null.
 */
package com.ixvoza.smartlife.network.userinfo

import kotlinx.serialization.Serializable

@Serializable
data class KycStatusCompletenessDTO(
    val status: String,
    val completeness: String,
    val localSub: String
)
