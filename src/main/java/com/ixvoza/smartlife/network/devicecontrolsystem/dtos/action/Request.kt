/*
 * Serializable action request whose only field, an optional fade, defaults to null.
 */
package com.ixvoza.smartlife.network.devicecontrolsystem.dtos.action

import kotlinx.serialization.Serializable

@Serializable
data class Request(
    val fade: Fade? = null
)
