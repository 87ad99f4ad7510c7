package com.ixvoza.smartlife.kidswatch.chat.repository.attachments

import com.ixvoza.smartlife.wrg.chat.MessageId
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * Use case to retry a multimedia download
 */
@ExperimentalCoroutinesApi
class RetryMultimediaDownloadUseCase @Inject constructor(
    private val fileDownloader: MessageAttachmentsFileDownloader
) {

    /**
     * Retry a image download
     *
     * @param messageId content messageId
     * @param urls urls of the content
     */
    suspend fun retryImage(
        messageId: String,
        vararg urls: String
    ) {
        // The spread operator passes each url as a separate vararg element, so an empty array
        // reaches the downloader with no urls at all.
        fileDownloader.downloadImage(
            MessageId(messageId),
            *urls
        )
    }

    /**
     * Retry a video download
     *
     * @param messageId content messageId
     * @param videoUrl video url
     */
    suspend fun retryVideo(messageId: String, videoUrl: String) {
        // No thumbnail url is passed here, so the downloader only gets the video url for this
        // retry.
        fileDownloader.downloadVideo(
            messageId = MessageId(messageId),
            videoUrl = videoUrl
        )
    }

    /**
     * Retry a video download
     *
     * @param messageId content messageId
     * @param videoUrl video url
     * @param thumbnailUrl video thumbnail url
     */
    suspend fun retryVideo(messageId: String, videoUrl: String, thumbnailUrl: String) {
        // This overload also passes the thumbnail url, so the downloader is asked for the video
        // and its thumbnail together.
        fileDownloader.downloadVideo(
            messageId = MessageId(messageId),
            videoUrl = videoUrl,
            thumbnailUrl = thumbnailUrl
        )
    }

    /**
     * Retry a audio download
     *
     * @param messageId content messageId
     * @param url audio url
     */
    suspend fun retryAudio(messageId: String, url: String) {
        fileDownloader.downloadAudio(
            messageId = MessageId(messageId),
            audioUrl = url
        )
    }

}
