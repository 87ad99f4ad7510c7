/*
 * Keeps each chat's messages in an in-memory map backed by a Realm database and publishes every
 * change through one BehaviorSubject of (chat, messages) pairs. Reads go through
 * getCachedMessages, which loads a chat from Realm the first time it is asked for. Writes from
 * addNewMessage and updateMessage build a new list and pass it to setCachedMessages. That method
 * stores the list, persists and emits it through saveMessagesInDB, then downloads attachments on
 * the IO dispatcher and saves again. Extension functions convert between RealmChatMessage and
 * Message, using integer content type codes and URL fields to rebuild media content.
 */
package com.ixvoza.smartlife.kidswatch.chat.repository

import android.annotation.SuppressLint
import androidx.annotation.VisibleForTesting
import com.ixvoza.smartlife.cache.models.RealmChatId
import com.ixvoza.smartlife.cache.models.RealmChatMessage
import com.ixvoza.smartlife.cache.models.RealmCustomerId
import com.ixvoza.smartlife.cache.shared.DatabaseUtils
import com.ixvoza.smartlife.common.coroutines.DispatcherProvider
import com.ixvoza.smartlife.common.dagger.ApplicationScoped
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.kidswatch.chat.Message
import com.ixvoza.smartlife.kidswatch.chat.Message.MediaContent
import com.ixvoza.smartlife.kidswatch.chat.repository.attachments.ExpiredMessagesIdsStore
import com.ixvoza.smartlife.kidswatch.chat.repository.attachments.MessageAttachmentsFileDownloader
import com.ixvoza.smartlife.wrg.chat.ChatId
import com.ixvoza.smartlife.wrg.chat.MessageId
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.realm.Sort
import io.realm.kotlin.where
import java.util.Collections
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import org.threeten.bp.Instant

