/*
 * Immutable album state holding a size count, the photos known so far and a cloud photo cap,
 * changed only through copies.
 */
package com.ixvoza.smartlife.devicedetails.images

import org.threeten.bp.Instant

data class Album(
    val albumSize: Int,
    val photos: Set<Photo>,
    val maxPhotosAllowedOnCloud: Int
) {

    /**
     * Derived from albumSize alone, so it ignores how many photos are held.
     */
    val isEmpty = albumSize == 0

    fun withAdditionalPhotos(photos: Set<Photo>): Album {
        return copy(
            photos = this.photos + photos
        )
    }

    fun withoutPhoto(photoId: String): Album {
        return copy(
            albumSize = albumSize - 1,
            photos = photos.filterNot { it.id == photoId }.toSet()
        )
    }

    data class Photo(
        val id: String,
        val timestamp: Instant?,
        val thumbnailUrl: String?,
        val previewUrl: String?,
        val originalUrl: String?
    )
}
