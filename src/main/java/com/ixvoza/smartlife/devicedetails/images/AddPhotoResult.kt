/*
 * Outcomes of adding a photo: the created photo, two limit refusals, or any other throwable.
 */
package com.ixvoza.smartlife.devicedetails.images

sealed class AddPhotoResult {
    data class Success(val content: Album.Photo) : AddPhotoResult()
    object RateLimitExceeded : AddPhotoResult()
    object MaxPhotosExceeded : AddPhotoResult()
    data class OtherError(val throwable: Throwable) : AddPhotoResult()
}
