/*
 * Describes one feedback input; decoding fails if name, type or label is absent.
 */
package com.ixvoza.smartlife.network.settings.dtos.feedback

import kotlinx.serialization.Serializable

@Serializable
data class ProductFeedbackInputDTO(
    val name: String,
    val type: String,
    val label: String,
)
