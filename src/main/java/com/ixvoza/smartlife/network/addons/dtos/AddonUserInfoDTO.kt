/*
 * Serializable wrapper around an optional list of information chunks; the property defaults to
 * null and can be reassigned.
 */
package com.ixvoza.smartlife.network.addons.dtos

import kotlinx.serialization.Serializable

@Serializable
data class AddonUserInfoDTO(
    var informationChunks: List<InformationChunkDTO>? = null
)
