/*
 * Keeps an in-memory set of ids of messages marked as expired, seeded from the database and grown
 * through save calls. Building the store starts an io coroutine that reads RealmChatMessage rows
 * with isExpired set to true, maps them to MessageId and merges them into the set. Callers read
 * ids as a flow, or take a snapshot through isExpired or idsValue; before the load finishes, these
 * show only ids added by save.
 */
package com.ixvoza.smartlife.kidswatch.chat.repository.attachments

import com.ixvoza.smartlife.cache.models.RealmChatMessage
import com.ixvoza.smartlife.cache.shared.DatabaseUtils
import com.ixvoza.smartlife.common.coroutines.DispatcherProvider
import com.ixvoza.smartlife.common.dagger.ApplicationScoped
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.wrg.chat.MessageId
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@Singleton
class ExpiredMessagesIdsStore @Inject constructor(
    @param:ApplicationScoped
    private val coroutineScope: CoroutineScope,
    private val dispatcher: DispatcherProvider,
) {
    private val _ids by lazy { MutableStateFlow<MutableSet<MessageId>>(mutableSetOf()) }
    /**
     * The also block runs initIds during construction, so the database load starts as soon as the
     * store exists.
     */
    val ids: StateFlow<Set<MessageId>> = _ids.also { initIds() }

    // Loads the ids of expired messages from the database into the state flow.
    private fun initIds() {
        coroutineScope.launch(dispatcher.io()) {
            val rowsFetch = DatabaseUtils.databaseTransactionToFetchMultipleItemsSync(
                query = { realm ->
                    realm.where(RealmChatMessage::class.java)
                        .equalTo("isExpired", true)
                },
                parse = { it ?: arrayListOf() },
                error =  { Logger.e(it, LOGTAG_ERROR_DB_FETCH) }
            )

            // Only the first emitted result is used; if the stream completes without emitting, the
            // empty default is saved and nothing is added.
            rowsFetch
                .map { realmMessages -> realmMessages.map { MessageId(it.id) } }
                .first(emptyList())
                .subscribe({
                    coroutineScope.launch {
                        save(it)
                        _ids.collect()
                    }
                }, { Logger.e(it, "$LOGTAG_ERROR_REALM ${it.localizedMessage}") })
        }
    }

    fun isExpired(id: MessageId): Boolean = idsValue.contains(id)
    val idsValue: Set<MessageId> get() = _ids.value

    /**
     * Copies the current set before adding, so the flow gets a new instance; re-adding a present
     * id leaves an equal set and StateFlow emits nothing.
     */
    suspend fun save(id: MessageId) = _ids.update { it.toMutableSet().apply { add(id) } }

    suspend fun save(ids: Collection<MessageId>) = _ids.update { it.toMutableSet().apply { addAll(ids) } }

    private companion object {
        private const val LOGTAG_ERROR_DB_FETCH =
            "There was an exception on fetchCachedMessages() from MessageRepository"
        private const val LOGTAG_ERROR_REALM =
            "Get RealmChatMessages isExpired from Realm DB failure"
    }
}
