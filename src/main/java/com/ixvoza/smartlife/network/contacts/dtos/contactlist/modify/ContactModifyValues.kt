/*
 * Serializable holder for one optional integer, null unless set.
 */
package com.ixvoza.smartlife.network.contacts.dtos.contactlist.modify

import kotlinx.serialization.Serializable

/**
 * Default Json settings omit priorityOrder when it is null.
 */
@Serializable
data class ContactModifyValues(
    val priorityOrder: Int? = null
)
