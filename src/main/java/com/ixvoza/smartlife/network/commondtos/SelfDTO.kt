package com.ixvoza.smartlife.network.commondtos

import kotlinx.serialization.Serializable

/**
 * The "self" entry of a links object: the resource's own [href] and the media types it
 * [accepts]. Both default to null, so absent keys decode.
 */
@Serializable
data class SelfDTO(
    val href: String? = null,
    val accepts: String? = null,
)
