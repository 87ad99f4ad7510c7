/*
 * Serializable request envelope pairing an action name with an optional typed payload.
 */
package com.ixvoza.smartlife.network.devices.dtos

import kotlinx.serialization.Serializable

@Serializable
data class ActionDTO<T>(
    val action: String,
    val payload: T? = null
)
