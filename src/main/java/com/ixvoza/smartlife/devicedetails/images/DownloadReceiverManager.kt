/*
 * Holds one DownloadReceiver and registers or unregisters it on the injected context for
 * ACTION_DOWNLOAD_COMPLETE.
 */
package com.ixvoza.smartlife.devicedetails.images

import android.app.DownloadManager
import android.content.Context
import android.content.IntentFilter
import javax.inject.Inject

class DownloadReceiverManager @Inject constructor(
    private val context: Context
) {

    private var downloadReceiver: DownloadReceiver? = null

    var updateStatusHandler: DownloadStatusReceiver? = null
        set(value) {
            field = value
            downloadReceiver = DownloadReceiver(field)
        }

    fun register() {
        context.registerReceiver(downloadReceiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
    }

    fun unregister() {
        context.unregisterReceiver(downloadReceiver)
    }
}
