/*
 * Mutable Parcelable record of a contact list, nesting its link set and contacts so the whole tree
 * parcels together.
 */
package com.ixvoza.smartlife.data.uimodels

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContactList(
    var links: ContactListLinks = ContactListLinks(),
    var id: String = "",
    var version: String = "",
    var contactListTypeId: String = "",
    var contactListName: String = "",
    var friendlyName: String = "",
    var contacts: Contacts = Contacts()
) : Parcelable
