/*
 * Serializable attachment thumbnail in which link must be present, while contentType and size
 * default to null.
 */
package com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.oma

import kotlinx.serialization.Serializable

@Serializable
data class ChatMultimediaAttachmentThumbnail(
    val contentType: String? = null,
    val size: String? = null,
    val link: Link
)
