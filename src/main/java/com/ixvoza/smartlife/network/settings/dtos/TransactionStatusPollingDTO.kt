/*
 * Carries a serializable polling interval, which defaults to null when the input omits it.
 */
package com.ixvoza.smartlife.network.settings.dtos

import kotlinx.serialization.Serializable

@Serializable
data class TransactionStatusPollingDTO(
    val interval: Int? = null
)
