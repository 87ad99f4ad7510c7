/*
 * Sealed serializable supertype for address-book operations, each exposing an op string.
 */
package com.ixvoza.smartlife.network.contacts.dtos.addressbook.modify

import kotlinx.serialization.Serializable

@Serializable
sealed interface AddressBookOperation {
    val op: String
}
