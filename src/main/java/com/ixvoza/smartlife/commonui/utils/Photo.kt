/*
 * A photo lookup result: Remote carries a Uri and bitmap source; otherwise Missing.
 */
package com.ixvoza.smartlife.commonui.utils

import android.net.Uri

sealed class Photo {
    data class Remote(
        val uri: Uri,
        val bitmapWithCompressionFormat: BitmapWithCompressionFormat
    ) : Photo()
    object Missing : Photo()
}
