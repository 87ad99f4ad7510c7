/*
 * Turns `Chat` records into `ChatFeedItem` rows for a chat list, each with a recipient label, a
 * last-message preview, a sent stamp and an unread flag. `toChatFeedItem` maps one chat,
 * `toChildAndGroupChatFeedItems` picks out at most one child chat and one group chat and maps
 * each, and `mapChatFeed` flattens that pair into a list. Text comes from `localisedStringV2`, and
 * times are shown in the device zone.
 */
package com.ixvoza.smartlife.kidswatch.chat.viewmodel

import com.ixvoza.smartlife.common.TimeProvider
import com.ixvoza.smartlife.common.atDeviceZoneFromUtc
import com.ixvoza.smartlife.common.isToday
import com.ixvoza.smartlife.common.isYesterday
import com.ixvoza.smartlife.common.toTime
import com.ixvoza.smartlife.data.uimodels.misc.ProductImage
import com.ixvoza.smartlife.kidswatch.chat.repository.Chat
import com.ixvoza.smartlife.kidswatch.chat.view.model.ChatFeedItem
import com.ixvoza.smartlife.translations.LocalisedStringV2
import com.ixvoza.smartlife.wrg.chat.ChatId

import javax.inject.Inject

import org.threeten.bp.Instant
import org.threeten.bp.format.DateTimeFormatter

private const val FULL_DATE_PATTERN = "dd/MM/yyyy"

class ChatMapper @Inject constructor(
    private val timeProvider: TimeProvider,
    private val localisedStringV2: LocalisedStringV2
) {
    /**
     * With no last message, the preview becomes a localised prompt to start a conversation.
     */
    private fun getDescription(chat: Chat): String =
        chat.lastMessage?.text ?: localisedStringV2("chat_list_start_conversation_message")

    /**
     * A child chat shows the child's name, while every group chat shares one localised label.
     */
    private fun getRecipientName(chat: Chat): String = when (chat) {
        is Chat.ChildChat -> {
            chat.childName
        }
        is Chat.GroupChat -> {
            localisedStringV2("chat_list_group_chat")
        }
    }

    /**
     * The UTC instant is moved to the device zone first, so "today" and "yesterday" are judged by
     * the device's calendar day. A message from today shows its time of day, one from yesterday
     * shows a localised word, and anything older shows the day/month/year date.
     */
    private fun Instant.toDayOrTime(): String {
        val atDeviceZone = atDeviceZoneFromUtc
        val localDate = atDeviceZone.toLocalDate()
        return when {
            localDate.isToday() -> atDeviceZone.toTime(timeProvider)
            localDate.isYesterday() -> localisedStringV2("history_yesterday")
            else -> localDate.format(DateTimeFormatter.ofPattern(FULL_DATE_PATTERN))
        }
    }

    /**
     * When `lastMessage` is null, the sent stamp is null and `unread` falls back to false, and
     * avatars default to an empty list.
     */
    fun toChatFeedItem(chat: Chat, avatarList: List<ProductImage> = emptyList()): ChatFeedItem = ChatFeedItem(
        chatId = chat.chatId,
        recipient = getRecipientName(chat),
        description = getDescription(chat),
        dayOrTimeSent = chat.lastMessage?.timeInUtc?.toDayOrTime(),
        unread = chat.lastMessage?.isUnread ?: false,
        isGroupChat = chat is Chat.GroupChat,
        avatars = avatarList
    )

    data class Chats(
        val childChat: ChatFeedItem?,
        val groupChat: ChatFeedItem?
    )

    data class ChatListAndAvatars(
        val chatList: List<Chat>,
        val avatarList: List<ProductImage>
    )

    fun toChildAndGroupChatFeedItems(chatListAndAvatars: ChatListAndAvatars): Chats {
        // Each `require` throws `IllegalArgumentException` if there is more than one chat of a
        // kind, so the `firstOrNull` calls below pick the only match or null.
        require(chatListAndAvatars.chatList.count { it is Chat.ChildChat } <= 1)
        require(chatListAndAvatars.chatList.count { it is Chat.GroupChat } <= 1)

        val childChat = chatListAndAvatars.chatList.firstOrNull { it is Chat.ChildChat }
        val childChatFeedItem = childChat?.let { toChatFeedItem(it, chatListAndAvatars.avatarList) }

        val groupChat = chatListAndAvatars.chatList.firstOrNull { it is Chat.GroupChat }
        // Only the child chat gets the avatar list, and the group item keeps the empty default.
        val groupChatFeedItem = groupChat?.let { toChatFeedItem(it) }

        return Chats(childChatFeedItem, groupChatFeedItem)
    }

    /**
     * The feed lists the child chat first and then the group chat, leaving out whichever is
     * missing.
     */
    fun mapChatFeed(chatListAndAvatars: ChatListAndAvatars): List<ChatFeedItem> =
        toChildAndGroupChatFeedItems(chatListAndAvatars).let { listOfNotNull(it.childChat, it.groupChat) }
}
