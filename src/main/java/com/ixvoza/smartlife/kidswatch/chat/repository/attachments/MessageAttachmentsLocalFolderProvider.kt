/*
 * Gives the NeoChatMedia folder under the app's internal files directory; it only builds the path
 * and does not create the folder.
 */
package com.ixvoza.smartlife.kidswatch.chat.repository.attachments

import android.content.Context
import java.io.File
import javax.inject.Inject

class MessageAttachmentsLocalFolderProvider @Inject constructor(
  private val appContext: Context
) {

  private val attachmentsFolderName = "NeoChatMedia"

  fun provide(): File {
    return File(appContext.filesDir.absolutePath + File.separator + attachmentsFolderName)
  }
}
