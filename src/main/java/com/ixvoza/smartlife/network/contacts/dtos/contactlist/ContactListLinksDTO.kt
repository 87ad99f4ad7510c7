/*
 * Holds the links block of a contact list payload for kotlinx serialization; every link defaults
 * to null, so missing keys decode without error.
 */
package com.ixvoza.smartlife.network.contacts.dtos.contactlist

import com.ixvoza.smartlife.network.contacts.dtos.PageLinkDTO
import com.ixvoza.smartlife.network.contacts.dtos.UrnLinkDTO
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName maps keys such as urn:modifyContactList, whose colon cannot appear in a Kotlin
 * property name.
 */
@Serializable
data class ContactListLinksDTO(
    val self: PageLinkDTO? = null,
    @SerialName("urn:modifyContactList")
    val urnModifyContactList: UrnLinkDTO? = null,
    @SerialName("urn:updateContactList")
    val urnUpdateContactList: UrnLinkDTO? = null,
    @SerialName("urn:deleteContactList")
    val urnDeleteContactList: UrnLinkDTO? = null,
)
