package com.ixvoza.smartlife.network.settings.dtos

import kotlinx.serialization.Serializable

/**
 * Whether customer feedback is asked for during product onboarding. A missing or null flag is
 * stored as disabled.
 */
@Serializable
data class ProductOnBoardingDTO(
    val isEnabled: Boolean? = null
)
