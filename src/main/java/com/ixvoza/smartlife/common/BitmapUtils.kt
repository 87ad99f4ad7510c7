/*
 * Compresses, saves, decodes and rotates bitmaps. compressBitmapAndSave steps JPEG-style quality
 * down until the bitmap fits under 1 MiB and writes it to a cache file from FileHelper. It can
 * also copy that file into a media file that FileHelper then scans, and it returns the cache
 * file's URI. The companion's decoders read image bounds first and then decode at a reduced sample
 * size. loadBitmap rotates a decoded bitmap by the angle read from the image's EXIF orientation.
 */
package com.ixvoza.smartlife.common

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri

import androidx.exifinterface.media.ExifInterface

import com.ixvoza.smartlife.common.logging.Logger

import java.io.ByteArrayOutputStream
import java.io.FileOutputStream
import java.net.URI

import javax.inject.Inject

class BitmapUtils @Inject constructor(
    val fileHelper: FileHelper
) {

    @Suppress("NestedBlockDepth")
    fun compressBitmapAndSave(
        bitmap: Bitmap,
        dirName: String,
        fileName: String,
        saveToGallery: Boolean = false,
        compressionFormat: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG
    ): URI? {
        val cacheFile = fileHelper.getCacheFileForPathAndFilename(dirName, fileName)
        var outputUri: URI? = null
        // Any failure while compressing or writing the cache file is logged and ends the call with
        // null, so no gallery copy is attempted.
        try {
            compressToSize(bitmap, compressionFormat, MAX_IMAGE_SIZE)
                .toByteArray()
                .also { bytes -> FileOutputStream(cacheFile).use { it.write(bytes) } }
        } catch (e: Exception) {
            Logger.e(
                BitmapUtils::class.java,
                "There was a problem trying to compress and save Bitmap",
                e
            )
            return null
        }

        // The gallery copy is best effort: its failure is only logged and the cache URI is still
        // returned. A missing cache file gives null.
        if (cacheFile.exists()) {
            runCatching {
                if (saveToGallery) {
                    val currentTime = System.currentTimeMillis()
                    val mediaFile = fileHelper.getMediaFileForPathAndFilename(
                        dirName,
                        "$currentTime.jpg"
                    )
                    // With overwrite = false, copyTo throws if a file with the same
                    // millisecond-based name exists, and that failure goes to onFailure.
                    cacheFile.copyTo(mediaFile, overwrite = false)
                        .also { fileHelper.scanFile(it) }
                }
            }.onFailure {
                Logger.e(
                    BitmapUtils::class.java,
                    "There was a problem saving the Bitmap to the gallery",
                    it.message.orEmpty()
                )
            }
            outputUri = URI.create(Uri.fromFile(cacheFile).toString())
        }
        return outputUri
    }

    private fun compressToSize(
        bitmap: Bitmap,
        compressionFormat: Bitmap.CompressFormat,
        maxSize: Int
    ): ByteArrayOutputStream {
        val outputStream = ByteArrayOutputStream()
        // Quality drops by 5 after each attempt. The loop stops once the output is under maxSize,
        // or when the next quality would be 5 or less, so the lowest quality tried is 10 and the
        // result can still exceed maxSize.
        var quality = 100
        do {
            // Closing a ByteArrayOutputStream has no effect, so the stream stays usable; reset
            // drops the previous attempt's bytes.
            outputStream.use {
                it.flush()
                it.reset()
            }
            bitmap.compress(compressionFormat, quality, outputStream)
            val currSize = outputStream.toByteArray().size
            Logger.d(
                BitmapUtils::class.java,
                "Bitmap Quality: $quality, Size: $currSize, Max Size: $maxSize"
            )
            // For example, if quality 100 gives 1.4 MB and 95 gives 0.9 MB, the loop ends after
            // the second pass with the 95 output.
            quality -= 5
        } while (outputStream.toByteArray().size >= maxSize && quality > 5)
        return outputStream
    }

    companion object {
        private const val MAX_IMAGE_SIZE = 1024 * 1024

        // Rotation used when the orientation can't be read
        private const val NO_ROTATION = 0

        private fun calculateInSampleSize(
            options: BitmapFactory.Options,
            requestedWidth: Int,
            requestedHeight: Int
        ): Int {
            val (height: Int, width: Int) = options.run { outHeight to outWidth }

            // Calculate ratios of height and width to requested height and width
            // Choose the smallest ratio as inSampleSize value, this will guarantee
            // a final image with both dimensions larger than or equal to the
            // requested height and width.
            val sampleSize = (width / requestedWidth).coerceAtMost(height / requestedHeight)

            Logger.d("Image: " + "Height" + height + ", " + "Width" + width + ", " + "ScaleFactor" + sampleSize)

            return sampleSize
        }

        /**
         * Only the bounds are decoded. A file that can't be decoded yields an empty string, which
         * compressFormat maps to JPEG, as it does a Uri without a path.
         */
        private fun String.getImageMimeType(): String = BitmapFactory.Options().run {
            inJustDecodeBounds = true // do not allocate memory
            BitmapFactory.decodeFile(this@getImageMimeType, this)
            outMimeType.orEmpty()
        }

        fun Uri.compressFormat(): Bitmap.CompressFormat =
            when (path?.getImageMimeType()) {
                "image/png" -> Bitmap.CompressFormat.PNG
                "image/webp" -> Bitmap.CompressFormat.WEBP
                else -> Bitmap.CompressFormat.JPEG
            }

        fun decodeSampledBitmap(
            imageUri: Uri,
            reqWidth: Int,
            reqHeight: Int
        ): Bitmap {
            val options = BitmapFactory.Options().apply {
                inJustDecodeBounds = true // do not allocate memory
            }
            // This pass fills only outWidth and outHeight, which calculateInSampleSize needs
            // before the second decode allocates pixels.
            BitmapFactory.decodeFile(imageUri.path, options)

            val sampleOptions = BitmapFactory.Options().also {
                it.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight)
                it.inJustDecodeBounds = false
            }
            return BitmapFactory.decodeFile(imageUri.path, sampleOptions).also {
                Logger.d(
                    "DecodedImage: " +
                        "Height" + sampleOptions.outHeight + ", " +
                        "Width" + sampleOptions.outWidth + ", " +
                        "BitmapAllocatedBytes" + it?.allocationByteCount
                )
            }
        }

        @JvmStatic
        fun getImageOrientation(
            context: Context,
            imageUri: Uri
        ): Int =
            runCatching {
                context
                    .contentResolver
                    .openInputStream(imageUri)
                    ?.use {
                        ExifInterface(it)
                            .getAttributeInt(
                                ExifInterface.TAG_ORIENTATION,
                                ExifInterface.ORIENTATION_UNDEFINED
                            )
                    }.let { orientation -> exifToDegrees(orientation ?: ExifInterface.ORIENTATION_UNDEFINED) }
            }.getOrElse { NO_ROTATION }

        @JvmStatic
        fun loadBitmap(context: Context, bitmap: Bitmap, imageUri: Uri): Bitmap {
            val rotationAngle = getImageOrientation(context, imageUri)
            // For ROTATE_90 the matrix turns the bitmap by 90 degrees, so the new bitmap's width
            // and height are swapped; filter = true smooths the transformed pixels.
            val rotationMatrix = Matrix().apply { postRotate(rotationAngle.toFloat()) }
            return Bitmap.createBitmap(
                bitmap,
                0,
                0,

                bitmap.width,
                bitmap.height,
                rotationMatrix,
                true
            )
        }

        /**
         * Maps an EXIF orientation value into the degrees to be rotated
         * expected by the app's [android.graphics.Matrix]
         *
         * @param exifOrientation value of the [ExifInterface.TAG_ORIENTATION] attribute
         */
        private fun exifToDegrees(exifOrientation: Int): Int =
            when (exifOrientation) {
                // Mirrored and transposed orientations are not matched and map to 0, like
                // UNDEFINED.
                ExifInterface.ORIENTATION_ROTATE_90 -> 90
                ExifInterface.ORIENTATION_ROTATE_180 -> 180
                ExifInterface.ORIENTATION_ROTATE_270 -> 270
                else -> 0
            }
    }
}
