/*
 * Exposes Realm queries on chat messages as coroutine Flows of plain, unmanaged objects. The
 * generic query helper opens the default Realm, runs an async query, bridges Realm's RxJava
 * Flowable into a Flow, and copies each loaded result out of Realm. getUnsentMessages supplies
 * only the query conditions.
 */
package com.ixvoza.smartlife.kidswatch.chat.repository

import com.ixvoza.smartlife.cache.models.RealmChatMessage
import com.ixvoza.smartlife.common.coroutines.DispatcherProvider
import io.realm.Realm
import io.realm.RealmObject
import io.realm.RealmQuery
import io.realm.Sort
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.reactive.asFlow

@Singleton
class RealmMessageDataSource @Inject constructor(
    private val dispatcherProvider: DispatcherProvider
) {

    // Runs the query asynchronously and emits detached copies of the results once they are loaded.
    private suspend fun <T : RealmObject> query(
        query: (Realm) -> RealmQuery<T>
    ): Flow<List<T>> = withContext(dispatcherProvider.main()) {
        // The Realm is opened and queried on the main dispatcher because a Realm instance is tied
        // to the thread that opened it, and async queries need a Looper thread.
        flow {
            // use keeps the Realm open while results are copied and closes it when collection ends
            // or is cancelled; unloaded async results are filtered out so no premature empty list
            // is emitted.
            Realm.getDefaultInstance().use { realm ->
                emitAll(
                    query(realm)
                        .findAllAsync()
                        .asFlowable()
                        .asFlow()
                        .filter { result -> result.isLoaded }
                        .map { result -> realm.copyFromRealm(result) }
                        .flowOn(dispatcherProvider.main())
                )
            }
        }.flowOn(dispatcherProvider.main())
    }

    /**
     * Emits a fresh list of the customer's UNSENT messages, oldest first by sorting timestamp,
     * each time the matching data changes.
     */
    suspend fun getUnsentMessages(customerId: String?): Flow<List<RealmChatMessage>> =
        query {
            realm ->
            realm.where(RealmChatMessage::class.java)
                .equalTo("customerId.id", customerId)
                .equalTo("deliveryStatus", "UNSENT")
                .sort("sortingTimestampInUtcSeconds", Sort.ASCENDING)
        }
}
