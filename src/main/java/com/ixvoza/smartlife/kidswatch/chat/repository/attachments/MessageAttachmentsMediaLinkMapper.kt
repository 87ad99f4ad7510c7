/*
 * Turns chat messages into the media links to download, each tagged with its message id and a
 * media type. Images give a JPEG link for the thumbnail, then one for the content. Videos give a
 * JPEG thumbnail, then an MP4 content link. Audio gives one link, and any other content gives
 * none.
 */
package com.ixvoza.smartlife.kidswatch.chat.repository.attachments

import com.ixvoza.smartlife.kidswatch.chat.Message
import com.ixvoza.smartlife.wrg.chat.MessageId
import javax.inject.Inject

class MessageAttachmentsMediaLinkMapper @Inject constructor() {

  /**
   * Flattens the links of each message in message order, so one image and one video yield four
   * links.
   */
  fun map(messages: List<Message>): List<MediaLink> = mutableListOf<MediaLink>().apply {
    messages.forEach { message -> addAll(map(message)) }
  }

  fun mapImage(id: String, url: String) = MediaLink(
    messageId = MessageId(id),
    url = url,
    type = MediaType.JPEG
  )

  fun mapVideo(id: String, url: String) = MediaLink(
    messageId = MessageId(id),
    url = url,
    type = MediaType.MP4
  )

  fun mapAudio(id: String, url: String) = MediaLink(
    messageId = MessageId(id),
    url = url,
    type = MediaType.MP4
  )

  fun map(message: Message): List<MediaLink> {
    val newLinks = mutableListOf<MediaLink>()
    when (val content = message.content) {
      is Message.MediaContent.Attachment.Image ->
        with(content) {
          newLinks.add(mapImage(message.id.id, thumbnailUrl))
          newLinks.add(mapImage(message.id.id, contentUrl))
        }
      is Message.MediaContent.Attachment.Video ->
        with(content) {
          newLinks.add(mapImage(message.id.id, thumbnailUrl))
          newLinks.add(mapVideo(message.id.id, contentUrl))
        }
      is Message.MediaContent.Attachment.Audio ->
        with(content) {
          newLinks.add(mapAudio(message.id.id, contentUrl))
        }
    }

    return newLinks
  }
}
