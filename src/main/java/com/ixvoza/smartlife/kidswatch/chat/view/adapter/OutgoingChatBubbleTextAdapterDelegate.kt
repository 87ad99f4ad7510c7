/*
 * Shows a sent text message as a chat bubble in a RecyclerView. The delegate accepts only
 * SentChatBubble items whose content is TextContent and inflates the outgoing text bubble layout.
 * Its ViewHolder binds the time, the emoji-styled text, a delivery-status icon and a status-based
 * background tint. Taps on the bubble go to messageClickedListener. The casts in onBindViewHolder
 * and bind are sound only for items that isForViewType has accepted.
 */
package com.ixvoza.smartlife.kidswatch.chat.view.adapter

import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import com.ixvoza.smartlife.appfoundation.adapterdelegate.AdapterDelegate
import com.ixvoza.smartlife.common.inflate
import com.ixvoza.smartlife.common.setBackgroundTintColorRes
import com.ixvoza.smartlife.kidswatch.R
import com.ixvoza.smartlife.kidswatch.chat.Message.DeliveryStatus
import com.ixvoza.smartlife.kidswatch.chat.view.emoji.EmojiTextViewStyler
import com.ixvoza.smartlife.kidswatch.chat.view.emoji.StringToEmojiSpannableConverter
import com.ixvoza.smartlife.kidswatch.chat.view.model.ConversationFeedItem
import com.ixvoza.smartlife.kidswatch.databinding.OutgoingChatBubbleTextBinding
import kotlinx.android.extensions.LayoutContainer

class OutgoingChatBubbleTextAdapterDelegate(
    private val stringToEmojiSpannableConverter: StringToEmojiSpannableConverter,
    private val emojiTextViewStyler: EmojiTextViewStyler,
    private val messageClickedListener: (ConversationFeedItem.ConversationMessage.SentChatBubble) -> Unit
) : AdapterDelegate<ConversationFeedItem> {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = parent.inflate(R.layout.outgoing_chat_bubble_text)
        return ViewHolder(view)
    }

    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        /**
         * The binding is created once per holder and reused on every bind as the holder is
         * recycled.
         */
        val binding = OutgoingChatBubbleTextBinding.bind(containerView)

        /**
         * UNSENT and SENDING share the sending icon. The FAILED icon comes from the devicedetails
         * module's resources, not this module's.
         */
        @DrawableRes
        private fun getDeliveryStatusIcon(deliveryStatus: DeliveryStatus) = when(deliveryStatus) {
            DeliveryStatus.UNSENT,
            DeliveryStatus.SENDING -> R.drawable.ic_sending_message
            DeliveryStatus.FAILED -> com.ixvoza.smartlife.devicedetails.R.drawable.ic_warning
            DeliveryStatus.SENT -> R.drawable.ic_sent_message
            DeliveryStatus.SEEN -> R.drawable.ic_seen_message
        }

        /**
         * Every status except FAILED gives outgoing_message_90. FAILED gives error_90, so a failed
         * bubble stands out by colour as well as by icon.
         */
        private fun getBackgroundColour(deliveryStatus: DeliveryStatus) = when(deliveryStatus) {
            DeliveryStatus.UNSENT,
            DeliveryStatus.SENDING -> R.color.outgoing_message_90
            DeliveryStatus.SENT -> R.color.outgoing_message_90
            DeliveryStatus.SEEN -> R.color.outgoing_message_90
            DeliveryStatus.FAILED -> com.ixvoza.smartlife.designsystem.R.color.error_90
        }

        fun bind(chatBubble: ConversationFeedItem.ConversationMessage.SentChatBubble) {
            binding.apply {
                textTimeSent.text = chatBubble.timeSent
                // This cast relies on isForViewType having checked for TextContent. Any other
                // content type would throw ClassCastException here.
                val sentChatBubble = chatBubble.content as ConversationFeedItem.MediaContentUiModel.TextContent
                // The converter turns the raw message into a spannable, and the styler then
                // applies it to textMessage.
                val emojiText = stringToEmojiSpannableConverter.convert(sentChatBubble.message, textMessage, true)
                emojiTextViewStyler.style(textMessage, emojiText)
                deliveryStatus.setImageResource(getDeliveryStatusIcon(chatBubble.deliveryStatus))
                textMessageContent.setBackgroundTintColorRes(textMessageContent.context, getBackgroundColour(chatBubble.deliveryStatus))
                // The listener is replaced on each bind, so a recycled holder reports the item it
                // currently shows, not an earlier one.
                textMessageContent.setOnClickListener { messageClickedListener.invoke(chatBubble) }
            }
        }
    }

    /**
     * Both checks are needed. A SentChatBubble with non-text content is left for another delegate
     * to claim.
     */
    override fun isForViewType(item: ConversationFeedItem): Boolean = item is ConversationFeedItem.ConversationMessage.SentChatBubble && item.content is ConversationFeedItem.MediaContentUiModel.TextContent

    override fun onBindViewHolder(item: ConversationFeedItem, holder: RecyclerView.ViewHolder) {
        (holder as ViewHolder).bind(item as ConversationFeedItem.ConversationMessage.SentChatBubble)
    }
}
