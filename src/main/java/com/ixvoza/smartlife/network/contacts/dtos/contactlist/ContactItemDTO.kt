/*
 * Models one contact entry decoded from serialized data.
 */
package com.ixvoza.smartlife.network.contacts.dtos.contactlist

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Null defaults let decoding succeed when any key is absent; phoneNumber reads the "phone_number"
 * key.
 */
@Serializable
data class ContactItemDTO(
    val id: String? = null,
    val priorityOrder: Int? = null,
    val name: String? = null,
    @SerialName("phone_number")
    val phoneNumber: String? = null,
    val relation: String? = null
)
