/*
 * Renders received voice messages in the conversation feed, except those whose audio has expired.
 * bind fills in the sender, the time and the media button state, then branches on the content.
 * Ready audio connects the timeline player's seek and play/pause callbacks to the constructor's
 * listeners and applies the bubble's playback state. Error content shows an empty timeline whose
 * button asks for the download to be retried. Playback state is read only in bind, so progress
 * reaches the view only when the item is bound again.
 */
package com.ixvoza.smartlife.kidswatch.chat.view.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixvoza.smartlife.appfoundation.adapterdelegate.AdapterDelegate
import com.ixvoza.smartlife.common.inflate
import com.ixvoza.smartlife.designsystem.components.button.SmartLifeMediaButton
import com.ixvoza.smartlife.kidswatch.R
import com.ixvoza.smartlife.kidswatch.chat.audio.VoiceRecordingPlayer.VoicePlaybackState
import com.ixvoza.smartlife.kidswatch.chat.view.model.ConversationFeedItem
import com.ixvoza.smartlife.kidswatch.databinding.IncomingChatBubbleAudioBinding
import com.ixvoza.smartlife.wrg.chat.MessageId
import kotlinx.android.extensions.LayoutContainer

class IncomingChatBubbleAudioAdapterDelegate(
    private val audioMediaEventListener: (
        messageId: MessageId,
        contentFilePath: String,
        play: Boolean
    ) -> Unit,
    private val audioSeekEventListener: (
        messageId: MessageId,
        contentFilePath: String,
        position: Long
    ) -> Unit,
    private val audioRetryDownloadEventListener: (messageId: MessageId, contentUrl: String) -> Unit
) : AdapterDelegate<ConversationFeedItem> {

    /**
     * Accepts only received bubbles with audio content that is not Expired, so this delegate never
     * binds expired audio.
     */
    private fun isNotExpiredAudio(item: ConversationFeedItem) =
        item is ConversationFeedItem.ConversationMessage.ReceivedChatBubble &&
                item.content is ConversationFeedItem.MediaContentUiModel.Attachment.Audio &&
                !item.content.isAudioExpired()

    override fun isForViewType(item: ConversationFeedItem) = isNotExpiredAudio(item)

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewHolder(parent.inflate(R.layout.incoming_chat_bubble_audio))

    /**
     * The casts rely on this being called only with items that isForViewType accepted and with
     * holders made by this delegate.
     */
    override fun onBindViewHolder(item: ConversationFeedItem, holder: RecyclerView.ViewHolder) {
        (holder as ViewHolder).bind(item as ConversationFeedItem.ConversationMessage.ReceivedChatBubble)
    }

    inner class ViewHolder(
        override val containerView: View
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        /**
         * The binding is created once per holder and reused across binds of recycled views.
         */
        private val binding = IncomingChatBubbleAudioBinding.bind(itemView)

        private fun setupUI(
            messageId: MessageId,
            content: ConversationFeedItem.MediaContentUiModel.Attachment.Audio.ReadyToDisplay
        ) = binding.audioTimelinePlayer.apply {
            durationMs = content.duration

            // The callback argument is the position the user dragged to. It is sent with the
            // message id and the local file path so the listener can seek that recording.
            onPositionChangedByUser = {
                audioSeekEventListener(
                    messageId,
                    content.contentFile.absolutePath,
                    it
                )
            }

            // buttonState is read at tap time. PLAY or LOADING sends play = true. PAUSE, which
            // shows while audio plays, sends false to stop it.
            onMediaButtonClicked = {
                audioMediaEventListener(
                    messageId,
                    content.contentFile.absolutePath,
                    buttonState != SmartLifeMediaButton.MediaState.PAUSE
                )
            }
        }

        private fun setupUIForError(
            messageId: MessageId,
            chatBubble: ConversationFeedItem.ConversationMessage.ReceivedChatBubble,
            content: ConversationFeedItem.MediaContentUiModel.Attachment.Audio.Error
        ) {
            // Clears what an earlier bind may have left on a recycled view.
            binding.audioTimelinePlayer.apply {
                // Clear what an earlier bind may have left on a recycled view
                durationMs = 0L
                positionMs = 0L
                // The empty callback makes dragging on a failed item do nothing.
                onPositionChangedByUser = {}
                // Taps are ignored while LOADING, so repeated taps start only one retry. The state
                // is also stored on the bubble, and bind copies it back to the button, so a rebind
                // during the retry still shows LOADING.
                onMediaButtonClicked = {
                    if (buttonState != SmartLifeMediaButton.MediaState.LOADING) {
                        chatBubble.mediaState = SmartLifeMediaButton.MediaState.LOADING
                        buttonState = SmartLifeMediaButton.MediaState.LOADING

                        audioRetryDownloadEventListener(messageId, content.contentUrl)
                    }
                }
            }
        }

        /**
         * Idle, Ready and Completed all show PLAY at position 0. Paused shows PLAY and Playing
         * shows PAUSE, each at its elapsed position.
         */
        private fun handlePlayerState(playerState: VoicePlaybackState) =
            when (playerState) {
                is VoicePlaybackState.Idle,
                is VoicePlaybackState.Ready,
                is VoicePlaybackState.Completed ->
                    resetUI()
                is VoicePlaybackState.Paused -> {
                    updateMediaState(SmartLifeMediaButton.MediaState.PLAY)
                    updatePlaybackProgress(playerState.elapsedMs)
                }
                is VoicePlaybackState.Playing -> {
                    updateMediaState(SmartLifeMediaButton.MediaState.PAUSE)
                    updatePlaybackProgress(playerState.elapsedMs)
                }
            }

        private fun resetUI() {
            updateMediaState(SmartLifeMediaButton.MediaState.PLAY)
            updatePlaybackProgress(0)
        }

        private fun updateMediaState(mediaState: SmartLifeMediaButton.MediaState) {
            binding.audioTimelinePlayer.buttonState = mediaState
        }

        private fun updatePlaybackProgress(positionMs: Long) {
            binding.audioTimelinePlayer.positionMs = positionMs
        }

        fun bind(chatBubble: ConversationFeedItem.ConversationMessage.ReceivedChatBubble) {
            binding.audioSenderName.text = chatBubble.sender
            binding.audioTimeSent.text = chatBubble.timeSent
            // This is set before the content branch. For ready audio, handlePlayerState overwrites
            // it. For Error, it keeps the stored state, such as LOADING during a retry.
            binding.audioTimelinePlayer.buttonState = chatBubble.mediaState

            when (val content = chatBubble.content) {
                is ConversationFeedItem.MediaContentUiModel.Attachment.Audio.ReadyToDisplay -> {
                    setupUI(chatBubble.id, content)
                    // Passing a Ready state first resets the view to PLAY at 0, so a recycled view
                    // does not keep another message's progress. The bubble's own state is then
                    // applied. For example, Paused with elapsedMs 3000 ends showing PLAY at
                    // position 3000.
                    handlePlayerState(VoicePlaybackState.Ready(chatBubble.id.id, content.duration.toInt()))
                    handlePlayerState(chatBubble.playerState)
                }
                is ConversationFeedItem.MediaContentUiModel.Attachment.Audio.Error -> {
                    setupUIForError(chatBubble.id, chatBubble, content)
                }
                else -> Unit
            }
        }
    }
}
