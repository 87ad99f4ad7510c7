/*
 * Maps a media link to the local file its download is stored in: the url's last path segment, with
 * an extension added by media type, inside the attachments folder.
 */
package com.ixvoza.smartlife.kidswatch.chat.repository.attachments

import java.io.File
import javax.inject.Inject

class MessageAttachmentsLocalFileConverter @Inject constructor(
  private val localFolderProvider: MessageAttachmentsLocalFolderProvider
) {

  private fun prefixWithLocalPath(fileName: String): String {
    return localFolderProvider.provide().absolutePath + File.separator + fileName
  }

  fun convert(mediaLink: MediaLink): File {
    var nameWithExtension = mediaLink.url
    // keep only the last path segment of the url as the local file name
    val slashIndex = nameWithExtension.lastIndexOf('/') + 1
    if (slashIndex > 0) {
      nameWithExtension = nameWithExtension.substring(slashIndex)
    }

    when {
      // The checks use contains, not endsWith: an MP4 link with url .../clip gives clip.mp4, and a
      // JPEG name already holding .jpg or .jpeg is kept as is.
      !nameWithExtension.contains(".mp4") && mediaLink.type == MediaType.MP4 -> nameWithExtension += ".mp4"
      !nameWithExtension.contains(".jpeg") && !nameWithExtension.contains(".jpg") && mediaLink.type == MediaType.JPEG -> nameWithExtension += ".jpeg"
    }

    return File(prefixWithLocalPath(nameWithExtension))
  }
}
