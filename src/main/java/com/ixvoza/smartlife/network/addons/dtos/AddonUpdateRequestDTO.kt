/*
 * Pairs an add-on update action string with its payload; both fields are required.
 */
package com.ixvoza.smartlife.network.addons.dtos

import kotlinx.serialization.Serializable

@Serializable
data class AddonUpdateRequestDTO(
    val action: String,
    val payload: AddonUpdateRequestPayload,
)
