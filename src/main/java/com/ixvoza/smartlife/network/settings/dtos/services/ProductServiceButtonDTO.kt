package com.ixvoza.smartlife.network.settings.dtos.services

import kotlinx.serialization.Serializable

/**
 * A button of a product service card or screen. [type] names the kind of button (for example
 * click2call or click2webview, in any casing) and decides which of [url] and [phoneNumber] is
 * used. Every field defaults to null, so absent keys decode.
 */
@Serializable
data class ProductServiceButtonDTO(
    val type: String? = null,
    val caption: String? = null,
    val icon: String? = null,
    val description: String? = null,
    val url: String? = null,
    val phoneNumber: String? = null,
)
