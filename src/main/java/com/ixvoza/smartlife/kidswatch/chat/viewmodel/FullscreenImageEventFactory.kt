/*
 * Builds the event that shows an image attachment fullscreen. It pairs the image's content file
 * with its sent-time string and ignores the previous event.
 */
package com.ixvoza.smartlife.kidswatch.chat.viewmodel

import com.ixvoza.smartlife.kidswatch.chat.view.model.ConversationFeedItem

internal class FullscreenImageEventFactory(
    private val image: ConversationFeedItem.MediaContentUiModel.Attachment.Image,
    private val dateTimeSent: String
) : (ConversationViewModel.ViewEvent?) -> ConversationViewModel.ViewEvent? {
    override fun invoke(event: ConversationViewModel.ViewEvent?): ConversationViewModel.ViewEvent? {
        // Unchecked cast: the image must be ReadyToDisplay, otherwise invoke throws
        // ClassCastException.
        val readyImage = image as ConversationFeedItem.MediaContentUiModel.Attachment.Image.ReadyToDisplay
        return ConversationViewModel.ViewEvent.ShowMediaAttachment.ShowFullscreenImage(
            readyImage.contentFile,
            dateTimeSent
        )
    }
}
