/*
 * Deletes a local audio file, treating the given url as a file path.
 */
package com.ixvoza.smartlife.kidswatch.chat.audio

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

class AudioFileManager : AudioFileStorageCache {

    @Throws(SecurityException::class, IOException::class, FileNotFoundException::class)
    override fun delete(url: String): Boolean {
        val file = File(url)
        // A missing file throws FileNotFoundException instead of returning false, so a false
        // result means the file existed but could not be removed.
        if (file.exists().not()) {
            throw FileNotFoundException()
        }
        return file.delete()
    }
}
