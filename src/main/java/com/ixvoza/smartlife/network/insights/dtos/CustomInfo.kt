/*
 * Carries optional walk and ride names, each null when absent from the serialized input.
 */
package com.ixvoza.smartlife.network.insights.dtos

import kotlinx.serialization.Serializable

@Serializable
data class CustomInfo(
    val walkName: String? = null,
    val rideName: String? = null
)
