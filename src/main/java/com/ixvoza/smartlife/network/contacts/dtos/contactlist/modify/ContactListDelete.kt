/*
 * Serializable contact-list delete operation that carries only an optional id; op defaults to
 * delete.
 */
package com.ixvoza.smartlife.network.contacts.dtos.contactlist.modify

import kotlinx.serialization.Serializable

@Serializable
data class ContactListDelete(
    val id: String? = null
) : ContactListOperation() {
    override var op: String = "delete"
}
