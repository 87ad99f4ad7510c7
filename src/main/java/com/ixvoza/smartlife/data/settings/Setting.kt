package com.ixvoza.smartlife.data.settings

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * App settings saved as Key / Value pair. Value is of type String
 */
@Serializable
data class Setting(
    @SerialName("name")
    val key: String,
    val value: String
)
