/*
 * Converts message content into the feed's UI model. Text passes through unchanged. Each
 * attachment URL is mapped to a link keyed by the message id, turned into a local File, and
 * classified by whether that file exists on disk. The shared download state store decides whether
 * an image or video with only its thumbnail shows that thumbnail or a retry. An expired flag
 * overrides every file state. Results reflect disk and download state at the moment of the call,
 * so the same message can map differently on later calls.
 */
package com.ixvoza.smartlife.kidswatch.chat.viewmodel

import com.ixvoza.smartlife.kidswatch.chat.Message.MediaContent
import com.ixvoza.smartlife.kidswatch.chat.Message.MediaContent.Attachment.Audio
import com.ixvoza.smartlife.kidswatch.chat.Message.MediaContent.Attachment.Image
import com.ixvoza.smartlife.kidswatch.chat.Message.MediaContent.Attachment.Video
import com.ixvoza.smartlife.kidswatch.chat.repository.attachments.MessageAttachmentsLocalFileConverter
import com.ixvoza.smartlife.kidswatch.chat.repository.attachments.MessageAttachmentsMediaLinkMapper
import com.ixvoza.smartlife.kidswatch.chat.repository.attachments.MessagesAttachmentsDownloadStateStore
import com.ixvoza.smartlife.kidswatch.chat.view.model.ConversationFeedItem.MediaContentUiModel
import com.ixvoza.smartlife.kidswatch.utils.MetadataUtils
import com.ixvoza.smartlife.wrg.chat.MessageId
import javax.inject.Inject

class MessageMediaContentUiModelMapper @Inject constructor(
    private val fileConverter: MessageAttachmentsLocalFileConverter,
    private val mediaLinkMapper: MessageAttachmentsMediaLinkMapper,
    private val attachmentsDownloadStateStore: MessagesAttachmentsDownloadStateStore,
    private val metadataUtils: MetadataUtils
) {
    /**
     * Branches are checked in order: expired, then file present, then Error. When the file exists,
     * its duration is read from the file. Error carries the original remote URL.
     */
    private fun convertAudioUrlToFile(
        messageId: MessageId,
        audio: Audio,
        isExpired: Boolean
    ): MediaContentUiModel.Attachment.Audio {
        val audioLink = mediaLinkMapper.mapAudio(messageId.id, audio.contentUrl)
        val bestFile = fileConverter.convert(audioLink)
        val isAudioDownloaded = bestFile.exists()
        return when {
            isExpired -> MediaContentUiModel.Attachment.Audio.Expired
            isAudioDownloaded -> {
                val duration = metadataUtils.getMediaDuration(bestFile)
                MediaContentUiModel.Attachment.Audio.ReadyToDisplay(bestFile, duration)
                }

            else -> MediaContentUiModel.Attachment.Audio.Error(audio.contentUrl)
        }
    }

    /**
     * Both the thumbnail and the content are resolved with mapImage and checked on disk before the
     * expiry test.
     */
    private fun convertImageUrlsToFiles(
        messageId: MessageId,
        image: Image,
        isExpired: Boolean
    ): MediaContentUiModel.Attachment.Image {
        val thumbnailLink = mediaLinkMapper.mapImage(messageId.id, image.thumbnailUrl)
        val thumbnailFile = fileConverter.convert(thumbnailLink)
        val thumbnailIsDownloaded = thumbnailFile.exists()
        val contentLink = mediaLinkMapper.mapImage(messageId.id, image.contentUrl)
        val contentFile = fileConverter.convert(contentLink)
        val contentIsDownloaded = contentFile.exists()
        return when {
            isExpired -> MediaContentUiModel.Attachment.Image.Expired
            // Having both files is the only full-quality case. The thumbnail-only and content-only
            // cases follow below.
            contentIsDownloaded && thumbnailIsDownloaded -> {
                MediaContentUiModel.Attachment.Image.ReadyToDisplay(thumbnailFile, contentFile)
            }

            // While a download runs, a thumbnail-only image skips this branch and falls through to
            // Retry. In that case MessageMapper shows LOADING for it anyway.
            thumbnailIsDownloaded && !isDownloadInProgress(messageId) -> {
                MediaContentUiModel.Attachment.Image.Thumbnail(thumbnailFile, image.contentUrl)
            }

            // Without a thumbnail the content file is used in its place
            contentIsDownloaded -> MediaContentUiModel.Attachment.Image.ReadyToDisplay(contentFile, contentFile)
            else -> MediaContentUiModel.Attachment.Image.Retry(image.thumbnailUrl, image.contentUrl)
        }
    }

    /**
     * The thumbnail is resolved with mapImage and the content with mapVideo. Unlike images there
     * is no content-only fallback, so a video whose content exists but whose thumbnail is missing
     * maps to Retry.
     */
    private fun convertVideoUrlsToFiles(
        messageId: MessageId,
        video: Video,
        isExpired: Boolean
    ): MediaContentUiModel.Attachment.Video {
        val thumbnailLink = mediaLinkMapper.mapImage(messageId.id, video.thumbnailUrl)
        val thumbnailFile = fileConverter.convert(thumbnailLink)
        val isThumbnailDownloaded = thumbnailFile.exists()
        val contentLink = mediaLinkMapper.mapVideo(messageId.id, video.contentUrl)
        val contentFile = fileConverter.convert(contentLink)
        val isContentDownloaded = contentFile.exists()
        return when {
            isExpired -> MediaContentUiModel.Attachment.Video.Expired
            isContentDownloaded && isThumbnailDownloaded -> {
                MediaContentUiModel.Attachment.Video.ReadyToDisplay(thumbnailFile, contentFile)
            }

            isThumbnailDownloaded && !isDownloadInProgress(messageId) -> {
                MediaContentUiModel.Attachment.Video.Thumbnail(thumbnailFile, video.contentUrl)
            }

            else -> MediaContentUiModel.Attachment.Video.Retry(video.thumbnailUrl, video.contentUrl)
        }
    }

    /**
     * Reads the same store that MessageMapper consults when choosing the media button state.
     */
    private fun isDownloadInProgress(messageId: MessageId) = attachmentsDownloadStateStore.isDownloadInProgress(messageId)

    /**
     * Attachment subtypes other than Image, Video and Audio map to Error, which keeps both URLs.
     */
    private fun mapAttachment(
        messageId: MessageId,
        attachment: MediaContent.Attachment,
        isExpired: Boolean
    ): MediaContentUiModel.Attachment {
        return when (attachment) {
            is Image -> convertImageUrlsToFiles(messageId, attachment, isExpired)
            is Video -> convertVideoUrlsToFiles(messageId, attachment, isExpired)
            is Audio -> convertAudioUrlToFile(messageId, attachment, isExpired)
            else -> MediaContentUiModel.Attachment.Error(attachment.thumbnailUrl, attachment.contentUrl)
        }
    }

    /**
     * isExpired defaults to false. Content that is neither text nor an attachment maps to Empty.
     */
    fun map(
        messageId: MessageId,
        mediaContent: MediaContent,
        isExpired: Boolean = false
    ): MediaContentUiModel {
        return when (mediaContent) {
            is MediaContent.TextContent -> MediaContentUiModel.TextContent(mediaContent.message)
            is MediaContent.Attachment -> mapAttachment(messageId, mediaContent, isExpired)
            else -> MediaContentUiModel.Attachment.Empty
        }
    }
}
