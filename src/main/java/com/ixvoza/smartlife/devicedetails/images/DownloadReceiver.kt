/*
 * Handles the DownloadManager completion broadcast. It looks up the finished download by id, logs
 * its status and reason, and passes the raw status code to the handler it was built with.
 */
package com.ixvoza.smartlife.devicedetails.images

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.database.Cursor
import com.ixvoza.smartlife.common.logging.Logger

class DownloadReceiver(
    private val downloadStatusReceiver: DownloadStatusReceiver?
) : BroadcastReceiver() {

    /**
     * getColumnIndex returns -1 for a missing column, so the reason is logged only when the cursor
     * has that column.
     */
    private fun checkDownloadStatus(cursor: Cursor, downloadId: Long) {
        val columnIndexStatus = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
        val columnReason = cursor.getColumnIndex(DownloadManager.COLUMN_REASON)

        val status = cursor.getInt(columnIndexStatus)

        if (columnReason != -1) {
            val reason = cursor.getInt(columnReason)
            Logger.d("Download for id=$downloadId: status=$status; reason=$reason")
        } else {
            Logger.d("Download for id=$downloadId: status=$status")
        }

        // With a null handler the status is only logged.
        downloadStatusReceiver?.updateStatus(status, downloadId)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // Broadcasts without an intent or action are ignored.
        val action = intent?.action ?: return
        when (action) {
            DownloadManager.ACTION_DOWNLOAD_COMPLETE -> {
                val manager = context?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                // A missing extra gives -1, which matches no download, so moveToFirst fails and
                // nothing is reported.
                val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
                val query = DownloadManager.Query()
                query.setFilterById(downloadId)
                val cursor = manager.query(query)
                // The use block closes the cursor even if the handler throws.
                cursor.use {
                    if (it.moveToFirst()) {
                        checkDownloadStatus(it, downloadId)
                    }
                }
            }
        }
    }
}
