/*
 * Lists the media formats a MediaLink can carry: MP4 and JPEG.
 */
package com.ixvoza.smartlife.kidswatch.chat.repository.attachments

enum class MediaType {
    MP4, JPEG,
}
