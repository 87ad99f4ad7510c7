/*
 * Motion states, read and written as the lowercase JSON strings active and inactive.
 */
package com.ixvoza.smartlife.network.devicecontrolsystem.dtos

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class Motion {
    @SerialName("active")
    ACTIVE,

    @SerialName("inactive")
    INACTIVE
}
