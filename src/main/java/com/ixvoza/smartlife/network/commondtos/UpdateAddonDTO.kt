/*
 * Holds five optional strings that kotlinx.serialization can encode and decode.
 */
package com.ixvoza.smartlife.network.commondtos

import kotlinx.serialization.Serializable

/**
 * Null defaults let decoding succeed when any of these keys is missing.
 */
@Serializable
data class UpdateAddonDTO(
    val accepts: String? = null,
    val href: String? = null,
    val method: String? = null,
    val name: String? = null,
    val schemaUrl: String? = null
)
