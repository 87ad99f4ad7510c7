/*
 * Serializable invoice link set; a missing download entry deserializes to null.
 */
package com.ixvoza.smartlife.network.devices.dtos

import kotlinx.serialization.Serializable

@Serializable
data class InvoiceLinksDTO(
    val download: InvoiceLinksDownloadDTO? = null,
)
