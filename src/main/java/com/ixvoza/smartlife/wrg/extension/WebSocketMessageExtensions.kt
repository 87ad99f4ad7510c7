/*
 * String helpers for chat notification links and resource paths. They pick hrefs by rel and tell
 * group sessions from one-to-one sessions by path segment. They also cut chat, conversation,
 * contribution and message ids out of paths, URL-decoding them where needed.
 */
package com.ixvoza.smartlife.wrg.extension

import com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.oma.Link
import com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.oma.Notification
import com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.oma.Rel
import com.ixvoza.smartlife.wrg.chat.ChatId
import com.ixvoza.smartlife.wrg.chat.MessageId
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import org.threeten.bp.Instant

private fun decode(value: String) = URLDecoder.decode(value, StandardCharsets.UTF_8.name())

fun List<Link>.getChatMessageLinkHref(): String? {
  return getHref(Rel.ChatMessage)
}

fun List<Link>.getChatSessionInformationLinkHref(): String? {
  return getHref(Rel.ChatSessionInformation)
}

/**
 * Prefers the session-information link. Only if that link is missing or ambiguous is the session
 * URL derived from the chat-message link.
 */
fun Notification.ChatMessageStatusNotification.getChatSessionInformationUrl(): String? {
  return link?.getChatSessionInformationLinkHref()
      ?: link?.getChatMessageLinkHref()?.parseSessionUrlFromMessageHref()
}

// Href of the only link with the given rel, or null if none or several match
fun List<Link>.getHref(rel: Rel): String? {
  return this.singleOrNull { it.rel == rel.name }?.href
}

private const val GROUP_CHAT_TYPE = "group"

private const val ONE_TO_ONE_CHAT_TYPE = "oneToOne"

fun String.isGroupSession(): Boolean {
  return contains("$GROUP_CHAT_TYPE/")
}

fun String.isOneToOneSession(): Boolean {
  return contains("$ONE_TO_ONE_CHAT_TYPE/")
}

/**
 * Decodes first, then takes the text after '<chatId>/' up to the first ':'. For 'c/conv:part' with
 * chat id 'c' this gives 'conv', and parseContributionId gives 'part'. Without a ':', both return
 * the whole remainder.
 */
fun String.parseConversationId(chatId: ChatId): String {
  return this.let(::decode).substringAfter("${chatId.id}/").split(":").first()
}

fun String.parseContributionId(chatId: ChatId): String {
  return this.let(::decode).substringAfter("${chatId.id}/").split(":").last()
}

fun String.parseGroupChatId(): ChatId = parseChatId(GROUP_CHAT_TYPE)

fun String.parseOneToOneChatId(): ChatId = parseChatId(ONE_TO_ONE_CHAT_TYPE)

fun String.parseMessageId(): MessageId = MessageId(substringAfter("messages/"))

/**
 * Expects 'a-<10 digits>-b'. For 'a-1234567890-b' it returns epoch second 1234567890. A wrong dash
 * count, a wrong length or a non-number yields null.
 */
fun MessageId.parseMessageIdTimestamp(): Instant? = try {
  check(id.count { it == '-' } == 2)

  val timestampStr = id.substringAfter("-").substringBefore("-")

  check(timestampStr.length == 10)

  Instant.ofEpochSecond(timestampStr.toLong())
} catch (e: Exception) {
  null
}

/**
 * Both 'x/adhoc/messages/m' and 'x/messages/m' give 'x'. With neither marker, the whole href comes
 * back.
 */
private fun String.parseSessionUrlFromMessageHref(): String {
  return substringBefore("/adhoc/messages/", substringBefore("/messages/"))
}

/**
 * Cuts the segment after '<type>/' before decoding, so an encoded slash such as 'a%2Fb' stays
 * inside the id as 'a/b'.
 */
fun String.parseChatId(chatType: String): ChatId {
  return ChatId(
    this
      .substringAfter("$chatType/")
      .substringBefore("/")
      .let(::decode)
  )
}

fun String.parseTelUri(): String {
  return substringBefore("@").replace("sip:", "tel:")
}
