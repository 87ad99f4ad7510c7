/*
 * Models a photo record as kotlinx.serialization data: an id, an optional timestamp, a media type
 * and a list of media entries, each a URL with optional size and image-type metadata.
 */
package com.ixvoza.smartlife.network.kidswatch.images.dtos

import io.realm.internal.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class PhotoDto(
    val id: String,
    val timestamp: String? = null,
    val mediaType: String,
    val media: List<MediaDto>
) {
    companion object {
        /**
         * Known values for mediaType, though the field is a plain String, so other values still
         * deserialize.
         */
        const val MEDIA_TYPE_IMAGE = "image"
        const val MEDIA_TYPE_AUDIO = "audio"
        const val MEDIA_TYPE_VIDEO = "video"
    }

    @Keep
    @Serializable
    data class MediaDto(
        val url: String,
        val metadata: MetadataDto
    ) {
        @Keep
        @Serializable
        data class MetadataDto(
            val imageType: String? = null,
            val width: Int? = null,
            val height: Int? = null,
            val mimeType: String? = null
        ) {
            companion object {
                /**
                 * Known values for imageType, which defaults to null when the field is absent.
                 */
                const val IMAGE_TYPE_THUMBNAIL = "thumbnail"
                const val IMAGE_TYPE_PREVIEW = "preview"
                const val IMAGE_TYPE_ORIGINAL = "original"
            }
        }
    }
}
