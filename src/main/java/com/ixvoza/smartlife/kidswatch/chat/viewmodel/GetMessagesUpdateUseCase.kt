/*
 * Builds an RxJava stream of message updates for one chat that also re-emits the latest messages
 * whenever the attachment file cache changes. The cache's coroutine flow is bridged to an
 * Observable on the IO dispatcher.
 */
package com.ixvoza.smartlife.kidswatch.chat.viewmodel

import com.ixvoza.smartlife.common.coroutines.DispatcherProvider
import com.ixvoza.smartlife.kidswatch.chat.Message
import com.ixvoza.smartlife.kidswatch.chat.repository.MessageRepository
import com.ixvoza.smartlife.kidswatch.chat.repository.attachments.MessageAttachmentsFileCache
import com.ixvoza.smartlife.wrg.chat.ChatId

import io.reactivex.Observable
import io.reactivex.functions.BiFunction

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.rx2.asObservable

@ExperimentalCoroutinesApi
class GetMessagesUpdateUseCase @Inject constructor(
    private val messageRepository: MessageRepository,
    private val attachmentsFileCache: MessageAttachmentsFileCache,
    private val dispatcher: DispatcherProvider
) {
    /**
     * combineLatest emits nothing until both sources have emitted at least once.
     * distinctUntilChanged drops consecutive equal lists from the repository, but a file change
     * still repeats the same list downstream.
     */
    fun get(chatId: ChatId): Observable<List<Message>> {
        // attachment file changes only re-emit the latest messages
        return Observable.combineLatest(
            messageRepository.getMessageUpdates(chatId)
                .distinctUntilChanged(),
            attachmentsFileCache.files.asObservable(dispatcher.io()),
            BiFunction { messages: List<Message>, _: List<File> -> messages }
        )
    }
}
