/*
 * Renders outgoing audio chat bubbles in a RecyclerView feed, claiming only sent bubbles whose
 * content is an audio attachment that has not expired. The delegate inflates the layout and casts
 * each item to a sent bubble for its ViewHolder. The holder sets the sent time, delivery icon and
 * bubble tint, then branches on the audio state. A ready file wires scrubbing and the play/pause
 * button to the seek and media listeners and shows the current player state. An error wires the
 * button to the retry-download listener. The player callbacks capture the message id and file of
 * the latest bind, so each rebind replaces them.
 */
package com.ixvoza.smartlife.kidswatch.chat.view.adapter

import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import com.ixvoza.smartlife.appfoundation.adapterdelegate.AdapterDelegate
import com.ixvoza.smartlife.common.inflate
import com.ixvoza.smartlife.common.setBackgroundTintColorRes
import com.ixvoza.smartlife.designsystem.components.button.SmartLifeMediaButton
import com.ixvoza.smartlife.kidswatch.R
import com.ixvoza.smartlife.kidswatch.chat.Message
import com.ixvoza.smartlife.kidswatch.chat.audio.VoiceRecordingPlayer
import com.ixvoza.smartlife.kidswatch.chat.view.model.ConversationFeedItem
import com.ixvoza.smartlife.kidswatch.databinding.OutgoingChatBubbleAudioBinding
import com.ixvoza.smartlife.wrg.chat.MessageId
import kotlinx.android.extensions.LayoutContainer
import com.ixvoza.smartlife.designsystem.R as DesignSystemR
import com.ixvoza.smartlife.devicedetails.R as DeviceDetailsR

/**
 * The listeners receive the message id plus either the local file's absolute path (media and seek)
 * or the remote content URL (retry). The Boolean is the play flag and the Long is the scrubbed
 * position in milliseconds.
 */
