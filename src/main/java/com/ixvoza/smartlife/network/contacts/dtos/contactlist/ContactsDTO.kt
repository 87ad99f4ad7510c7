/*
 * Holds one serialized page of contacts; every field defaults to null when missing.
 */
package com.ixvoza.smartlife.network.contacts.dtos.contactlist

import kotlinx.serialization.Serializable

@Serializable
data class ContactsDTO(
    val offset: Int? = null,
    val count: Int? = null,
    val totalItems: Int? = null,
    val items: List<ContactItemDTO>? = null
)
