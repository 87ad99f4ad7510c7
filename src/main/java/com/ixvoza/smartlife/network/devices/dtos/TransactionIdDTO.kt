/*
 * Holds an optional transaction id that decodes to null when the key is absent.
 */
package com.ixvoza.smartlife.network.devices.dtos

import kotlinx.serialization.Serializable

@Serializable
data class TransactionIdDTO (
    val transactionId: String? = null,
)
