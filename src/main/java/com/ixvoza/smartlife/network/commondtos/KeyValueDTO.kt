/*
 * Holds one serializable key-value pair; the key travels under the serialized field name "name".
 */
package com.ixvoza.smartlife.network.commondtos

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class KeyValueDTO(
    @SerialName("name") val key: String,
    val value: String
)
