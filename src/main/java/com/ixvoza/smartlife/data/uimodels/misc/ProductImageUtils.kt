@file:JvmName("ProductImageKt")

package com.ixvoza.smartlife.data.uimodels.misc

import kotlin.math.abs

private fun distanceFrom(image: ProductImage, wantedSize: Int): Int {
    return abs(wantedSize - image.getImageWidth())
}

private fun ProductImage.getImageWidth(): Int = width ?: 0

/**
 * Skips images with empty URLs, treats a null width as 0, and returns null if none remain. Widths
 * 400, 300, 200 for wantedSize 250 give 300 (50 vs 150); 200 never qualifies.
 */
fun List<ProductImage>.getProductImageUrl(wantedSize: Int): ProductImage? {
    // start from the widest image and switch to an image wider than the wanted size only when it is closer to it
    return filter { image -> image.url.isNotEmpty() }
        .sortedByDescending { image -> image.getImageWidth() }
        .run { return@run firstOrNull()?.let { first -> drop(1).fold(first) { acc, image -> if (image.getImageWidth() > wantedSize && distanceFrom(image, wantedSize) < distanceFrom(acc, wantedSize)) image else acc } } }
}
