/*
 * Describes an applied contact list as a kotlinx-serializable record whose entries are
 * ContactItemDTO items.
 */
package com.ixvoza.smartlife.network.v3.devices.dtos

import com.ixvoza.smartlife.network.contacts.dtos.contactlist.ContactItemDTO
import kotlinx.serialization.Serializable

/**
 * Defaults let absent keys decode, and a missing contacts field stays null rather than empty.
 */
@Serializable
data class AppliedContactListDTO(
  var id: String = "",
  var version: String = "",
  var contactListTypeId: String = "",
  var contactListName: String = "",
  var timeStamp: String = "",
  var contacts: List<ContactItemDTO>? = null
)
