/*
 * Models one contact list for kotlinx.serialization; every field is nullable with a null default,
 * so missing JSON keys still decode.
 */
package com.ixvoza.smartlife.network.contacts.dtos.contactlist

import kotlinx.serialization.Serializable

@Serializable
data class ContactListResponseDTO(
    val links: ContactListLinksDTO? = null,
    val id: String? = null,
    val version: String? = null,
    val contactListTypeId: String? = null,
    val contactListName: String? = null,
    val friendlyName: String? = null,
    val contacts: ContactsDTO? = null
)
