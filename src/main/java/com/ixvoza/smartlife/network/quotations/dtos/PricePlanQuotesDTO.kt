/*
 * Serializable list of price plan quotes; the list itself may be null.
 */
package com.ixvoza.smartlife.network.quotations.dtos

import kotlinx.serialization.Serializable

@Serializable
data class PricePlanQuotesDTO(val items: List<PricePlanQuoteDTO>?)
