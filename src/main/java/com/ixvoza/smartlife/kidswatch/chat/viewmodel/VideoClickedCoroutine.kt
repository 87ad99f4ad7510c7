/*
 * Handles a tap on a video attachment by its display state, in the same way as the image handler.
 * A ready video is emitted as a VideoClickedEvent that builds the fullscreen-video event. A
 * thumbnail or retry state restarts the download through the view model's use case and then checks
 * the result. Other states do nothing.
 */
package com.ixvoza.smartlife.kidswatch.chat.viewmodel

import com.ixvoza.smartlife.common.livedata.emit
import com.ixvoza.smartlife.kidswatch.chat.view.model.ConversationFeedItem

private class VideoClickedCoroutine(private val video: ConversationFeedItem.MediaContentUiModel.Attachment.Video,
                                    private val viewModel: ConversationViewModel,
                                    private val messageId: String,
                                    private val dateTimeSent: String) {
    suspend operator fun invoke() {
        when (video) {
            is ConversationFeedItem.MediaContentUiModel.Attachment.Video.ReadyToDisplay -> {
                viewModel.viewEventEmitter.emit(VideoClickedEvent(video, dateTimeSent))
            }
            is ConversationFeedItem.MediaContentUiModel.Attachment.Video.Thumbnail -> {
                viewModel.retryMultimediaDownloadUseCase.retryVideo(messageId, video.contentUrl)
                viewModel.checkVideoRetryResult(messageId, video.contentUrl)
            }
            is ConversationFeedItem.MediaContentUiModel.Attachment.Video.Retry -> {
                // Unlike the image retry, both the retry and the check receive the thumbnail URL,
                // passed after the content URL.
                viewModel.retryMultimediaDownloadUseCase.retryVideo(messageId, video.contentUrl, video.thumbnailUrl)
                viewModel.checkVideoRetryResult(messageId, video.contentUrl, video.thumbnailUrl)
            }
            else -> Unit
        }
    }
}
