package com.ixvoza.smartlife.network.commondtos

import kotlinx.serialization.Serializable

/**
 * Data class that represents an android app.
 */
@Serializable
data class AndroidAppDTO(
    val name: String? = null,
    val appUrl: String? = null,
    val url: String? = null,
    val subsequentUrl: String? = null,
    val links: LinksDTO? = null
)
