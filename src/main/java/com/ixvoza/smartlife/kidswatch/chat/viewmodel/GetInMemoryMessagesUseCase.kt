/*
 * Exposes the repository's in-memory message list as a flow that also re-emits the current list
 * whenever the attachment file cache emits, so file changes and message changes reach the same
 * observers.
 */
package com.ixvoza.smartlife.kidswatch.chat.viewmodel

import com.ixvoza.smartlife.kidswatch.chat.Message
import com.ixvoza.smartlife.kidswatch.chat.repository.MessageRepository
import com.ixvoza.smartlife.kidswatch.chat.repository.attachments.MessageAttachmentsFileCache

import javax.inject.Inject

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

@ExperimentalCoroutinesApi
class GetInMemoryMessagesUseCase @Inject constructor(
    private val messageRepository: MessageRepository,
    private val attachmentsFileCache: MessageAttachmentsFileCache
) {

    /**
     * combine produces nothing until both flows have emitted once, and the file list it receives
     * is discarded.
     */
    fun get(): Flow<List<Message>> {
        // attachment file changes only re-emit the current messages
        return messageRepository.inMemoryMessages
            .combine(attachmentsFileCache.files) { messages, _ -> messages }
    }
}
