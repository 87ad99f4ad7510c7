package com.ixvoza.smartlife.network.addons.dtos

import kotlinx.serialization.Serializable

/**
 * A titled group of user info fields (information chunks) that an add-on service requires.
 * Both fields default to null, so absent keys decode.
 */
@Serializable
class AddonSectionDTO(
    val informationChunks: List<AddonInformationChunkDTO>? = null,
    val title: String? = null,
)
