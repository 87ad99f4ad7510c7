/*
 * Writes byte arrays to files, creating missing parent directories first. copyToLocalPath reads a
 * source file fully into memory and then reuses saveToLocalPath.
 */
package com.ixvoza.smartlife.common.file

import java.io.BufferedInputStream
import java.io.File
import javax.inject.Inject

class FileSaver @Inject constructor() {
    private fun createFileWithItsFullPath(file: File) {
        file.parentFile?.mkdirs()
        // createNewFile leaves an existing file in place; the later output stream then replaces
        // its contents.
        file.createNewFile()
    }

    private fun File.toByteArray(): ByteArray {
        // The whole file goes into one array sized from its length.
        val size = length().toInt()
        val bytes = ByteArray(size)
        BufferedInputStream(inputStream())
            .use { it.read(bytes, 0, size) }

        return bytes
    }

    fun copyToLocalPath(originalFile: File, targetFile: File) {
        saveToLocalPath(originalFile.toByteArray(), targetFile)
    }

    fun saveToLocalPath(byteArray: ByteArray, targetFile: File) {
        byteArray.inputStream().use { inputStream ->
            inputStream.buffered().use { bufferedInputStream ->
                createFileWithItsFullPath(targetFile)
                // Opening the output stream truncates existing content before all input bytes are
                // written in one call.
                targetFile.outputStream().use { fileOutputStream ->
                    fileOutputStream.buffered().use { bufferedOutputStream ->
                        bufferedOutputStream.write(bufferedInputStream.readBytes())
                    }
                }
            }
        }
    }
}
