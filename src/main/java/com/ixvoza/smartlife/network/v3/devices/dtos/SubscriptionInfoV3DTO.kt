/*
 * Serializable id and href pair, where only href must be present.
 */
package com.ixvoza.smartlife.network.v3.devices.dtos

import kotlinx.serialization.Serializable

/**
 * id defaults to null, so input without it still decodes.
 */
@Serializable
data class SubscriptionInfoV3DTO(
    val id: String? = null,
    val href: String,
)
