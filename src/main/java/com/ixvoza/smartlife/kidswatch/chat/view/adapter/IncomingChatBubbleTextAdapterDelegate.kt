/*
 * Draws received plain-text messages. isForViewType accepts a ReceivedChatBubble whose content is
 * TextContent, and onBindViewHolder hands it to ViewHolder.bind. bind sets the sender and time,
 * then runs the message through two injected helpers in a fixed order. The converter builds a
 * result from the raw message and the target TextView, and the styler then applies that result to
 * the same TextView.
 */
package com.ixvoza.smartlife.kidswatch.chat.view.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixvoza.smartlife.appfoundation.adapterdelegate.AdapterDelegate
import com.ixvoza.smartlife.common.inflate
import com.ixvoza.smartlife.kidswatch.R
import com.ixvoza.smartlife.kidswatch.chat.view.emoji.EmojiTextViewStyler
import com.ixvoza.smartlife.kidswatch.chat.view.emoji.StringToEmojiSpannableConverter
import com.ixvoza.smartlife.kidswatch.chat.view.model.ConversationFeedItem
import com.ixvoza.smartlife.kidswatch.chat.view.model.ConversationFeedItem.ConversationMessage
import com.ixvoza.smartlife.kidswatch.chat.view.model.ConversationFeedItem.MediaContentUiModel.TextContent
import com.ixvoza.smartlife.kidswatch.databinding.IncomingChatBubbleTextBinding
import kotlinx.android.extensions.LayoutContainer

/**
 * The inner ViewHolder reads both helpers, so every holder this delegate creates uses the same
 * converter and styler instances.
 */
class IncomingChatBubbleTextAdapterDelegate(
    private val stringToEmojiSpannableConverter: StringToEmojiSpannableConverter,
    private val emojiTextViewStyler: EmojiTextViewStyler
) :
    AdapterDelegate<ConversationFeedItem> {

    override fun isForViewType(item: ConversationFeedItem): Boolean {
        return item is ConversationMessage.ReceivedChatBubble &&
                item.content is TextContent
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val view = parent.inflate(R.layout.incoming_chat_bubble_text)
        return ViewHolder(view)
    }

    /**
     * The casts hold only for items that isForViewType has already accepted.
     */
    override fun onBindViewHolder(item: ConversationFeedItem, holder: RecyclerView.ViewHolder) {
        (holder as ViewHolder).bind(item as ConversationMessage.ReceivedChatBubble)
    }

    inner class ViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer {

        val binding = IncomingChatBubbleTextBinding.bind(containerView)

        fun bind(chatBubble: ConversationMessage.ReceivedChatBubble) {

            binding.textSenderName.text = chatBubble.sender
            binding.textTimeSent.text = chatBubble.timeSent
            // This cast is safe only because isForViewType required TextContent. Any other content
            // type would throw here.
            val textContent = chatBubble.content as TextContent
            with(binding.textMessage) {
                // Conversion must run before styling, because the styler receives the converted
                // value and never sees the raw message.
                val converted =
                    stringToEmojiSpannableConverter.convert(textContent.message, this, true)
                emojiTextViewStyler.style(this, converted)
            }
        }
    }
}
