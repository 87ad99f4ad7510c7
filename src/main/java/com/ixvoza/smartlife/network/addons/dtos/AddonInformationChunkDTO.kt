/*
 * Serializable addon information record with a nested local validation object; absent fields
 * decode as null, except optional, which defaults to true.
 */
package com.ixvoza.smartlife.network.addons.dtos

import kotlinx.serialization.Serializable

@Serializable
class AddonInformationChunkDTO(
    val key: String? = null,
    val localValidation: AddonLocalValidationDTO? = null,
    val masterKey: String? = null,
    val name: String? = null,
    val optional: Boolean = true,
    val type: String? = null,
    val quickInfo: String? = null
)
