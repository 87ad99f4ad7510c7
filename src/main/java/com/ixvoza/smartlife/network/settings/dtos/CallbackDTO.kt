/*
 * Describes the callback setting read from JSON: every field defaults to null when its key is
 * missing, and the topics list may itself contain null entries.
 */
package com.ixvoza.smartlife.network.settings.dtos

import kotlinx.serialization.Serializable

@Serializable
data class CallbackDTO(
    val isEnabled: Boolean? = null,
    val type: String? = null,
    val url: String? = null,
    val chatLingualApikey: String? = null,
    val topics: List<TopicDTO?>? = null,
)
