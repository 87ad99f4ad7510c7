/*
 * Serializable download link whose type and href each default to null when absent.
 */
package com.ixvoza.smartlife.network.devices.dtos

import kotlinx.serialization.Serializable

@Serializable
data class InvoiceLinksDownloadDTO(
    val type: String? = null,
    val href: String? = null,
)
