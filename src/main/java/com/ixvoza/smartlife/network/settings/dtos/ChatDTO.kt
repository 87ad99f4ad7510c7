/*
 * Chat settings record that kotlinx.serialization converts, with every field nullable.
 */
package com.ixvoza.smartlife.network.settings.dtos

import kotlinx.serialization.Serializable

/**
 * Fields missing from the input take their defaults: empty strings for the text fields and null
 * for both flags; only chatLingualApikey can be reassigned.
 */
@Serializable
data class ChatDTO(
    val isEnabled: Boolean? = null,
    val type: String? = "",
    val url: String? = "",
    var chatLingualApikey: String? = "",
    val notifyEndChat: Boolean? = null
)
