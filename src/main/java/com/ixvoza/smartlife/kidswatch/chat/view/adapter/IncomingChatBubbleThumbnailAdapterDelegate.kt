/*
 * Draws received image and video bubbles as a thumbnail with an overlaid action button, gradient,
 * sender name and time. isForViewType accepts a ReceivedChatBubble whose content is neither audio
 * nor an expired video or image. bind shows or hides the action button from mediaState and loads
 * the thumbnail file through Glide for the ReadyToDisplay and Thumbnail variants. It routes taps
 * on the image and on the button to the constructor listener unless the media is loading. Finally
 * it raises the overlay views above the image.
 */
package com.ixvoza.smartlife.kidswatch.chat.view.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixvoza.smartlife.appfoundation.adapterdelegate.AdapterDelegate
import com.ixvoza.smartlife.common.hide
import com.ixvoza.smartlife.common.inflate
import com.ixvoza.smartlife.common.show
import com.ixvoza.smartlife.designsystem.components.button.SmartLifeMediaButton
import com.ixvoza.smartlife.kidswatch.R
import com.ixvoza.smartlife.kidswatch.chat.view.model.ConversationFeedItem
import com.ixvoza.smartlife.kidswatch.chat.view.model.ConversationFeedItem.ConversationMessage
import com.ixvoza.smartlife.kidswatch.chat.view.model.ConversationFeedItem.MediaContentUiModel.Attachment
import com.ixvoza.smartlife.kidswatch.databinding.IncomingChatBubbleThumbnailBinding
import kotlinx.android.extensions.LayoutContainer
import java.io.File

/**
 * Receives the bubble that was bound when the tap happened. The thumbnail and the action button
 * both call it.
 */
class IncomingChatBubbleThumbnailAdapterDelegate(
    private val multimediaClickedListener: (ConversationMessage.ReceivedChatBubble) -> Unit
) : AdapterDelegate<ConversationFeedItem> {

    /**
     * Expired audio is already rejected by isNotAudio, so only video and image expiry are checked
     * here. The expired-attachment delegate accepts those expired items.
     */
    override fun isForViewType(item: ConversationFeedItem) =
        item is ConversationMessage.ReceivedChatBubble &&
                item.isNotAudio() &&
            item.isNotExpired()

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val view =
            parent.inflate(R.layout.incoming_chat_bubble_thumbnail)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(item: ConversationFeedItem, holder: RecyclerView.ViewHolder) {
        (holder as ViewHolder).bind(item as ConversationMessage.ReceivedChatBubble)
    }

    inner class ViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer {

        val binding = IncomingChatBubbleThumbnailBinding.bind(containerView)

        fun bind(chatBubble: ConversationMessage.ReceivedChatBubble) {

            binding.senderName.text = chatBubble.sender
            binding.timeSent.text = chatBubble.timeSent

            // Clips the image and the gradient to their view outlines, so loaded bitmaps cannot
            // draw past the bubble's shape.
            binding.thumbnailImageView.clipToOutline = true
            binding.contentGradient.clipToOutline = true

            // The button is hidden only for MediaState.NONE and shown for every other state. Its
            // state is still assigned below even when it is hidden.
            if (chatBubble.showThumbnailAction()) {
                binding.thumbnailAction.show()
            } else {
                binding.thumbnailAction.hide()
            }
            binding.thumbnailAction.state = chatBubble.mediaState
            // Both ReadyToDisplay and Thumbnail load thumbnailFile, not a full-size file. For any
            // other content no load starts, and the ImageView keeps what it last displayed.
            when (val content = chatBubble.content) {
                is Attachment.Image.ReadyToDisplay -> binding.thumbnailImageView.loadFile(
                    content.thumbnailFile
                )
                is Attachment.Image.Thumbnail -> binding.thumbnailImageView.loadFile(
                    content.thumbnailFile
                )
                is Attachment.Video.ReadyToDisplay -> binding.thumbnailImageView.loadFile(
                    content.thumbnailFile
                )
                is Attachment.Video.Thumbnail -> binding.thumbnailImageView.loadFile(
                    content.thumbnailFile
                )
                else -> Unit
            }

            // The listener captures this bind's chatBubble. Rebinding a recycled holder replaces
            // the listener, so taps always report the current item. Taps are ignored while
            // mediaState is LOADING.
            binding.thumbnailImageView.setOnClickListener {
                if (!chatBubble.isLoading()) {
                    multimediaClickedListener.invoke(chatBubble)
                }
            }
            binding.thumbnailAction.setOnClickListener {
                if (!chatBubble.isLoading()) {
                    multimediaClickedListener.invoke(chatBubble)
                }
            }

            // Each bringToFront call moves the view to the end of its parent's child order. After
            // these four calls the time is topmost, then the sender name, the gradient and the
            // action button, all above the thumbnail.
            binding.thumbnailAction.bringToFront()
            binding.contentGradient.bringToFront()
            binding.senderName.bringToFront()
            binding.timeSent.bringToFront()
        }
    }

    /**
     * True for any mediaState except NONE.
     */
    private fun ConversationMessage.ReceivedChatBubble.showThumbnailAction(): Boolean {
        return mediaState != SmartLifeMediaButton.MediaState.NONE
    }

    private fun ConversationMessage.ReceivedChatBubble.isNotAudio(): Boolean =
        content !is Attachment.Audio

    private fun ConversationMessage.ReceivedChatBubble.isNotExpired(): Boolean =
        !isVideoExpired() && !isImageExpired()

    private fun ConversationMessage.ReceivedChatBubble.isVideoExpired(): Boolean =
        content is Attachment.Video.Expired

    private fun ConversationMessage.ReceivedChatBubble.isImageExpired(): Boolean =
        content is Attachment.Image.Expired

    /**
     * Only LOADING blocks taps. Every other state, including NONE, lets them through.
     */
    private fun ConversationMessage.ReceivedChatBubble.isLoading(): Boolean =
        mediaState == SmartLifeMediaButton.MediaState.LOADING

    /**
     * Glide is tied to the view's context. Calling into() on the same ImageView replaces any
     * earlier pending request, which matters when holders are recycled.
     */
    private fun ImageView.loadFile(file: File) {
        Glide.with(this.context)
            .load(file.absoluteFile)
            .into(this)
    }
}
