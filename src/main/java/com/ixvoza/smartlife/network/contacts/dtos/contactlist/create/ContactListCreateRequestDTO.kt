/*
 * Serializable payload for creating a contact list: type id, friendly name and optional contact
 * entries.
 */
package com.ixvoza.smartlife.network.contacts.dtos.contactlist.create

import kotlinx.serialization.Serializable

@Serializable
data class ContactListCreateRequestDTO(
    val contactListTypeId: String?,
    val friendlyName: String?,
    val contacts: List<ContactListCreateContactItem>?
)
