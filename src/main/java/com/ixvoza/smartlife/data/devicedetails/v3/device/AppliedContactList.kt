/*
 * Mutable, parcelable contact-list record whose identifier, version, type, name and timestamp are
 * strings that default to empty.
 */
package com.ixvoza.smartlife.data.devicedetails.v3.device

import android.os.Parcelable
import com.ixvoza.smartlife.data.uimodels.ContactItem
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties; contacts has no
 * default, so every caller must pass it, even if null.
 */
@Parcelize
data class AppliedContactList(
    var id: String = "",
    var version: String = "",
    var contactListTypeId: String = "",
    var contactListName: String = "",
    var timeStamp: String = "",
    var contacts: List<ContactItem>?
) : Parcelable
