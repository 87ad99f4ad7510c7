/*
 * Holds a named, typed contact list with its id, version, timestamp and editable contacts, for use
 * with kotlinx.serialization and as an Android Parcelable.
 */
package com.ixvoza.smartlife.data.uimodels.custominfo.contacts

import android.os.Parcelable
import com.ixvoza.smartlife.data.devicedetails.Contact
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every field has an empty default, so deserializing input that omits a key still succeeds.
 */
@Serializable
@Parcelize
data class ContactsAppliedContactList(
	var id : String = "",
	var version : String = "",
	var contactListTypeId: String = "",
	var contactListName: String = "",
	var timeStamp: String = "",
	var contacts: MutableList<Contact> = mutableListOf()
) : Parcelable
