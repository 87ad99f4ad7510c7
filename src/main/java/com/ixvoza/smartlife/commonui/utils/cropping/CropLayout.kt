package com.ixvoza.smartlife.commonui.utils.cropping

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.exifinterface.media.ExifInterface
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.commonui.databinding.CropviewBinding
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.max

/**
 * Lets the user crop an image to a fixed frame and saves the result to a temporary file.
 *
 * [startCropImage] decodes the image off the main thread and shows it in a [CropView];
 * [requestCropResult] saves the framed part and reports its URI. Both report through the
 * [OnCropListener], always on the main thread.
 */
class CropLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Receives the outcome of decoding and cropping.
     */
    interface OnCropListener {
        /**
         * The cropped image was saved; [croppedImageUri] is a content URI to it.
         */
        fun onCropResult(croppedImageUri: Uri)

        fun onCropFailed(errorMessage: String)

        /**
         * Decoding the image ended; [decodingBitmapFailed] tells whether it failed, in which case
         * [onCropFailed] follows.
         */
        fun onLoadingStateChanged(decodingBitmapFailed: Boolean)
    }

    var onCropListener: OnCropListener? = null

    private val binding = CropviewBinding.inflate(LayoutInflater.from(context), this, true)
    private val cropView: CropView get() = binding.root

    /**
     * Decoding and saving run here, one at a time. Shut down when the view is detached and
     * created again on the next use.
     */
    private var worker: ExecutorService? = null
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Set by [setOutputFormat]; when null the format follows the source image's type.
     */
    private var outputFormat: Bitmap.CompressFormat? = null
    @Volatile
    private var sourceFormat: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG

    /**
     * Chooses the format of the saved crop by [Bitmap.CompressFormat] name, e.g. "JPEG" or
     * "PNG". An unknown name keeps the format of the source image.
     */
    fun setOutputFormat(format: String) {
        outputFormat = Bitmap.CompressFormat.values().firstOrNull { it.name.equals(format, ignoreCase = true) }
        if (outputFormat == null) {
            Logger.w(CropLayout::class.java, "Unknown output format $format, keeping the source format")
        }
    }

    /**
     * Loads the image at [uri] and shows it under a crop frame of [frameWidth] x [frameHeight]
     * pixels. The image is decoded at a size just large enough for the frame and turned
     * upright according to its EXIF orientation.
     */
    fun startCropImage(uri: Uri?, frameWidth: Int, frameHeight: Int) {
        if (uri == null) {
            notifyDecodingFailed("No image to crop")
            return
        }
        val appContext = context.applicationContext
        worker().execute {
            val bitmap = try {
                decodeBitmap(appContext, uri, frameWidth, frameHeight)
            } catch (e: Exception) {
                Logger.e(CropLayout::class.java, e, "Could not decode $uri")
                null
            }
            sourceFormat = CropFileUtils.convertExtensionToCompressFormat(
                CropFileUtils.getImageFileExtension(appContext.contentResolver.getType(uri)?.substringAfter('/'))
            )
            postIfAttached {
                if (bitmap == null) {
                    notifyDecodingFailed("Could not decode the image")
                } else {
                    cropView.setImage(bitmap, frameWidth, frameHeight)
                    onCropListener?.onLoadingStateChanged(false)
                }
            }
        }
    }

    /**
     * Saves what is inside the frame and reports it through [OnCropListener.onCropResult], or
     * [OnCropListener.onCropFailed] when there is nothing to crop or saving fails.
     */
    fun requestCropResult() {
        val cropped = cropView.crop()
        if (cropped == null) {
            onCropListener?.onCropFailed("Nothing to crop")
            return
        }
        val format = outputFormat ?: sourceFormat
        val appContext = context.applicationContext
        worker().execute {
            val result = try {
                saveToTemporaryFile(appContext, cropped, format)
            } catch (e: Exception) {
                Logger.e(CropLayout::class.java, e, "Could not save the cropped image")
                null
            }
            postIfAttached {
                if (result != null) {
                    onCropListener?.onCropResult(result)
                } else {
                    onCropListener?.onCropFailed("Could not save the cropped image")
                }
            }
        }
    }

    /**
     * True once the view has left the window; work may start before the first attach.
     */
    private var isDetached = false

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        isDetached = false
    }

    override fun onDetachedFromWindow() {
        // Results still pending would arrive after the screen is gone, so they are dropped.
        isDetached = true
        mainHandler.removeCallbacksAndMessages(null)
        worker?.shutdown()
        worker = null
        super.onDetachedFromWindow()
    }

    private fun worker(): ExecutorService =
        worker ?: Executors.newSingleThreadExecutor().also { worker = it }

    /**
     * Runs [action] on the main thread, unless the view has been detached by then.
     */
    private fun postIfAttached(action: () -> Unit) {
        mainHandler.post {
            if (!isDetached) action()
        }
    }

    private fun notifyDecodingFailed(message: String) {
        onCropListener?.onLoadingStateChanged(true)
        onCropListener?.onCropFailed(message)
    }

    private fun saveToTemporaryFile(context: Context, bitmap: Bitmap, format: Bitmap.CompressFormat): Uri? {
        val uri = CropFileUtils.createTemporaryFileUri(context) ?: return null
        val saved = context.contentResolver.openOutputStream(uri, "wt")?.use { stream ->
            bitmap.compress(format, OUTPUT_QUALITY, stream)
        } ?: false
        return uri.takeIf { saved }
    }

    /**
     * Two passes: the first reads only the size, to pick a power-of-two sample size that keeps
     * the image at least twice the frame in each direction, so zooming stays sharp.
     */
    private fun decodeBitmap(context: Context, uri: Uri, frameWidth: Int, frameHeight: Int): Bitmap? {
        val resolver = context.contentResolver
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null

        val requiredSize = max(max(frameWidth, frameHeight), 1) * ZOOM_HEADROOM
        var sampleSize = 1
        while (bounds.outWidth / (sampleSize * 2) >= requiredSize &&
            bounds.outHeight / (sampleSize * 2) >= requiredSize
        ) {
            sampleSize *= 2
        }
        val decoded = resolver.openInputStream(uri)?.use {
            BitmapFactory.decodeStream(it, null, BitmapFactory.Options().apply { inSampleSize = sampleSize })
        } ?: return null

        val rotation = resolver.openInputStream(uri)?.use { ExifInterface(it).rotationDegrees } ?: 0
        if (rotation == 0) return decoded
        val upright = Bitmap.createBitmap(
            decoded, 0, 0, decoded.width, decoded.height,
            Matrix().apply { postRotate(rotation.toFloat()) }, true
        )
        if (upright != decoded) decoded.recycle()
        return upright
    }

    private companion object {
        const val OUTPUT_QUALITY = 90
        const val ZOOM_HEADROOM = 2
    }
}
