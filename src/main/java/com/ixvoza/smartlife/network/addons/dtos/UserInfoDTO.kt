/*
 * Carries optional user information chunks, which Gson reads through a custom adapter, and an
 * optional timestamp string; both default to null.
 */
package com.ixvoza.smartlife.network.addons.dtos

import com.google.gson.annotations.JsonAdapter
import kotlinx.serialization.Serializable

@Serializable
data class UserInfoDTO(
    @JsonAdapter(InformationChunksDTOAdapter::class)
    val informationChunks: List<String>? = null,
    val submittedToServicePartnerTimestamp: String? = null
)
