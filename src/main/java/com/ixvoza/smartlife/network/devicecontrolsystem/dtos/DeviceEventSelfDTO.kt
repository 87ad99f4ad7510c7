/*
 * Serializable holder for one optional href string, which is null when the input omits it.
 */
package com.ixvoza.smartlife.network.devicecontrolsystem.dtos

import kotlinx.serialization.Serializable

@Serializable
data class DeviceEventSelfDTO(
    val href: String? = null
)
