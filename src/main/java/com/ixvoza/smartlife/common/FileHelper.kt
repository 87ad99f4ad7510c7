package com.ixvoza.smartlife.common

import android.app.Application
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import com.ixvoza.smartlife.common.logging.Logger
import java.io.File
import javax.inject.Inject

/**
 * Finds, creates and deletes the app's image files. Paths such as "/avatars/" are folders below
 * the app's cache directory (or the public pictures directory for gallery copies); missing
 * folders are created on the way.
 */
class FileHelper @Inject constructor(
    private val application: Application
) {

    /**
     * Returns the file [fileName] in the folder [filePath] below the app's cache directory. The
     * file itself is not created.
     */
    fun getCacheFileForPathAndFilename(filePath: String, fileName: String): File =
        File(folder(application.cacheDir, filePath), fileName)

    /**
     * Returns the file [fileName] in the folder [filePath] below the shared pictures directory,
     * where the gallery picks it up once [scanFile] has been called for it.
     */
    @Suppress("DEPRECATION")
    fun getMediaFileForPathAndFilename(filePath: String, fileName: String): File {
        val pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        return File(folder(pictures, filePath), fileName)
    }

    /**
     * Deletes the cached file [fileName] in [filePath]. Returns true only when a file was deleted.
     */
    fun deleteFile(filePath: String, fileName: String): Boolean {
        val file = getCacheFileForPathAndFilename(filePath, fileName)
        return file.exists() && file.delete()
    }

    /**
     * Returns the file a "file://" URI string (or a plain path) points to. Throws
     * NullPointerException when the URI has no path.
     */
    fun createFile(uriString: String): File = File(Uri.parse(uriString).path!!)

    /**
     * Asks the media scanner to index [file], so it shows up in the gallery.
     */
    fun scanFile(file: File) {
        MediaScannerConnection.scanFile(application, arrayOf(file.absolutePath), null) { path, uri ->
            Logger.d(FileHelper::class.java, "Scanned %s as %s", path, uri.toString())
        }
    }

    private fun folder(root: File, filePath: String): File =
        File(root, filePath.trim('/')).apply { if (!exists()) mkdirs() }
}
