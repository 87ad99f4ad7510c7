/*
 * Builds the chat list for one watch device from the device record, the WebRTC chat configuration
 * and locally cached messages. getChats follows the device stream. For each device value it
 * switches to a combined flow that rebuilds the list whenever the config or any message update
 * changes. Each rebuild finds at most one one-to-one chat and one group chat whose device id
 * matches the device UID, and summarizes the last cached message of each.
 * fetchDeviceAndWebRtcConfig refreshes both sources in parallel.
 */
package com.ixvoza.smartlife.kidswatch.chat.repository

import com.ixvoza.smartlife.data.Error
import com.ixvoza.smartlife.data.devicedetails.v3.device.Device
import com.ixvoza.smartlife.devicedetails.repository.DeviceRepository
import com.ixvoza.smartlife.kidswatch.chat.Message
import com.ixvoza.smartlife.translations.LocalisedStringV2
import com.ixvoza.smartlife.wrg.chat.ChatId
import com.ixvoza.smartlife.wrg.config.WebRtcConfigRepository
import com.ixvoza.smartlife.wrg.config.model.DeviceId
import com.ixvoza.smartlife.wrg.config.model.WebRtcConfig
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow

@Singleton
@ExperimentalCoroutinesApi
@FlowPreview
internal class ChatRepository @Inject constructor(
    private val deviceRepository: DeviceRepository,
    private val webRtcConfigRepository: WebRtcConfigRepository,
    private val messageRepository: MessageRepository,
    private val localisedString: LocalisedStringV2
) {
    /**
     * flatMapLatest cancels the previous chat flow when a new device value arrives, so an outdated
     * device is never combined with newer config.
     */
    fun getChats(deviceUid: String): Flow<ChatData> =
        deviceRepository.getDevice(deviceUid)
            .asFlow()
            .flatMapLatest { device ->
                observeChats(device)
            }

    /**
     * A failed config fetch is swallowed by onErrorComplete so the updates stream is still
     * subscribed. An empty list is emitted when there is no chat config, when no single group chat
     * matches deviceId (none or several), or when that group's chat id differs from chatId.
     */
    fun getGroupParticipantIdsExcludingDevice(
        deviceId: DeviceId,
        chatId: ChatId
    ): Observable<List<String>> =
        webRtcConfigRepository
            .fetchWebRtcConfig()
            .onErrorComplete()
            .andThen(
                webRtcConfigRepository.getWebRtcConfigUpdates().map { webRtcConfig ->
                    webRtcConfig
                        .chatConfig
                        ?.groupChats
                        ?.singleOrNull { groupChat -> groupChat.deviceId == deviceId }
                        ?.takeIf { groupChat -> groupChat.chatId == chatId }
                        ?.participantIds
                        .orEmpty()
                }
            )

    /**
     * Both launches run at the same time, and coroutineScope returns only after both finish. A
     * config Error is rethrown, which cancels the sibling device fetch and propagates to the
     * caller.
     */
    suspend fun fetchDeviceAndWebRtcConfig(deviceUid: String) =
        coroutineScope {
            launch { deviceRepository.fetchDeviceSuspend(deviceUid) }
            launch {
                val result = webRtcConfigRepository.fetchWebRtcConfigSuspend()
                if (result is Error) throw result.throwable
            }
        }

    /**
     * combine emits only after both sources have emitted once. The message value is ignored
     * because it only triggers a re-read of cached messages.
     */
    private fun observeChats(device: Device): Flow<ChatData> =
        combine(
            webRtcConfigRepository.getWebRtcConfigUpdatesFlow(),
            // Start with a placeholder update so chats are built before any message arrives
            messageRepository.getAllMessageUpdates().startWith(DUMMY_MESSAGE_UPDATE).asFlow()
        ) { config, _ ->
            toChats(config, device)
        }

    private fun toChats(webRtcConfig: WebRtcConfig, device: Device): ChatData {
        // Without a chat config the device still emits, with an empty chat list.
        val chatConfig = webRtcConfig.chatConfig ?: return ChatData(device, emptyList())

        return ChatData(
            device = device,
            listOfNotNull(
                oneToOneChatForDevice(chatConfig, device),
                groupChatForDevice(chatConfig, device),
            )
        )
    }

    /**
     * singleOrNull gives no chat when zero or more than one one-to-one entry matches the device
     * UID.
     */
    private fun oneToOneChatForDevice(
        chatConfig: WebRtcConfig.ChatConfig,
        device: Device
    ) = chatConfig.oneToOneChats.singleOrNull { oneToOneChat -> oneToOneChat.deviceId.id == device.deviceUID }?.let { oneToOneChat ->
        Chat.ChildChat(
            oneToOneChat.chatId,
            getLastMessage(oneToOneChat.chatId),
            device.name
        )
    }

    /**
     * The same single-match rule applies to group chats, so duplicate entries for one device hide
     * the group chat.
     */
    private fun groupChatForDevice(
        chatConfig: WebRtcConfig.ChatConfig,
        device: Device
    ) = chatConfig.groupChats.singleOrNull { groupChat -> groupChat.deviceId.id == device.deviceUID }?.let { groupChat ->
        Chat.GroupChat(
            groupChat.chatId,
            getLastMessage(groupChat.chatId)
        )
    }

    /**
     * isUnread is true only for a received message still in SENT status. A message the user sent
     * is never unread.
     */
    private fun getLastMessage(chatId: ChatId): Chat.LastMessage? =
        messageRepository.getCachedMessages(chatId).lastOrNull()?.let { message ->
            Chat.LastMessage(
                text = getTextFromLastMessage(message.content),
                timeInUtc = message.dateSentInUtc,
                isUnread = message is Message.ReceivedMessage && message.deliveryStatus == Message.DeliveryStatus.SENT,
            )
        }

    /**
     * Non-text content is shown as a localized label, and any media type not listed falls back to
     * the generic message label.
     */
    private fun getTextFromLastMessage(message: Message.MediaContent) =
        when (message) {
            is Message.MediaContent.TextContent -> message.message
            is Message.MediaContent.Attachment.Image -> localisedString("kidswatch_chat_one_to_one_picture_message")
            is Message.MediaContent.Attachment.Video -> localisedString("kidswatch_chat_one_to_one_video_message")
            is Message.MediaContent.Attachment.Audio -> localisedString("kidswatch_chat_one_to_one_audio_message")
            else -> localisedString("kidswatch_chat_one_to_one_message")
        }
}

/**
 * Pairs a chat id with that chat's message list.
 */
typealias MessageUpdate = Pair<ChatId, List<Message>>

/**
 * Its chat id and empty list are never read. Only its emission matters, so combine can build chats
 * before real updates arrive.
 */
val DUMMY_MESSAGE_UPDATE = ChatId("dummy") to emptyList<Message>()
