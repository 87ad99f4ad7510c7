package com.ixvoza.smartlife.network.contacts.dtos

import kotlinx.serialization.Serializable

/**
 * A templated link ("urn:..." entry of a links object) that tells how to call a related
 * operation: the [href] to call, the media [type], the HTTP [method] and where the payload is
 * [describedby]. Every field defaults to null, so absent keys decode.
 */
@Serializable
data class UrnLinkDTO(
    val href: String? = null,
    val type: String? = null,
    val method: String? = null,
    val describedby: String? = null,
)
