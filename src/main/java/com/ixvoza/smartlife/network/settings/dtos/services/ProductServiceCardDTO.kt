package com.ixvoza.smartlife.network.settings.dtos.services

import kotlinx.serialization.Serializable

/**
 * The card a product service shows on the device details screen, made of its buttons. A missing
 * buttons key gives an empty list.
 */
@Serializable
data class ProductServiceCardDTO(
    val buttons: List<ProductServiceButtonDTO>? = listOf(),
)
