/*
 * Serializable wrapper for a list of price plans; a missing items field decodes as an empty list.
 */
package com.ixvoza.smartlife.network.commondtos

import kotlinx.serialization.Serializable

@Serializable
data class PricePlanListDTO(val items: List<PricePlanDTO> = ArrayList())
