/*
 * Models the rows of a chat conversation list: day headers plus sent and received message bubbles,
 * each bubble carrying a content state from MediaContentUiModel. Each row type decides its own
 * identity in areItemsTheSame. The nested Diff callback passes DiffUtil's identity and content
 * checks to the old item, so a list update can match rows one by one.
 */
package com.ixvoza.smartlife.kidswatch.chat.view.model

import androidx.recyclerview.widget.DiffUtil
import com.ixvoza.smartlife.designsystem.components.button.SmartLifeMediaButton
import com.ixvoza.smartlife.kidswatch.ListViewItem
import com.ixvoza.smartlife.kidswatch.chat.Message
import com.ixvoza.smartlife.kidswatch.chat.audio.VoiceRecordingPlayer
import com.ixvoza.smartlife.wrg.chat.MessageId
import java.io.File

sealed class ConversationFeedItem : ListViewItem<ConversationFeedItem> {

    data class Header(val day: String) : ConversationFeedItem() {

        /**
         * Headers match only by their day string, so two headers for the same day count as the
         * same row, and a header never matches a message.
         */
        override fun areItemsTheSame(newItem: ConversationFeedItem): Boolean = newItem is Header && newItem.day == day
    }

    sealed class ConversationMessage(open val id: MessageId, open val timeSent: String) : ConversationFeedItem() {

        data class SentChatBubble(
            override val id: MessageId,
            override val timeSent: String,
            val content: MediaContentUiModel,
            val deliveryStatus: Message.DeliveryStatus,
            var playerState: VoiceRecordingPlayer.VoicePlaybackState = VoiceRecordingPlayer.VoicePlaybackState.Idle(id.id)
        ) : ConversationMessage(id, timeSent) {

            /**
             * Identity uses only the subclass and id, so a changed deliveryStatus or content keeps
             * the same row, while a sent and a received bubble with equal ids stay separate rows.
             */
            override fun areItemsTheSame(newItem: ConversationFeedItem) = newItem is SentChatBubble && newItem.id == id
        }

        data class ReceivedChatBubble(
            override val id: MessageId,
            override val timeSent: String,
            val content: MediaContentUiModel,
            var mediaState: SmartLifeMediaButton.MediaState = SmartLifeMediaButton.MediaState.PLAY,
            var playerState: VoiceRecordingPlayer.VoicePlaybackState = VoiceRecordingPlayer.VoicePlaybackState.Idle(id.id),
            val dateSent: String,
            val sender: String,
        ) : ConversationMessage(id, timeSent) {

            override fun areItemsTheSame(newItem: ConversationFeedItem) =
                newItem is ReceivedChatBubble && newItem.id == id
        }

    }

    /**
     * Image and Video share the same shapes: Thumbnail has a local thumbnail file plus a remote
     * content URL, Retry has only URLs, and ReadyToDisplay has both as local files.
     */
    sealed class MediaContentUiModel {
        data class TextContent(val message: String) : MediaContentUiModel()
        sealed class Attachment : MediaContentUiModel() {
            sealed class Image : Attachment() {
                data class Thumbnail(val thumbnailFile: File, val contentUrl: String) : Image()
                data class Retry(val thumbnailUrl: String, val contentUrl: String) : Image()
                object Expired : Image()
                data class ReadyToDisplay(val thumbnailFile: File, val contentFile: File) : Image()
            }

            sealed class Video : Attachment() {
                data class Thumbnail(val thumbnailFile: File, val contentUrl: String) : Video()
                data class Retry(val thumbnailUrl: String, val contentUrl: String) : Video()
                data class ReadyToDisplay(val thumbnailFile: File, val contentFile: File) : Video()
                object Expired : Video()
            }

            sealed class Audio : Attachment() {
                data class ReadyToDisplay(val contentFile: File, val duration: Long) : Audio()
                data class Error(val contentUrl: String) : Audio()
                object Expired : Audio()
            }

            /**
             * Both URLs are nullable, so this error case also covers attachments that lack a
             * thumbnail or content address.
             */
            data class Error(
                val thumbnailUrl: String?,
                val contentUrl: String?,
            ) : Attachment()

            object Empty : Attachment()
        }
    }

    class Diff : DiffUtil.ItemCallback<ConversationFeedItem>() {
        override fun areItemsTheSame(
            oldItem: ConversationFeedItem,
            newItem: ConversationFeedItem
        ): Boolean = oldItem.areItemsTheSame(newItem)

        override fun areContentsTheSame(
            oldItem: ConversationFeedItem,
            newItem: ConversationFeedItem
        ): Boolean = oldItem.areContentsTheSame(newItem)
    }
}
