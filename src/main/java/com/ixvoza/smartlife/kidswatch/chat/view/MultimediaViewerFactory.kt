/*
 * Writes a media file and its received timestamp into a Bundle and reads them back. The private
 * keys are shared by the writer and both readers, so they stay consistent.
 */
package com.ixvoza.smartlife.kidswatch.chat.view

import android.os.Bundle
import java.io.File

class MultimediaViewerFactory {
    companion object {
        private const val EXTRA_MEDIA_FILE = "KEY_EXTRA_MEDIA_FILE"
        private const val EXTRA_MEDIA_TIMESTAMP = "KEY_EXTRA_MEDIA_TIMESTAMP"

        fun arguments(
            file: File,
            receivedTimestamp: String
        ): Bundle {
            return Bundle().apply {
                putSerializable(EXTRA_MEDIA_FILE, file)
                putString(EXTRA_MEDIA_TIMESTAMP, receivedTimestamp)
            }
        }

        fun getFile(arguments: Bundle) : File {
            // Throws if the bundle holds no file under this key, so it relies on arguments()
            // having built the bundle.
            return arguments.getSerializable(EXTRA_MEDIA_FILE) as File
        }

        fun getReceivedTimestamp(arguments: Bundle): String {
            // If the key is missing, the given default is returned instead of null.
            return arguments.getString(EXTRA_MEDIA_TIMESTAMP,"")
        }
    }
}
