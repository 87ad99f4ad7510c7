/*
 * Suspending state transformer that discards the incoming view state and builds a Conversation
 * state. It combines a chat name and avatars with two deferred results, and it suspends until each
 * of those results has been awaited.
 */
package com.ixvoza.smartlife.kidswatch.chat.viewmodel

import com.ixvoza.smartlife.kidswatch.chat.Message
import com.ixvoza.smartlife.kidswatch.chat.view.model.ConversationFeedItem
import com.ixvoza.smartlife.kidswatch.chat.viewmodel.ConversationViewModel.ViewState
import com.ixvoza.smartlife.kidswatch.chat.viewmodel.ConversationViewModel.ViewState.Conversation
import com.ixvoza.smartlife.kidswatch.chat.viewmodel.ConversationViewModel.ViewState.Conversation.Avatar

import kotlin.Pair

import kotlinx.coroutines.Deferred

private class ConversationStateBuilder(
    private val messages: Deferred<Pair<List<Message>, List<ConversationFeedItem>>>,
    private val isGroup: Boolean,
    private val isCallingEnabled: Deferred<Boolean>,
    private val avatars: Avatar,
    private val chatName: String
) : suspend (ViewState) -> ViewState {
    /**
     * Only the second element of the awaited messages pair becomes the feed, and the subtitle is
     * null for one-to-one chats. Example for isCallingEnabled: with permission true in a group
     * chat, takeIf gives true, takeUnless gives null, and the fallback false is used.
     */
    override suspend fun invoke(p1: ViewState) = Conversation(
        avatar = avatars,
        chatName = chatName,
        chatSubtitle = "".takeIf { isGroup },
        conversationFeed = messages.await().second,
        // The call button is shown only in one-to-one chats when calling is permitted
        isCallingEnabled = isCallingEnabled.await().takeIf { it }?.takeUnless { isGroup } ?: false
    )

}
