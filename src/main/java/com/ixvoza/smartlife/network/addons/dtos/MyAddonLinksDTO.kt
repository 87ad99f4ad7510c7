/*
 * Models an add-on's links block for kotlinx.serialization decoding.
 */
package com.ixvoza.smartlife.network.addons.dtos

import com.ixvoza.smartlife.network.commondtos.SelfDTO
import com.ixvoza.smartlife.network.commondtos.UpdateAddonDTO
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent fields decode to null; the JSON key update-addon fills updateAddon, whose entries may
 * themselves be null.
 */
@Serializable
data class MyAddonLinksDTO(
    val self: SelfDTO? = null,
    @SerialName("update-addon")
    val updateAddon: List<UpdateAddonDTO?>? = null,
)
