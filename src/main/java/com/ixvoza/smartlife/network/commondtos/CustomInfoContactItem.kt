/*
 * Holds one contact entry for kotlinx.serialization; each field defaults to null so missing keys
 * still decode, and only phoneNumber reads a different wire key, phone_number.
 */
package com.ixvoza.smartlife.network.commondtos

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CustomInfoContactItem (
    val id: String? = null,
    val priorityOrder: Int? = null,
    val name: String? = null,
    @SerialName("phone_number") val phoneNumber: String? = null,
    val contacted: String? = null,
    val relation: String? = null)
