/*
 * Holds one serializable link with a required href and optional title and type.
 */
package com.ixvoza.smartlife.network.commondtos

import kotlinx.serialization.Serializable

/**
 * JSON lacking title or type decodes them as null; a missing href fails decoding.
 */
@Serializable
data class LinksBodyDTO(
    val href: String,
    val title: String? = null,
    val type: String? = null,
)
