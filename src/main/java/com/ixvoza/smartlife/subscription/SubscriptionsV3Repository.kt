/*
 * Fetches subscription details from a remote service, converts them to models and writes them into
 * an in-memory storage, which the read methods query by subscription id. Each fetch has a
 * deprecated RxJava Completable form and a suspend form returning Success or Error, and both do
 * the storage write on the io dispatcher. Reads expose storage data as a Flow, or as an Observable
 * through asObservable.
 */
package com.ixvoza.smartlife.subscription

import com.ixvoza.smartlife.cache.shared.MemoryStorage
import com.ixvoza.smartlife.cache.shared.dataOrNull
import com.ixvoza.smartlife.cache.shared.onlyData
import com.ixvoza.smartlife.common.coroutines.DispatcherProvider
import com.ixvoza.smartlife.data.Error
import com.ixvoza.smartlife.data.Result
import com.ixvoza.smartlife.data.Success
import com.ixvoza.smartlife.data.devicedetails.v3.subscription.SubscriptionDetailsV3
import com.ixvoza.smartlife.network.v3.subscriptions.service.SubscriptionsV3Service
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asObservable
import kotlinx.coroutines.rx2.rxCompletable

@Singleton
class SubscriptionsV3Repository @Inject constructor(
    private val service: SubscriptionsV3Service,
    internal val storage: MemoryStorage<SubscriptionDetailsV3>,
    private val dispatcherProvider: DispatcherProvider
) {
    @Deprecated("Replace with 'fetchSubscriptionDetailsSuspend'")
    fun fetchSubscriptionDetails(subscriptionId: String): Completable = service.getSubscriptionDetails(subscriptionId)
        .map { it.toModel() }
        .map {
            // A response with a null id gets the requested id filled in, so the stored item
            // matches the storage predicate and later lookups by id. For example, fetching "abc"
            // and receiving a null id stores the item with id "abc".
            if (it.subscriptionId == null) it.copy(subscriptionId = subscriptionId) else it
        }
        .flatMapCompletable { subscription ->
            rxCompletable(dispatcherProvider.io()) {
                // Runs the suspending storage write inside the Completable chain on the io
                // dispatcher.
                storage.replaceOrInsert(subscription) { it.subscriptionId == subscriptionId }
            }
        }

    suspend fun fetchSubscriptionDetailsSuspend(
        subscriptionId: String
    ): Result<Unit> = withContext(dispatcherProvider.io()) {
        // Any Throwable from the network call, the conversion or the storage write is returned as
        // Error instead of being thrown.
        try {
            service.getSubscriptionDetailsSuspend(subscriptionId)
                .toModel()
                .run {
                    // Fills in a null id the same way as the Rx variant, so lookups by id still
                    // match.
                    if (this.subscriptionId == null) copy(subscriptionId = subscriptionId) else this
                }
                .let {
                    storage.replaceOrInsert(it) { subscription -> subscription.subscriptionId == subscriptionId }
                }
            Success(Unit)
        } catch (t: Throwable) {
            Error(t)
        }
    }

    @Deprecated("Use 'fetchSubscriptionsSuspend' instead")
    fun fetchSubscriptions(): Completable = service.getSubscriptions()
        .map { it.map { it.toModel() } }
        .flatMapCompletable { subscriptions ->
            rxCompletable(dispatcherProvider.io()) {
                // The full converted list goes to storage in one replaceAll call, not item by
                // item.
                storage.replaceAll(subscriptions)
            }
        }

    suspend fun fetchSubscriptionsSuspend(): Result<Unit> = withContext(dispatcherProvider.io()) {
        try {
            service.getSubscriptionsSuspend()
                .map { it.toModel() }
                .let { storage.replaceAll(it) }
            Success(Unit)
        } catch (t: Throwable) {
            Error(t)
        }
    }

    @Deprecated("Replace with 'getSubscriptionDetailsFlow'")
    fun getSubscriptionDetails(subscriptionId: String): Observable<SubscriptionDetailsV3> = storage
        .get { it.subscriptionId == subscriptionId }
        .onlyData()
        .asObservable()

    fun getSubscriptionDetailsFlow(
        subscriptionId: String
    ): Flow<SubscriptionDetailsV3> = storage
        .get { it.subscriptionId == subscriptionId }
        .onlyData()

    /**
     * Unlike getSubscriptionDetails, a missing entry arrives as null and is turned into an
     * exception naming the id, so the Observable ends with an error.
     */
    fun getSubscriptionDetailsOrThrow(subscriptionId: String): Observable<SubscriptionDetailsV3> = storage
        .get { it.subscriptionId == subscriptionId }
        .dataOrNull()
        .map { it ?: throw Exception("Missing subscription: $subscriptionId") }
        .asObservable()

    @Deprecated("Replace with 'getSubscriptionsFlow'")
    fun getSubscriptions(): Observable<List<SubscriptionDetailsV3>> = storage
        .all()
        .onlyData()
        .asObservable()

    /**
     * Flow counterpart of getSubscriptions, with the same storage source and no Rx conversion.
     */
    fun getSubscriptionsFlow(): Flow<List<SubscriptionDetailsV3>> = storage
        .all()
        .onlyData()
}
