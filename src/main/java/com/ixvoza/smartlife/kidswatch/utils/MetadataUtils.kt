/*
 * Reads a media file's duration in milliseconds through Android's MediaMetadataRetriever, and
 * returns 0 when the duration cannot be read.
 */
package com.ixvoza.smartlife.kidswatch.utils

import android.media.MediaMetadataRetriever

import java.io.File

import javax.inject.Inject

class MetadataUtils @Inject constructor() {

    fun getMediaDuration(file: File): Long = try {
        MediaMetadataRetriever()
            .run {
                try {
                    setDataSource(file.absolutePath)
                    extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                } finally {
                    // release runs in finally, so the retriever is freed even when setDataSource
                    // or extraction throws, before the exception reaches the outer catch.
                    release()
                }.let { time ->
                    time?.toLongOrNull() ?: 0L
                }
            }
    } catch (e: IllegalArgumentException) {
        // Only IllegalArgumentException is caught here. A missing duration (null) or a non-numeric
        // one also yields 0, through toLongOrNull.
        0L
    }
}
