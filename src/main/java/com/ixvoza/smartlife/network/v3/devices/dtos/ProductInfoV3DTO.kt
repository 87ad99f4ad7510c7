/*
 * Serializable holder for a product's single string id, decoded with kotlinx.serialization.
 */
package com.ixvoza.smartlife.network.v3.devices.dtos

import kotlinx.serialization.Serializable

@Serializable
data class ProductInfoV3DTO(
    val id: String
)
