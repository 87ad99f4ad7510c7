/*
 * Serializable wrapper for an optional list of price plan entries, null when input omits items.
 */
package com.ixvoza.smartlife.network.addons.dtos

import java.util.ArrayList

import kotlinx.serialization.Serializable

@Serializable
class AddonPricePlansItemsDTO(
    val items: ArrayList<AddonPricePlanDTO>? = null
)
