package com.ixvoza.smartlife.kidswatch.chat.repository

import com.ixvoza.smartlife.kidswatch.chat.Message
import com.ixvoza.smartlife.wrg.chat.ChatId

typealias MessageUpdate = Pair<ChatId, List<Message>>

/**
 * Fixed placeholder pairing the id "dummy" with an empty message list.
 */
val DUMMY_MESSAGE_UPDATE = ChatId("dummy") to emptyList<Message>()
