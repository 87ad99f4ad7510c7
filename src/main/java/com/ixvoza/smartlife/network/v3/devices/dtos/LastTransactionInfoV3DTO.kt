/*
 * Serializable transaction record: decoding requires id and action, while other fields default to
 * null when missing.
 */
package com.ixvoza.smartlife.network.v3.devices.dtos

import kotlinx.serialization.Serializable

@Serializable
data class LastTransactionInfoV3DTO(
    val originId: String? = null,
    val id: String,
    val action: String,
    val status: String? = null,
    val creationDate: String? = null,
    val completionDate: String? = null
)
