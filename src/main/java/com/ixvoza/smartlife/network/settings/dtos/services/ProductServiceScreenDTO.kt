/*
 * Holds a product service screen's optional texts, icon, FAQ link and buttons, decoded with
 * kotlinx.serialization.
 */
package com.ixvoza.smartlife.network.settings.dtos.services

import kotlinx.serialization.Serializable

/**
 * Missing fields take their defaults: buttons becomes an empty list, but an explicit null stays
 * null.
 */
@Serializable
data class ProductServiceScreenDTO (
    val title: String? = null,
    val description: String? = null,
    val icon: String? = null,
    val faqText: String? = null,
    val faqUrl: String? = null,
    val buttons: List<ProductServiceButtonDTO>? = listOf(),
)
