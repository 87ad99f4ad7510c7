/*
 * Serializable request body holding an optional, null-by-default list of address-book operations.
 */
package com.ixvoza.smartlife.network.contacts.dtos.addressbook.modify

import kotlinx.serialization.Serializable

@Serializable
data class AddressBookModifyRequestDTO(
    val myAddressBookChanges: List<AddressBookOperation>? = null
)
