/*
 * Serializable add-on button data; every field is optional and defaults to null when absent.
 */
package com.ixvoza.smartlife.network.addons.dtos

import kotlinx.serialization.Serializable

@Serializable
class AddonButtonDTO(
    val type: String? = null,
    val caption: String? = null,
    val url: String? = null,
    val phoneNumber: String? = null,
    val content: String? = null
)
