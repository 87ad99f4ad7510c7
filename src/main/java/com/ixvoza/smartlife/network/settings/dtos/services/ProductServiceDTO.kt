/*
 * Describes one product service, decoded via kotlinx.serialization; any field missing from the
 * input becomes null.
 */
package com.ixvoza.smartlife.network.settings.dtos.services

import kotlinx.serialization.Serializable

/**
 * Nullable flags keep a missing value distinct from false.
 */
@Serializable
data class ProductServiceDTO(
    val name: String? = null,
    val type: String? = null,
    val isEnabledInOnboarding: Boolean? = null,
    val isEnabledInProductDetails: Boolean? = null,
    val serviceCard: ProductServiceCardDTO? = null,
    val serviceScreen: ProductServiceScreenDTO? = null
)
