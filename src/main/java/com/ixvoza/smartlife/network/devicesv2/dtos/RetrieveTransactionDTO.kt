/*
 * Has the same shape as RetrieveDeviceDTO: nullable href and accepts that default to null when
 * missing.
 */
package com.ixvoza.smartlife.network.devicesv2.dtos

import kotlinx.serialization.Serializable

@Serializable
data class RetrieveTransactionDTO(
    val href: String? = null,
    val accepts: String? = null
)
