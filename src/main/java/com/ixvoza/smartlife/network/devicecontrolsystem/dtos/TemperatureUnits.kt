/*
 * Reads and writes temperature units in JSON as the single letters C, F and K.
 */
package com.ixvoza.smartlife.network.devicecontrolsystem.dtos

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class TemperatureUnits {
    @SerialName("C") CELSIUS,
    @SerialName("F") FAHRENHEIT,
    @SerialName("K") KELVIN
}
