/*
 * Handles a tap on an image attachment according to its display state. A ready image becomes a
 * fullscreen-image event for the view. A thumbnail or retry state restarts the download through
 * the view model's use case and then checks the result, in that order. Any other state does
 * nothing.
 */
package com.ixvoza.smartlife.kidswatch.chat.viewmodel

import com.ixvoza.smartlife.common.livedata.emit
import com.ixvoza.smartlife.kidswatch.chat.view.model.ConversationFeedItem

private class ImageClickedCoroutine(private val image: ConversationFeedItem.MediaContentUiModel.Attachment.Image,
                                    private val viewModel: ConversationViewModel,
                                    private val messageId: String,
                                    private val dateTimeSent: String) {
    suspend operator fun invoke() {
        when (image) {
            is ConversationFeedItem.MediaContentUiModel.Attachment.Image.ReadyToDisplay -> {
                viewModel.viewEventEmitter.emit(FullscreenImageEventFactory(image, dateTimeSent))
            }
            is ConversationFeedItem.MediaContentUiModel.Attachment.Image.Thumbnail -> {
                // Only the content URL is retried here, and the check that follows uses the same
                // message id and URL.
                viewModel.retryMultimediaDownloadUseCase.retryImage(messageId, image.contentUrl)
                viewModel.checkImageRetryResult(messageId, image.contentUrl)
            }
            is ConversationFeedItem.MediaContentUiModel.Attachment.Image.Retry -> {
                // Retry passes both URLs to the use case, thumbnail before content, but the check
                // afterwards gets only the content URL.
                viewModel.retryMultimediaDownloadUseCase.retryImage(messageId, image.thumbnailUrl, image.contentUrl)
                viewModel.checkImageRetryResult(messageId, image.contentUrl)
            }
            else -> Unit
        }
    }
}
