/*
 * Turns a video and its send time into a ShowFullscreenVideo event, ignoring the previous event.
 */
package com.ixvoza.smartlife.kidswatch.chat.viewmodel

import com.ixvoza.smartlife.kidswatch.chat.view.model.ConversationFeedItem

internal class VideoClickedEvent(
        private val video: ConversationFeedItem.MediaContentUiModel.Attachment.Video,
        private val dateTimeSent: String
) : (ConversationViewModel.ViewEvent?) -> ConversationViewModel.ViewEvent? by {
    /**
     * The cast expects a ReadyToDisplay video, as VideoClickedCoroutine passes; any other state
     * throws when this runs.
     */
    ConversationViewModel.ViewEvent.ShowMediaAttachment.ShowFullscreenVideo((video as ConversationFeedItem.MediaContentUiModel.Attachment.Video.ReadyToDisplay).contentFile,
        dateTimeSent)
}
