/*
 * Serializable chat attachment: link and thumbnail are required, while content type and name
 * default to null.
 */
package com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.oma

import kotlinx.serialization.Serializable

@Serializable
data class ChatMultimediaMessageAttachment(
    val contentType: String? = null,
    val name: String? = null,
    val link: Link,
    val thumbnail: ChatMultimediaAttachmentThumbnail
)
