package com.ixvoza.smartlife.network.contacts.dtos.addressbook

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The values of an address book entry without its id, as sent when adding or modifying an entry
 * (the id, if any, travels next to it in the operation). Parcelable because AddressBookAdd is.
 */
@Parcelize
@Serializable
data class AddressBookValuesNoId(
    val name: String? = null,
    @SerialName("phone_number")
    val phoneNumber: String? = null,
    val relation: String? = null,
) : Parcelable
