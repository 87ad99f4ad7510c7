/*
 * Serializable contact entry pairing a nullable id with a nullable priority order.
 */
package com.ixvoza.smartlife.network.contacts.dtos.contactlist.create

import kotlinx.serialization.Serializable

@Serializable
data class ContactListCreateContactItem(
    val id: String?,
    val priorityOrder: Int?
)
