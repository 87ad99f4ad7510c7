/*
 * Draws received chat bubbles whose media attachment has expired. isForViewType accepts a
 * ReceivedChatBubble only when its content is the Expired variant of Video, Image or Audio.
 * onCreateViewHolder inflates the expired-attachment layout, and onBindViewHolder hands the bubble
 * to ViewHolder.bind. bind fills in the sender and time, then picks an icon and a message from two
 * lookups that switch on the same three Expired types, so the three checks must stay in step.
 */
package com.ixvoza.smartlife.kidswatch.chat.view.adapter

import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.ixvoza.smartlife.appfoundation.adapterdelegate.AdapterDelegate
import com.ixvoza.smartlife.common.inflate
import com.ixvoza.smartlife.kidswatch.R
import com.ixvoza.smartlife.kidswatch.chat.view.model.ConversationFeedItem
import com.ixvoza.smartlife.kidswatch.chat.view.model.ConversationFeedItem.ConversationMessage
import com.ixvoza.smartlife.kidswatch.chat.view.model.ConversationFeedItem.MediaContentUiModel
import com.ixvoza.smartlife.kidswatch.chat.view.model.ConversationFeedItem.MediaContentUiModel.Attachment
import com.ixvoza.smartlife.kidswatch.databinding.ItemReceivedExpiredAttachmentBubbleBinding
import kotlinx.android.extensions.LayoutContainer
import com.ixvoza.smartlife.translations.R as KidswatchTranslationsR
import com.ixvoza.smartlife.voip.R as VoipR

class IncomingChatBubbleExpiredAttachmentDelegate : AdapterDelegate<ConversationFeedItem> {

    override fun isForViewType(item: ConversationFeedItem): Boolean =
        item is ConversationMessage.ReceivedChatBubble &&
                item.content.isExpired()

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
        ViewHolder(parent.inflate(R.layout.item_received_expired_attachment_bubble))

    /**
     * Both casts depend on the adapter binding only items for which isForViewType returned true.
     * Any other item throws ClassCastException.
     */
    override fun onBindViewHolder(item: ConversationFeedItem, holder: RecyclerView.ViewHolder) {
        (holder as ViewHolder).bind(item as ConversationMessage.ReceivedChatBubble)
    }

    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
        LayoutContainer {

        val binding = ItemReceivedExpiredAttachmentBubbleBinding.bind(containerView)

        fun bind(chatBubble: ConversationMessage.ReceivedChatBubble): Unit? =
            with(binding) {
                textSenderName.text = chatBubble.sender
                textTimeSent.text = chatBubble.timeSent
                // A null result skips the setter, so the view keeps whatever icon it had before.
                // Items accepted by isForViewType always map to a drawable.
                chatBubble.getImageResource()?.let { icon.setImageResource(it) }
                chatBubble.getTextResource()?.let { text.setText(it) }
            }
    }

    /**
     * Maps each Expired type to its placeholder icon. Video gets the no-video drawable, Image gets
     * no-photos, and Audio gets the mute drawable from the voip module. Any other content yields
     * null.
     */
    @DrawableRes
    private fun ConversationMessage.ReceivedChatBubble.getImageResource(): Int? {
        return when (content) {
            is Attachment.Video.Expired -> R.drawable.ic_no_video_dark
            is Attachment.Image.Expired -> R.drawable.ic_no_photos_dark
            is Attachment.Audio.Expired -> VoipR.drawable.ic_mute_dark
            else -> null
        }
    }

    /**
     * Uses the same three cases as getImageResource but returns strings from the translations
     * module, so each icon is paired with matching wording.
     */
    @StringRes
    private fun ConversationMessage.ReceivedChatBubble.getTextResource(): Int? {
        return when (content) {
            is Attachment.Video.Expired -> KidswatchTranslationsR.string.kidswatch_chat_expired_video_content
            is Attachment.Image.Expired -> KidswatchTranslationsR.string.kidswatch_chat_expired_image_content
            is Attachment.Audio.Expired -> KidswatchTranslationsR.string.kidswatch_chat_expired_audio_content
            else -> null
        }
    }

    /**
     * Returns true for exactly the three Expired subtypes. For example, Attachment.Image.Thumbnail
     * returns false, so this delegate does not take that item.
     */
    private fun MediaContentUiModel.isExpired(): Boolean =
        isVideoExpired() || isImageExpired() || isAudioExpired()

    private fun MediaContentUiModel.isAudioExpired(): Boolean = this is Attachment.Audio.Expired

    private fun MediaContentUiModel.isVideoExpired(): Boolean = this is Attachment.Video.Expired

    private fun MediaContentUiModel.isImageExpired(): Boolean = this is Attachment.Image.Expired
}
