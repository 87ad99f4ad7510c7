/*
 * Serializable pair of optional href and accepts strings; fields absent from input decode to null.
 */
package com.ixvoza.smartlife.network.devicesv2.dtos

import kotlinx.serialization.Serializable

@Serializable
data class RetrieveDeviceDTO(
    val href: String? = null,
    val accepts: String? = null
)
