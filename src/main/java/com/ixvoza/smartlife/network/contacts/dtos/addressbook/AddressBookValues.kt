package com.ixvoza.smartlife.network.contacts.dtos.addressbook

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One entry of the customer's address book (myAddressBook items). Contact lists refer to entries
 * by [id]; the app matches device contacts to entries by [phoneNumber]. Every field defaults to
 * null, so absent keys decode.
 */
@Serializable
data class AddressBookValues(
    val id: String? = null,
    val name: String? = null,
    @SerialName("phone_number")
    val phoneNumber: String? = null,
    val relation: String? = null,
)
