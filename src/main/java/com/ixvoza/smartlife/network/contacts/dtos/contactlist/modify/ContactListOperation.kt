/*
 * Sealed base for contact list changes, where each subtype overrides op with its operation name.
 */
package com.ixvoza.smartlife.network.contacts.dtos.contactlist.modify

import kotlinx.serialization.Serializable

@Serializable
sealed class ContactListOperation {
    abstract var op: String
}
