/*
 * Holds a feedback form's headline and its input fields; either key missing from the data decodes
 * as empty.
 */
package com.ixvoza.smartlife.network.settings.dtos.feedback

import kotlinx.serialization.Serializable

@Serializable
data class ProductFeedbackDTO(
    val headline: String = "",
    val inputs: List<ProductFeedbackInputDTO> = emptyList(),
)
