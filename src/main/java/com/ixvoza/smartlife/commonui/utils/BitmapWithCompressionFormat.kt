package com.ixvoza.smartlife.commonui.utils

import android.graphics.Bitmap

/**
 * Pairs a [Bitmap] with its [compressionFormat].
 *
 * The [bitmap] is supplied through a function, so it is only produced when it is invoked.
 */
data class BitmapWithCompressionFormat(
    val bitmap: () -> Bitmap,
    val compressionFormat: Bitmap.CompressFormat,
)
