/*
 * One avatar decoded from JSON, with its images.
 */
package com.ixvoza.smartlife.network.kidswatch.dtos

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key images fills imageDTOS.
 */
@Serializable
data class AvatarsDTOItem(
    val avatarId: String,
    @SerialName("images")
    val imageDTOS: List<ImageDTO>
)
