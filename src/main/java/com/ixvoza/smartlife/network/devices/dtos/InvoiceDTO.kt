/*
 * Carries one invoice decoded by kotlinx.serialization, with product, service and card details
 * plus nested links.
 */
package com.ixvoza.smartlife.network.devices.dtos

import kotlinx.serialization.Serializable

/**
 * Each property defaults to null, so keys missing from the payload decode as null; dates and
 * prices stay as unparsed strings.
 */
@Serializable
data class InvoiceDTO(
    val date: String? = null,
    val type: String? = null,
    val price: String? = null,
    val currency: String? = null,
    val product: String? = null,
    val service: String? = null,
    val purchaseType: String? = null,
    val serviceStartDate: String? = null,
    val serviceEndDate: String? = null,
    val hardwareId: String? = null,
    val cardType: String? = null,
    val cardLastFourDigits: String? = null,
    val links: InvoiceLinksDTO? = null
)