class OutgoingChatBubbleAudioAdapterDelegate(
    private val audioMediaEventListener: (MessageId, String, Boolean) -> Unit,
    private val audioSeekEventListener: (MessageId, String, Long) -> Unit,
    private val audioRetryDownloadEventListener: (MessageId, String) -> Unit,
) : AdapterDelegate<ConversationFeedItem> {

    /**
     * Expired audio is refused here so this delegate never draws it. Any other audio subtype of a
     * sent bubble is accepted, but bind only acts on ReadyToDisplay and Error.
     */
    override fun isForViewType(item: ConversationFeedItem): Boolean {
        return item is ConversationFeedItem.ConversationMessage.SentChatBubble &&
                item.content is ConversationFeedItem.MediaContentUiModel.Attachment.Audio &&
                !isAudioExpired(item.content)
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(parent.inflate(R.layout.outgoing_chat_bubble_audio))
    }

    /**
     * Nothing is cleared on recycle. A reused holder's callbacks and button state are replaced by
     * the next bind instead.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
    }

    override fun onBindViewHolder(
        item: ConversationFeedItem,
        holder: RecyclerView.ViewHolder
    ) {
        // Both casts rely on the adapter passing only items accepted by isForViewType and holders
        // made by onCreateViewHolder; anything else throws ClassCastException.
        val viewHolder = holder as ViewHolder
        viewHolder.bind(item as ConversationFeedItem.ConversationMessage.SentChatBubble)
    }

    inner class ViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer {

        /**
         * Bound once per holder, so every later bind reuses the same view references.
         */
        val binding = OutgoingChatBubbleAudioBinding.bind(containerView)

        private fun setupUI(
            messageId: MessageId,
            content: ConversationFeedItem.MediaContentUiModel.Attachment.Audio.ReadyToDisplay
        ) {
            val timelinePlayer = binding.audioTimelinePlayer

            // Set duration
            timelinePlayer.durationMs = content.duration

            // Set callback for user scrub movement
            timelinePlayer.onPositionChangedByUser = {
                audioSeekEventListener.invoke(messageId, content.contentFile.absolutePath, it)
            }

            // Set callback of media button event
            timelinePlayer.onMediaButtonClicked = {
                val play = timelinePlayer.buttonState != SmartLifeMediaButton.MediaState.PAUSE
                audioMediaEventListener.invoke(messageId, content.contentFile.absolutePath, play)
            }
        }

        private fun setupUIForError(
            messageId: MessageId,
            content: ConversationFeedItem.MediaContentUiModel.Attachment.Audio.Error
        ) {
            val timelinePlayer = binding.audioTimelinePlayer

            // Clear what an earlier bind may have left on a recycled view
            timelinePlayer.durationMs = 0L
            // Replacing the scrub callback with a no-op stops a recycled view from still seeking a
            // file it no longer shows.
            timelinePlayer.onPositionChangedByUser = {}
            resetUI()

            // Set callback of media button event which retries downloading the audio
            timelinePlayer.onMediaButtonClicked = {
                timelinePlayer.buttonState = SmartLifeMediaButton.MediaState.LOADING
                audioRetryDownloadEventListener.invoke(messageId, content.contentUrl)
            }
        }

        private fun resetUI() {
            updateMediaState(SmartLifeMediaButton.MediaState.PLAY)
            updatePlaybackProgress(0L)
        }

        private fun updateMediaState(mediaState: SmartLifeMediaButton.MediaState) {
            binding.audioTimelinePlayer.buttonState = mediaState
        }

        private fun updatePlaybackProgress(elapsedMs: Long) {
            binding.audioTimelinePlayer.positionMs = elapsedMs
        }

        private fun handlePlayerState(
            playerState: VoiceRecordingPlayer.VoicePlaybackState
        ) {
            // Idle, Completed and Ready all show PLAY at position 0. Paused keeps its elapsed
            // position under a PLAY icon. Playing shows PAUSE with its elapsed position.
            when (playerState) {
                is VoiceRecordingPlayer.VoicePlaybackState.Idle,
                is VoiceRecordingPlayer.VoicePlaybackState.Completed,
                is VoiceRecordingPlayer.VoicePlaybackState.Ready -> {
                    resetUI()
                }

                is VoiceRecordingPlayer.VoicePlaybackState.Paused -> {
                    updateMediaState(SmartLifeMediaButton.MediaState.PLAY)
                    updatePlaybackProgress(playerState.elapsedMs)
                }

                is VoiceRecordingPlayer.VoicePlaybackState.Playing -> {
                    updateMediaState(SmartLifeMediaButton.MediaState.PAUSE)
                    updatePlaybackProgress(playerState.elapsedMs)
                }
            }
        }

        fun bind(chatBubble: ConversationFeedItem.ConversationMessage.SentChatBubble) {
            with(binding) {
                audioTimeSent.text = chatBubble.timeSent
                deliveryStatus.setImageResource(getDeliveryStatusIcon(chatBubble.deliveryStatus))
                audioMessageContent.apply {
                    setBackgroundTintColorRes(context, getBackgroundColour(chatBubble.deliveryStatus))
                }

                // Other audio subtypes fall to the else branch and leave the views as the previous
                // bind set them.
                when (val audioFileAttachment = chatBubble.content) {
                    is ConversationFeedItem.MediaContentUiModel.Attachment.Audio.ReadyToDisplay -> {
                        setupUI(chatBubble.id, audioFileAttachment)
                        // The synthetic Ready state only resets the button and position. The
                        // bubble's own state then overrides it, so Paused at 4000 ms ends with
                        // PLAY shown at 4000 ms, while Idle stays at 0.
                        handlePlayerState(
                            VoiceRecordingPlayer.VoicePlaybackState.Ready(
                                chatBubble.id.id,
                                audioFileAttachment.duration.toInt()
                            )
                        )
                        handlePlayerState(chatBubble.playerState)
                    }

                    is ConversationFeedItem.MediaContentUiModel.Attachment.Audio.Error -> {
                        // The Error branch clears duration, position and scrubbing. Its button click only
                        // retries the download from contentUrl.
                        setupUIForError(chatBubble.id, audioFileAttachment)
                    }
                    else -> Unit
                }
            }
        }
    }

    // region private
    @DrawableRes
    private fun getDeliveryStatusIcon(deliveryStatus: Message.DeliveryStatus): Int {
        // UNSENT and SENDING share one icon. FAILED takes its warning icon from the device-details
        // resources.
        return when (deliveryStatus) {
            Message.DeliveryStatus.UNSENT,
            Message.DeliveryStatus.SENDING -> R.drawable.ic_sending_message
            Message.DeliveryStatus.SENT -> R.drawable.ic_sent_message
            Message.DeliveryStatus.FAILED -> DeviceDetailsR.drawable.ic_warning
            Message.DeliveryStatus.SEEN -> R.drawable.ic_seen_message
        }
    }

    private fun getBackgroundColour(deliveryStatus: Message.DeliveryStatus): Int {
        // Only FAILED changes the tint, to the design system's error colour; every other status
        // uses the outgoing colour.
        return when (deliveryStatus) {
            Message.DeliveryStatus.UNSENT,
            Message.DeliveryStatus.SENDING,
            Message.DeliveryStatus.SENT,
            Message.DeliveryStatus.SEEN -> R.color.outgoing_message_90
            Message.DeliveryStatus.FAILED -> DesignSystemR.color.error_90
        }
    }

    private fun isAudioExpired(
        mediaContent: ConversationFeedItem.MediaContentUiModel
    ): Boolean {
        return mediaContent is ConversationFeedItem.MediaContentUiModel.Attachment.Audio.Expired
    }
    // endregion
}
