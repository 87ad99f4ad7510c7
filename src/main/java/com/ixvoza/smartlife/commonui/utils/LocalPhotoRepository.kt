/*
 * Looks up a photo by its stored path string and reports the result on a Single. The callable
 * builds a file through FileHelper. An existing file yields a Remote holding three things: its
 * file Uri, the compression format that BitmapUtils derives from that Uri, and a function that
 * decodes the bitmap through MediaStore only when invoked. A file that does not exist, or a
 * NullPointerException, yields Missing.
 */
package com.ixvoza.smartlife.commonui.utils

import android.app.Application
import android.provider.MediaStore
import androidx.core.net.toUri
import com.ixvoza.smartlife.common.BitmapUtils
import com.ixvoza.smartlife.common.FileHelper
import com.ixvoza.smartlife.commonui.utils.Photo.Missing
import com.ixvoza.smartlife.commonui.utils.Photo.Remote
import io.reactivex.Single
import javax.inject.Inject

class LocalPhotoRepository @Inject constructor(
    private val application: Application,
    private val fileHelper: FileHelper
) {
    fun getPhotoFromDisk(rawPhotoUri: String): Single<Photo> {
        // The file check runs on subscription, not when this method is called, so each subscriber
        // repeats it.
        return Single.fromCallable {
            try {
                val file = fileHelper.createFile(rawPhotoUri)
                if (file.exists()) {
                    val photoUri = file.toUri()
                    Remote(
                        uri = photoUri,
                        bitmapWithCompressionFormat = BitmapWithCompressionFormat(
                            bitmap = {
                                MediaStore.Images.Media.getBitmap(
                                    application.contentResolver,
                                    photoUri
                                )
                            },
                            compressionFormat = with(BitmapUtils) { photoUri.compressFormat() }
                        )
                    )
                } else {
                    Missing
                }
            } catch (e: NullPointerException) {
                Missing
            }
        }
    }
}
