/*
 * Callback that carries a DownloadManager status code and download id.
 */
package com.ixvoza.smartlife.devicedetails.images

interface DownloadStatusReceiver {
    fun updateStatus(status: Int, downloadId: Long)
}
