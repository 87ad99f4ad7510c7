/*
 * Serializable request body for applying a contact list: a default action string plus a nested
 * payload that holds the list id.
 */
package com.ixvoza.smartlife.network.v3.devices.dtos

import kotlinx.serialization.Serializable

@Serializable
data class DeviceContactListPayload(
    val action: String = "APPLY_CONTACT_LIST",
    val payload: Payload
) {
    @Serializable
    data class Payload(val contactListId: String)

    companion object {
        /**
         * Only the id is passed, so action keeps its default value.
         */
        fun create(contactListId: String) =
            DeviceContactListPayload(
                payload = Payload(contactListId = contactListId)
            )
    }
}
