/*
 * Keeps chat message attachments on local disk in step with the message list. download maps the
 * old and new messages to media links and deletes the files of links that disappeared. When the
 * links changed, or more than sixty seconds passed since the last batch, it fetches each
 * non-expired message's links in parallel on the IO dispatcher and waits for them all. The
 * per-type methods send one message's links straight into the same sequential fetch path. That
 * path skips files already on disk, records expired attachments and marks download start and stop
 * in a shared state store.
 */
package com.ixvoza.smartlife.kidswatch.chat.repository.attachments

import com.ixvoza.smartlife.common.coroutines.DispatcherProvider
import com.ixvoza.smartlife.common.dagger.ApplicationScoped
import com.ixvoza.smartlife.common.file.FileDownloader
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.kidswatch.chat.Message
import com.ixvoza.smartlife.wrg.chat.MessageId
import java.io.File
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import okhttp3.Headers
import okhttp3.Response

@ExperimentalCoroutinesApi
class MessageAttachmentsFileDownloader
@Inject constructor(

    private val fileDownloader: FileDownloader,
    private val localFileConverter: MessageAttachmentsLocalFileConverter,
    private val cache: MessageAttachmentsFileCache,
    private val mediaLinkMapper: MessageAttachmentsMediaLinkMapper,

    private val expiredMessagesIdStore: ExpiredMessagesIdsStore,
    private val downloadStateStore: MessagesAttachmentsDownloadStateStore,

    private val dispatcherProvider: DispatcherProvider,
    @ApplicationScoped private val coroutineScope: CoroutineScope
) {

    // Epoch seconds when the last batch in download began; starting at 0 makes the first call pass
    // the window check.
    private var lastTimeStamp: Long = 0

    // An attachment counts as expired when a header name contains X-FTSF-code, ignoring case, and
    // that header's value contains 404; null headers give false.
    private fun containsExpired(headers: Headers?): Boolean =
        headers?.firstOrNull {
            val hasExpiredResponseCode = it.first.contains("X-FTSF-code", true)
                    && it.second.contains("404")
            hasExpiredResponseCode
        } != null

    // Download state is keyed by the first link's message id. It is cleared when an attachment is
    // reported expired, or once the last link is handled, whether its request succeeded, failed or was skipped.
    // Links that already exist on disk are skipped without a request.
    private suspend fun downloadIfNotExist(mediaLinks: List<MediaLink>) {
        for ((index, mediaLink) in mediaLinks.withIndex()) {
            val file = localFileConverter.convert(mediaLink)
            val isLast = index == mediaLinks.lastIndex
            if (!file.exists()) {
                // Called before every missing link's request, so three missing links start the
                // download three times under the same first-link id.
                downloadStateStore.startDownload(mediaLinks.first().messageId)
                val requestResponse = runDownloadRequest(mediaLink, file)
                // After an expired link the loop still continues with the remaining links, which
                // may start the download state again.
                if (requestResponse.isExpiredAttachment()) {
                    expiredMessagesIdStore.save(mediaLink.messageId)
                    downloadStateStore.stopDownload(mediaLinks.first().messageId)
                } else if (isLast) {
                    downloadStateStore.stopDownload(mediaLinks.first().messageId)
                }
            } else if (isLast) {
                downloadStateStore.stopDownload(mediaLinks.first().messageId)
            }
        }
    }

    // Strictly greater: with lastTimeStamp 1000, a call at 1060 stays closed and one at 1061
    // opens.
    private fun isDownloadWindowOpen() =
        now() - lastTimeStamp > downloadWindowInSeconds

    // A failed result carries no response, so it never counts as expired.
    private fun Result<Response>.isExpiredAttachment(): Boolean {
        val response = getOrNull()
        return response?.headers?.let { containsExpired(it) } ?: false
    }

    private fun now(): Long {
        return Instant.now().epochSecond
    }

    // Deletes files only for current links absent from the new ones, by MediaLink equality:
    // current [a, b] and new [b, c] delete just a's file. File.delete's result is discarded, so
    // failed deletes pass silently.
    private fun removeDeprecated(
        currentUrls: List<MediaLink>,
        newUrls: List<MediaLink>,
    ) = currentUrls.toMutableList()
        .apply { removeAll { newUrls.contains(it) } }
        .map { link ->
            localFileConverter.convert(link)
        }
        .forEach { oldFile ->
            oldFile.delete()
        }

    // The cache refreshes on success and on failure alike, and the result is returned unchanged so
    // the caller can read its headers for expiry.
    private suspend fun runDownloadRequest(mediaLink: MediaLink, file: File): Result<Response> {
        val result = fileDownloader.download(mediaLink.url, file)
        if (result.isSuccess) {
            cache.refresh()
            Logger.d("Resource ${mediaLink.messageId} successfully downloaded")
        } else {
            val throwable = result.exceptionOrNull()
            cache.refresh()
            Logger.e("Resource ${mediaLink.messageId} download error ${throwable?.localizedMessage}")
        }
        return result
    }

    suspend fun download(
        currentMessages: List<Message>,
        newMessages: List<Message>,
    ) {

        val newMediaToDownload: List<MediaLink> = mediaLinkMapper.map(newMessages)

        val currentMedia: List<MediaLink> = mediaLinkMapper.map(currentMessages)
        // Stale files are removed on every call, before the window check, even when nothing is
        // downloaded afterwards.
        removeDeprecated(currentMedia, newMediaToDownload)

        // Expired messages are dropped only from downloading; their links still take part in the
        // change comparison below.
        val downloadableMessages: List<Message> = newMessages.filter {
            !expiredMessagesIdStore.isExpired(it.id)
        }

        // download only when the media links changed or the download window has passed
        if (newMediaToDownload != currentMedia || isDownloadWindowOpen()) {
            // Set before the jobs start, so a call made during a long batch finds the window
            // closed unless the links changed.
            lastTimeStamp = now()

            // Each message gets its own async job in the application scope; awaitAll suspends
            // until every job ends and throws if any of them failed.
            downloadableMessages.map {
                coroutineScope.async(dispatcherProvider.io()) {
                    val mediaMessages: List<MediaLink> = mediaLinkMapper.map(it)
                    if (mediaMessages.isNotEmpty()) {
                        downloadIfNotExist(mediaMessages)
                    }
                }
            }.awaitAll()
        }

    }

    // Skips the change check, the window check and the expired-id filter.
    suspend fun downloadAudio(messageId: MessageId, audioUrl: String) {
        val mediaLink = mediaLinkMapper.mapAudio(messageId.id, audioUrl)
        downloadIfNotExist(listOf(mediaLink))
    }

    suspend fun downloadImage(messageId: MessageId, vararg urls: String) {
        val mediaLinks = urls.map {
            mediaLinkMapper.mapImage(messageId.id, it)
        }
        downloadIfNotExist(mediaLinks)
    }

    suspend fun downloadVideo(
        messageId: MessageId,
        videoUrl: String,
        thumbnailUrl: String,
    ) {
        val thumbnailMediaLink =
            mediaLinkMapper.mapImage(messageId.id, thumbnailUrl)
        val videoMediaLink = mediaLinkMapper.mapVideo(messageId.id, videoUrl)
        // The thumbnail comes first, so it is fetched before the video.
        downloadIfNotExist(listOf(thumbnailMediaLink, videoMediaLink))
    }

    suspend fun downloadVideo(messageId: MessageId, videoUrl: String) {
        val videoMediaLink = mediaLinkMapper.mapVideo(messageId.id, videoUrl)
        downloadIfNotExist(listOf(videoMediaLink))
    }

    companion object {
        /**
         * Compared with differences of epoch seconds.
         */
        private const val downloadWindowInSeconds = 60
    }
}
