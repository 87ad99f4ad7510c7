/*
 * Customer-feedback settings; an absent productOnBoarding key yields a default
 * ProductOnBoardingDTO rather than null.
 */
package com.ixvoza.smartlife.network.settings.dtos

import kotlinx.serialization.Serializable

@Serializable
data class CustomerFeedbackDTO(
    val productOnBoarding: ProductOnBoardingDTO? = ProductOnBoardingDTO(),
)
