/*
 * Serializable connection status; lowercase "online" and "offline" strings map to the two
 * constants.
 */
package com.ixvoza.smartlife.network.devicecontrolsystem.dtos

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public enum class Connection {
    @SerialName("online")
    ONLINE,

    @SerialName("offline")
    OFFLINE,
}
