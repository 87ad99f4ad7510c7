/*
 * Request body carrying a nullable list of contact list operations, such as ContactListModify
 * entries.
 */
package com.ixvoza.smartlife.network.contacts.dtos.contactlist.modify

import kotlinx.serialization.Serializable

@Serializable
data class ContactListModifyRequestDTO(
    val contactListChanges: List<ContactListOperation>? = null
)
