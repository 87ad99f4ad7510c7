/*
 * Starts authenticated downloads through the system DownloadManager and turns the later completion
 * broadcast into a Single that reports success or failure. Each public call first gets a
 * NetworkRequestEntity and builds a request with its headers. It then registers the broadcast
 * receiver, enqueues the request and waits on the shared subject for the first event carrying the
 * returned id. It unregisters once the Single ends. Events arrive through updateStatus, which the
 * constructor installs as the receiver manager's handler.
 */
package com.ixvoza.smartlife.devicedetails.images

import android.app.DownloadManager
import android.net.Uri
import android.os.Environment
import com.ixvoza.smartlife.network.HeaderModel
import com.ixvoza.smartlife.network.NetworkRequestEntity
import com.ixvoza.smartlife.network.RequestType
import com.ixvoza.smartlife.network.di.deps.IAuthenticationObservableProvider
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One shared instance means one subject carries status events for every download in flight, so
 * each observer must filter by its own id.
 */
@Singleton
class DownloadGateway @Inject constructor(
    private val downloadReceiverManager: DownloadReceiverManager,
    private val downloadManager: DownloadManager,
    private val authenticationObservableProvider: IAuthenticationObservableProvider
) : DownloadStatusReceiver {

    /**
     * A PublishSubject does not replay earlier events, so observeUpdates must already be
     * subscribed when the completion broadcast reaches updateStatus.
     */
    private val downloadEmitter: PublishSubject<Download> = PublishSubject.create()
    /**
     * Exposes a read-only view, so only updateStatus can push events.
     */
    private val downloads: Observable<Download> = downloadEmitter.hide()

    init {
        // Setting the handler makes the manager build a fresh DownloadReceiver bound to this
        // gateway, which must happen before any register call.
        downloadReceiverManager.updateStatusHandler = this
    }

    private fun createImageDownloadRequest(
        url: String,
        notificationTitle: String,
        fileId: String,
        networkRequestEntity: NetworkRequestEntity
    ): DownloadManager.Request {
        // Image downloads show a notification when done and land in the public Pictures directory
        // as fileId plus ".jpg", e.g. "abc" becomes "/abc.jpg".
        val request = DownloadManager.Request(Uri.parse(url))
            .setTitle(notificationTitle)
            .setMimeType(MIME_TYPE_JPEG)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(
                Environment.DIRECTORY_PICTURES,
                File.separator + fileId + JPG_EXTENSION
            )
        // Copies every header HeaderModel builds for the PHOTOS request type onto the download
        // request.
        for ((key, value) in HeaderModel.create(RequestType.PHOTOS, networkRequestEntity).map) {
            request.addRequestHeader(key, value)
        }
        return request
    }

    private fun createVideoDownloadRequest(
        url: String,
        uri: Uri,
        networkRequestEntity: NetworkRequestEntity
    ): DownloadManager.Request {
        // Video downloads show no notification, are saved to the caller's uri, and take their
        // headers from the CHAT request type.
        val request = DownloadManager.Request(Uri.parse(url))
            .setMimeType(MIME_TYPE_MP4)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN)
            .setDestinationUri(uri)
        HeaderModel.create(RequestType.CHAT, networkRequestEntity).map.forEach { (key, value) ->
            request.addRequestHeader(key, value)
        }
        return request
    }

    /**
     * The enqueue runs only on subscription, and the id it returns is what observeUpdates filters
     * on.
     */
    private fun enqueueDownload(request: DownloadManager.Request): Single<Long> =
        Single.fromCallable { downloadManager.enqueue(request) }

    // Waits for the first status update broadcast for the given download.
    private fun observeUpdates(downloadId: Long): Single<Download.Status> =
        downloads
            .filter { it.id == downloadId }
            .firstOrError()
            .map { it.status }

    private fun registerForUpdates() {
        downloadReceiverManager.register()
    }

    private fun unregisterForUpdates() {
        downloadReceiverManager.unregister()
    }

    /**
     * The order matters: the receiver is registered before enqueueing so the completion broadcast
     * is not missed, and doFinally unregisters on success, error or disposal.
     */
    fun downloadImageToGallery(fileId: String, url: String, notificationTitle: String): Single<Download.Status> =
        authenticationObservableProvider.authenticationObservable()
            .map { createImageDownloadRequest(url, notificationTitle, fileId, it) }
            .doOnSuccess { registerForUpdates() }
            .flatMap { enqueueDownload(it) }
            .flatMap { observeUpdates(it) }
            .doFinally { unregisterForUpdates() }

    /**
     * Uses the same chain as the image path, differing only in how the request is built.
     */
    fun downloadVideo(url: String, uri: Uri): Single<Download.Status> =
        authenticationObservableProvider.authenticationObservable()
            .map { createVideoDownloadRequest(url, uri, it) }
            .doOnSuccess { registerForUpdates() }
            .flatMap { enqueueDownload(it) }
            .flatMap { observeUpdates(it) }
            .doFinally { unregisterForUpdates() }

    /**
     * Any status other than STATUS_SUCCESSFUL maps to FAILED, e.g. 16 (STATUS_FAILED) or a
     * still-running or paused code.
     */
    override fun updateStatus(status: Int, downloadId: Long) {
        if (status == DownloadManager.STATUS_SUCCESSFUL) {
            downloadEmitter.onNext(Download(downloadId, Download.Status.SUCCESS))
        } else {
            downloadEmitter.onNext(Download(downloadId, Download.Status.FAILED))
        }
    }

    /**
     * Pairs a DownloadManager id with its reduced outcome, so one subject can serve many
     * downloads.
     */
    data class Download(val id: Long, val status: Status) {

        enum class Status {
            SUCCESS,
            FAILED
        }
    }

    companion object {
        private const val MIME_TYPE_JPEG = "image/jpeg"
        private const val MIME_TYPE_MP4 = "video/mp4"
        private const val JPG_EXTENSION = ".jpg"
    }
}
