/*
 * Parcelable group of a contact list's self page link and its modify, update and delete links.
 */
package com.ixvoza.smartlife.data.uimodels

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContactListLinks(
    var `self`: PageLink = PageLink(),
    var urnModifyContactList: UrnLink = UrnLink(),
    var urnUpdateContactList: UrnLink = UrnLink(),
    var urnDeleteContactList: UrnLink = UrnLink()
) : Parcelable
