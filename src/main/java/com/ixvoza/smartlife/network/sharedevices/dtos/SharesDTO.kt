/*
 * Serializable page of shares; missing keys decode to zero counts and null items.
 */
package com.ixvoza.smartlife.network.sharedevices.dtos

import kotlinx.serialization.Serializable

@Serializable
data class SharesDTO(
    val totalItems: Int = 0,
    val offset: Int = 0,
    val count: Int = 0,
    val items: List<ItemDTO>? = null,
)
