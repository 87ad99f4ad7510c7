/*
 * Serializable brightness unit enum with a single percent option.
 */
package com.ixvoza.smartlife.network.devicecontrolsystem.dtos

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public enum class BrightnessUnit {
    /**
     * Encoded as the literal "%" symbol rather than the constant name.
     */
    @SerialName("%")
    PERCENT,
}
