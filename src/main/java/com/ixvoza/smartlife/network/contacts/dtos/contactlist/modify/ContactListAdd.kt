/*
 * Serializable contact-list add operation that pairs an optional id with optional values; op
 * defaults to add.
 */
package com.ixvoza.smartlife.network.contacts.dtos.contactlist.modify

import kotlinx.serialization.Serializable

@Serializable
data class ContactListAdd(
    val id: String? = null,
    val values: ContactModifyValues? = null
) : ContactListOperation() {
    override var op: String = "add"
}
