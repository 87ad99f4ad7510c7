/*
 * Carries the self, previous and next page links plus the link stored under the JSON key
 * urn:modifyMyAddressBook.
 */
package com.ixvoza.smartlife.network.contacts.dtos.addressbook

import com.ixvoza.smartlife.network.contacts.dtos.PageLinkDTO
import com.ixvoza.smartlife.network.contacts.dtos.UrnLinkDTO
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each link defaults to null, so JSON that omits any of these keys still decodes.
 */
@Serializable
data class PaginationLinks(
    val self: PageLinkDTO? = null,
    val previous: PageLinkDTO? = null,
    val next: PageLinkDTO? = null,
    @SerialName("urn:modifyMyAddressBook") val urnModifyMyAddressBook: UrnLinkDTO? = null,
)
