/*
 * Serializable pair of href and accepts strings, each defaulting to null.
 */
package com.ixvoza.smartlife.network.devicesv2.dtos

import kotlinx.serialization.Serializable

@Serializable
data class CustomImageDTO(
    val accepts: String? = null,
    val href: String? = null
)
