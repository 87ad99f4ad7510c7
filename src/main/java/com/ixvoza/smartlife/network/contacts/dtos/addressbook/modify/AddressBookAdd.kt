/*
 * Carries one address-book add request: the new entry's values, which hold no id, plus an op tag
 * that defaults to "add".
 */
package com.ixvoza.smartlife.network.contacts.dtos.addressbook.modify

import android.os.Parcelable
import com.ixvoza.smartlife.network.contacts.dtos.addressbook.AddressBookValuesNoId
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class AddressBookAdd(
    val values: AddressBookValuesNoId,
    override val op: String = "add"
) : AddressBookOperation, Parcelable
