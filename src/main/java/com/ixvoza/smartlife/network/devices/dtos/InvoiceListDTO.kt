/*
 * Serializable invoice list: the JSON key "items" fills the property type, and both the list and
 * its entries may be null.
 */
package com.ixvoza.smartlife.network.devices.dtos

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InvoiceListDTO(
    @SerialName("items") val type: List<InvoiceDTO?>? = null,
)
