/*
 * Describes a contact list change that modifies one entry by optional id with new values, its op
 * set to modify.
 */
package com.ixvoza.smartlife.network.contacts.dtos.contactlist.modify

import kotlinx.serialization.Serializable

@Serializable
data class ContactListModify(
    val id: String? = null,
    val values: ContactModifyValues? = null,
) : ContactListOperation() {
    override var op: String = "modify"
}
