/*
 * Address-book operation that adds the contact given as values; op defaults to "add".
 */
package com.ixvoza.smartlife.network.contacts.dtos.addressbook.modify

import com.ixvoza.smartlife.network.commondtos.PrimeContactAddressBookDTO
import kotlinx.serialization.Serializable

@Serializable
data class PrimeContactAddressBookAdd(
    val values: PrimeContactAddressBookDTO,
    override val op: String = "add"
): AddressBookOperation
