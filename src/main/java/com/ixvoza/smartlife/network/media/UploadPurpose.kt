/*
 * Each upload category supplies the category string sent in the metadata JSON.
 */
package com.ixvoza.smartlife.network.media

enum class UploadPurpose(internal val categoryString: String) {
    Avatar("uploadedImage"),
    Album("mediaAlbum")
}
