/*
 * Serializable data class pairing the two integers level and duration, with no range checks.
 */
package com.ixvoza.smartlife.network.devicecontrolsystem.dtos.action

import kotlinx.serialization.Serializable

@Serializable
data class Fade(
    val level: Int,

    val duration: Int,
)