@Singleton
@ExperimentalCoroutinesApi
class MessageRepository @Inject constructor(
    private val customerIdProvider: CustomerIdProvider,
    private val realmMessageDataSource: RealmMessageDataSource,
    private val attachmentsFileDownloader: MessageAttachmentsFileDownloader,
    private val expiredMessagesIdStore: ExpiredMessagesIdsStore,
    private val dispatcherProvider: DispatcherProvider,
    @ApplicationScoped private val coroutineScope: CoroutineScope
) {
    /**
     * Holds only the latest pair, so a new subscriber receives the list of whichever chat changed
     * last, not the state of every chat.
     */
    private val messageSubject: BehaviorSubject<Pair<ChatId, List<Message>>> =
        BehaviorSubject.create()

    /**
     * The emitted list carries no chat id, so collectors see the messages of the most recently
     * updated chat, re-sorted by send time.
     */
    val inMemoryMessages = messageSubject.map { (_, message) ->
        message.sortedBy { it.dateSentInUtc }
    }.asFlow()

    /**
     * Keyed by ChatId.id. It is synchronized because it is written both from callers and from
     * coroutines launched in coroutineScope.
     */
    private var inMemoryMessagesMap: MutableMap<String, List<Message>> =
        Collections.synchronizedMap(mutableMapOf())

    private fun emitUpdate(chatId: ChatId, updatedMessages: List<Message>) {
        messageSubject.onNext(chatId to updatedMessages)
    }

    /**
     * Runs a blocking Realm query for this chat and the current customer, ordered by
     * sortingTimestampInUtcSeconds. A null result becomes an empty list, and blockingGet holds the
     * caller until every row is mapped to a domain message.
     */
    private fun fetchCachedMessages(chatId: ChatId): List<Message> {
        return DatabaseUtils.databaseTransactionToFetchMultipleItemsSync(
            { realm ->
                realm.where<RealmChatMessage>().equalTo("chatId.id", chatId.id)
                    .equalTo("customerId.id", customerIdProvider.customerId)
                    .sort("sortingTimestampInUtcSeconds", Sort.ASCENDING)
            },
            { chatMessages: ArrayList<RealmChatMessage>? -> chatMessages ?: ArrayList() },
            {
                Logger.e(
                    it,
                    "There was an exception on fetchCachedMessages() from MessageRepository"
                )
            }
        ).flatMapIterable { it }
            .map { it.toDomain() }
            .toList()
            .blockingGet()
    }

    @SuppressLint("CheckResult")
    private fun saveMessagesInDB(chatId: ChatId) {
        val customerId = requireNotNull(customerIdProvider.customerId)
        val cachedMessages = getCachedMessages(chatId)

        val messages = cachedMessages
            .map { realmMessage ->
                realmMessage.toDto(
                    chatId,
                    customerId,
                    expiredMessagesIdStore.idsValue.contains(realmMessage.id)
                )
            }

        // Converts the Realm objects back to domain messages, so the emitted list carries the
        // current expiry flag. For example, a received message whose id is in the store is emitted
        // with isExpired true.
        val domainMessages = messages.map { it.toDomain() }.toMutableList()
        inMemoryMessagesMap[chatId.id!!] = domainMessages
        emitUpdate(chatId, domainMessages)

        // The Realm write is fire-and-forget: the map and subject are already updated before it
        // runs, and its outcome is only logged.
        DatabaseUtils.databaseTransaction(
            { realm -> realm.copyToRealmOrUpdate(messages) },
            { Logger.e("There was an exception on setCachedMessages() from MessageRepository") }
        ).subscribe(
            { Logger.d("Realm database chat messages update success") },
            { Logger.d("Realm database chat messages update failure " + it.localizedMessage) }
        )
    }

    @SuppressLint("CheckResult")
    @VisibleForTesting
    internal fun setCachedMessages(chatId: ChatId, messages: List<Message>) {
        val cachedMessages = getCachedMessages(chatId)
        // Compares against the sorted cached list, so an input holding the same messages in a
        // different order still counts as a change and is saved.
        if (cachedMessages == messages) return

        inMemoryMessagesMap[chatId.id!!] = messages
        Logger.d("Cached messages: $inMemoryMessagesMap")

        saveMessagesInDB(chatId)
        coroutineScope.launch(dispatcherProvider.io()) {
            attachmentsFileDownloader.download(cachedMessages, messages)
            saveMessagesInDB(chatId)
        }
    }

    /**
     * Replaces the last message with a matching id at its own position, or otherwise appends the
     * new one. For example, cache [a, b, c] plus a new version of b gives [a, b', c]. An appended
     * message is still placed by send time on the next read, because getCachedMessages sorts.
     */
    fun addNewMessage(chatId: ChatId, message: Message) {
        val cachedMessages = getCachedMessages(chatId)

        with(cachedMessages) {
            val messageId = indexOfLast { it.id == message.id }

            val updatedCache = if (messageId >= 0) {
                Logger.d("Message with ID (${message.id}) already exists")
                toMutableList().also {
                    it.removeAt(messageId)
                    it.add(messageId, message)
                }
            } else {
                Logger.d("Adding new message to chat # ${chatId.id}: $message")
                toMutableList().also { it.add(message) }
            }

            setCachedMessages(chatId, updatedCache)
        }
    }

    /**
     * Returns true whenever the id is found, even if the updater returns null and nothing changes.
     * The cast to T is unchecked, so the caller must choose the subtype actually stored under that
     * id.
     */
    fun <T : Message> updateMessage(
        chatId: ChatId, messageId: MessageId, messageUpdater: (T) -> T?
    ): Boolean {
        val cachedMessages = getCachedMessages(chatId)

        val cachedMessageIndex = cachedMessages.indexOfLast { it.id == messageId }
        if (cachedMessageIndex == -1) {
            Logger.w("No message with ID $messageId) exists")
            return false
        }

        val cachedMessage = cachedMessages[cachedMessageIndex] as T
        val updatedMessage = messageUpdater(cachedMessage)

        if (updatedMessage != null) {
            setCachedMessages(chatId, cachedMessages.toMutableList().apply {
                this[cachedMessageIndex] = updatedMessage
            })
        }

        return true
    }

    /**
     * distinctUntilChanged drops a pair equal to the one emitted just before it.
     */
    fun getAllMessageUpdates(): Observable<Pair<ChatId, List<Message>>> =
        messageSubject.hide().distinctUntilChanged()

    /**
     * The dedup runs before the filter, so it compares consecutive pairs across all chats, not
     * only this chat's lists.
     */
    fun getMessageUpdates(chatId: ChatId): Observable<List<Message>> =
        messageSubject.hide()
            .distinctUntilChanged()
            .filter { (cachedMessageChatId, _) -> cachedMessageChatId == chatId }
            .map { (_, cachedMessages) -> cachedMessages }

    /**
     * A map hit returns a sorted copy. On a miss, the Realm result is cached, emitted and handed
     * to the downloader with an empty previous list. An empty result is cached too, so later calls
     * do not query Realm again.
     */
    fun getCachedMessages(chatId: ChatId): List<Message> {
        return (inMemoryMessagesMap[chatId.id] ?: fetchCachedMessages(chatId).also { fetchedMessages ->
            inMemoryMessagesMap[chatId.id!!] = fetchedMessages
            messageSubject.onNext(chatId to fetchedMessages)
            coroutineScope.launch { attachmentsFileDownloader.download(emptyList(), fetchedMessages) }
        }).sortedBy { it.dateSentInUtc }
    }

    /**
     * Runs the data source query on the IO dispatcher and drops any row that does not convert to a
     * SentMessage.
     */
    suspend fun getUnsentMessages(): Flow<List<Message.SentMessage>> =
        realmMessageDataSource.getUnsentMessages(customerIdProvider.customerId)
            .map { it.mapNotNull { chatMessage -> chatMessage.toDomain() as? Message.SentMessage } }
            .flowOn(dispatcherProvider.io())

    private fun isImage(realmChatMessage: RealmChatMessage): Boolean {
        return realmChatMessage.contentType == 1
    }

    private fun isVideo(realmChatMessage: RealmChatMessage): Boolean {
        return realmChatMessage.contentType == 2
    }

    private fun isAudio(realmChatMessage: RealmChatMessage): Boolean {
        return realmChatMessage.contentType == 3
    }

    // Realm content type codes: 0 none, 1 image, 2 video, 3 audio
    private fun toRealmContentType(content: MediaContent): Int {
        return when (content) {
            is MediaContent.Attachment.Image -> 1
            is MediaContent.Attachment.Video -> 2
            is MediaContent.Attachment.Audio -> 3
            else -> 0
        }
    }

    /**
     * A missing content URL always gives Error. A missing thumbnail is valid only for audio. With
     * both URLs present, the content type code picks image or video. For example, type 3 with both
     * URLs set gives Error.
     */
    private fun mapToMediaContent(
        realmChatMessage: RealmChatMessage,
        thumbnailUri: String?,
        contentUri: String?
    ): MediaContent.Attachment =
        if (contentUri == null) {
            MediaContent.Attachment.Error(thumbnailUri, contentUri)
        } else if (thumbnailUri == null) {
            if (isAudio(realmChatMessage)) {
                MediaContent.Attachment.Audio(contentUri)
            } else {
                MediaContent.Attachment.Error(thumbnailUri, contentUri)
            }
        } else {
            if (isImage(realmChatMessage)) {
                MediaContent.Attachment.Image(thumbnailUri, contentUri)
            } else if (isVideo(realmChatMessage)) {
                MediaContent.Attachment.Video(thumbnailUri, contentUri)
            } else {
                MediaContent.Attachment.Error(thumbnailUri, contentUri)
            }
        }

    /**
     * Non-empty text takes precedence over attachment fields. Timestamps are read as epoch
     * seconds. deliveryStatus must match an enum name, or valueOf throws. A row with neither flag
     * set throws UnsupportedOperationException, and a null chat id or sender URI fails
     * requireNotNull.
     */
    private fun RealmChatMessage.toDomain(): Message =
        when {
            isSentMessage ->
                Message.SentMessage(
                    MessageId(id),
                    ChatId(requireNotNull(chatId?.id)),
                    Instant.ofEpochSecond(timestampInUtcSeconds),
                    content?.takeIf { it.isNotEmpty() }?.let { MediaContent.TextContent(it) }
                        ?: mapToMediaContent(this, thumbnailUrl, attachmentUrl),
                    Message.DeliveryStatus.valueOf(deliveryStatus)
                )
            isReceivedMessage ->
                Message.ReceivedMessage(
                    MessageId(id),
                    Instant.ofEpochSecond(timestampInUtcSeconds),
                    content?.takeIf { it.isNotEmpty() }?.let { MediaContent.TextContent(it) }
                        ?: mapToMediaContent(this, thumbnailUrl, attachmentUrl),
                    Message.DeliveryStatus.valueOf(deliveryStatus),
                    Instant.ofEpochSecond(sortingTimestampInUtcSeconds),
                    requireNotNull(senderTelUri),
                    displayedResourceUrl,
                    isExpired
                )
            else -> throw UnsupportedOperationException()
        }

    /**
     * Text is stored only for TextContent. The sorting timestamp is the send time for sent
     * messages and the received time for received ones, which drives the Realm query order in
     * fetchCachedMessages.
     */
    private fun Message.toDto(
        chatId: ChatId,
        customerId: String,
        isExpired: Boolean
    ): RealmChatMessage =
        RealmChatMessage(
            id = id.id,
            chatId = chatId.toDto(),
            customerId = RealmCustomerId(customerId),
            content = (content as? Message.MediaContent.TextContent)?.message,
            thumbnailUrl = content.mapToThumbnailUrl(),
            attachmentUrl = content.mapToContentUrl(),
            contentType = toRealmContentType(content),
            deliveryStatus = deliveryStatus.name,
            timestampInUtcSeconds = dateSentInUtc.epochSecond,
            sortingTimestampInUtcSeconds = when(this) {
                is Message.SentMessage -> dateSentInUtc.epochSecond
                is Message.ReceivedMessage -> receivedTimestamp.epochSecond
            },
            isSentMessage = this is Message.SentMessage,
            isReceivedMessage = this is Message.ReceivedMessage,
            senderTelUri = (this as? Message.ReceivedMessage)?.senderTelUri,
            displayedResourceUrl = (this as? Message.ReceivedMessage)?.displayedResourceUrl,
            isExpired = isExpired,
        )

    /**
     * Throws IllegalArgumentException when the chat has no id.
     */
    private fun ChatId.toDto(): RealmChatId = RealmChatId(requireNotNull(id))

    /**
     * The id may be null. fetchCachedMessages and getUnsentMessages pass it through as it is,
     * while saveMessagesInDB rejects a null value.
     */
    interface CustomerIdProvider {
        val customerId: String?
    }
}
