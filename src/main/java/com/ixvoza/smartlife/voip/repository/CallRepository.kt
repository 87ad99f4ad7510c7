/*
 * Keeps calls in an in-memory store with at most one entry per callId, offering Rx and coroutine
 * upserts and a stream of one call's updates.
 */
package com.ixvoza.smartlife.voip.repository

import com.ixvoza.smartlife.cache.shared.MemoryStorage
import com.ixvoza.smartlife.cache.shared.onlyData
import com.ixvoza.smartlife.common.coroutines.DispatcherProvider
import com.ixvoza.smartlife.voip.Call
import com.ixvoza.smartlife.voip.CallId
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject
import kotlinx.coroutines.rx2.asObservable
import kotlinx.coroutines.rx2.rxCompletable

class CallRepository @Inject constructor(
    private val storage: MemoryStorage<Call>,
    private val dispatcherProvider: DispatcherProvider
) {
  @Deprecated("Replace with 'addSuspend'")
  fun add(call: Call): Completable = rxCompletable(dispatcherProvider.io()) {
    // The predicate picks which entry to replace, so adding a call whose callId is already stored
    // replaces it instead of adding a duplicate.
    storage.replaceOrInsert(call) { it.callId == call.callId }
  }

  suspend fun addSuspend(call: Call) {
    storage.replaceOrInsert(call) { it.callId == call.callId }
  }

  /**
   * Only entries whose callId matches are emitted, converted to an Rx Observable.
   */
  fun observe(callId: CallId): Observable<Call> = storage.get { it.callId == callId }.onlyData().asObservable()
}
