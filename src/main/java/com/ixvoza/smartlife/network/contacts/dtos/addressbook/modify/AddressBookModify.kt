/*
 * Carries one address-book modify request, naming the entry by id and giving its new values.
 */
package com.ixvoza.smartlife.network.contacts.dtos.addressbook.modify

import com.ixvoza.smartlife.network.contacts.dtos.addressbook.AddressBookValuesNoId
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so either may be omitted when building one; unlike the add request,
 * this one is not Parcelable.
 */
@Serializable
data class AddressBookModify(
    val id: String? = null,
    val values: AddressBookValuesNoId? = null,
    override val op: String = "modify"
) : AddressBookOperation
