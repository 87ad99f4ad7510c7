/*
 * Holds a serializable topic entry; both string fields default to null when absent from input.
 */
package com.ixvoza.smartlife.network.settings.dtos

import kotlinx.serialization.Serializable

@Serializable
data class TopicDTO(
    val copyTextKey: String? = null,
    val topicValue: String? = null
)
