/*
 * Serializable set of optional links, each defaulting to null when its key is missing from the
 * payload.
 */
package com.ixvoza.smartlife.network.devicesv2.dtos

import com.ixvoza.smartlife.network.commondtos.SelfDTO
import com.ixvoza.smartlife.network.commondtos.UpdateAddonDTO
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The update-addon list and each of its entries may be null.
 */
@Serializable
data class LinksDetailsDTO(
    val customImage: CustomImageDTO? = null,
    val image: ImageDetailsDTO? = null,
    val self: SelfDTO? = null,
    @SerialName("update-addon")
    val updateAddon: List<UpdateAddonDTO?>? = null
)
