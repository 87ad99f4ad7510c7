/*
 * Picks a camera preview size for a surface: the surface's own dimensions when the camera lists
 * them as supported, otherwise the supported size nearest in pixel count that shares the surface's
 * landscape or portrait orientation. choosePreviewSize is the entry point, and the private helpers
 * run the membership test and the nearest-match search.
 */
package com.ixvoza.smartlife.commonui.utils.scan

import android.hardware.Camera
import com.ixvoza.smartlife.common.logging.Logger
import kotlin.math.abs

object CameraUtils {
    @JvmStatic
    fun choosePreviewSize(
        camera: Camera,
        surfaceWidth: Int,
        surfaceHeight: Int
    ): Camera.Size {
        // The !! throws if the camera reports no supported-size list.
        val previewSizes = camera.parameters.supportedPreviewSizes!!.toTypedArray()
        val customSize = camera.Size(surfaceWidth, surfaceHeight)

        return if (!containsSize(previewSizes, customSize)) {
            chooseClosestSize(previewSizes, customSize)
        } else {
            customSize
        }
    }

    private fun containsSize(
        availableSizes: Array<Camera.Size>,
        wantedSize: Camera.Size
    ): Boolean {
        return availableSizes.any { wantedSize == it }
    }

    private fun haveSameAspectRatioOrientation(
        size: Camera.Size,
        wantedSize: Camera.Size
    ): Boolean {
        val width = size.width
        val height = size.height

        return (width > height && wantedSize.width > wantedSize.height) ||
                (height > width && wantedSize.height > wantedSize.width)
    }

    private fun chooseClosestSize(
        availableSizes: Array<Camera.Size>,
        wantedSize: Camera.Size
    ): Camera.Size {
        // Kept when no size shares the orientation, for example a square wanted size, which
        // matches neither branch of the orientation test; an empty list throws here.
        var result = availableSizes[0]
        val numPixels = wantedSize.width * wantedSize.height.toLong()
        var minDiff = Long.MAX_VALUE

        for (size in availableSizes) {
            val currentNumPixels = size.width * size.height.toLong()
            // For example, wanted 1080x1920 (2,073,600 px) against 720x1280 (921,600 px) gives a
            // diff of 1,152,000.
            val diff = abs(numPixels - currentNumPixels)

            if (diff < minDiff && haveSameAspectRatioOrientation(size, wantedSize)) {
                minDiff = diff
                result = size
            }
        }

        Logger.d(
            "chooseClosestSize finished. Wanted:%s Selected:%s ",
            wantedSize,
            result
        )
        return result
    }
}
