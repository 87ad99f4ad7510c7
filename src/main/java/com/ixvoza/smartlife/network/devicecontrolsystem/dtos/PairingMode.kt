/*
 * Serializable on/off pairing flag whose JSON names match each constant's value string.
 */
package com.ixvoza.smartlife.network.devicecontrolsystem.dtos

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class PairingMode(val value: String) {
    @SerialName("on") ON("on"),
    @SerialName("off") OFF("off");

    companion object {
        /**
         * Pairing is off unless set otherwise.
         */
        fun default() = OFF
    }
}
