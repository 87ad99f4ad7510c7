/*
 * Maps a file onto the same name inside a shared external storage directory. It also supplies the
 * standard picture and movie directory types to pass in as directoryType.
 */
package com.ixvoza.smartlife.kidswatch.utils

import android.os.Environment

import java.io.File

import javax.inject.Inject

class PublicStorageFileProvider @Inject constructor() {

    fun extrapolateDirectory(file: File, directoryType: String): File =
        Environment.getExternalStoragePublicDirectory(directoryType)
            .let {
                // Only the file's name is kept and its parent path is dropped, so /tmp/a.jpg with
                // DIRECTORY_PICTURES becomes the public Pictures directory joined to a.jpg.
                File("$it${File.separator}${file.name}")
            }

    fun getImageDirectory(): String = Environment.DIRECTORY_PICTURES

    fun getVideoDirectory(): String = Environment.DIRECTORY_MOVIES
}
