/*
 * Adapts the coroutine-based SPrefListValueStorage to the RxJava Storage interface. Reads turn its
 * Flows into Observables, and writes wrap its suspend calls in Completables, all running on the io
 * dispatcher. The class keeps no state of its own, so every call goes straight to the wrapped
 * storage.
 */
package com.ixvoza.smartlife.cache.shared

import com.ixvoza.smartlife.common.coroutines.DispatcherProvider
import io.reactivex.Completable
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.asObservable
import kotlinx.coroutines.rx2.rxCompletable

class PersistentStorage<E : Any>(
    private val sPrefListValueStorage: SPrefListValueStorage<E>,
    private val dispatcher: DispatcherProvider
) : Storage<E> {
    override fun all(shouldFilterEmpty: Boolean): Observable<List<E>> {
        return sPrefListValueStorage.all(shouldFilterEmpty).asObservable(dispatcher.io())
    }

    override fun clearAll(): Completable {
        // rxCompletable is cold, so nothing is cleared until the Completable is subscribed, and
        // each new subscription runs the clear again.
        return rxCompletable(dispatcher.io()) { sPrefListValueStorage.clearAll() }
    }

    override fun get(shouldFilterEmpty: Boolean, where: (E) -> Boolean): Observable<E> {
        return sPrefListValueStorage.get(shouldFilterEmpty, where).asObservable(dispatcher.io())
    }

    override fun getAsFlow(where: (E) -> Boolean): Flow<E> {
        // Round-trips through the Observable from get, so collection still runs on the io
        // dispatcher; shouldFilterEmpty is left to the interface default.
        return get(where = where).asFlow()
    }

    override fun replaceAll(elements: List<E>): Completable {
        return rxCompletable(dispatcher.io()) { sPrefListValueStorage.replaceAll(elements) }
    }

    override fun replaceOrInsert(element: E, where: (E) -> Boolean): Completable {
        return rxCompletable(dispatcher.io()) {
            sPrefListValueStorage.replaceOrInsert(
                element,
                where
            )
        }
    }

    override fun update(elementTransformer: (E) -> E, where: (E) -> Boolean): Completable {
        return rxCompletable(dispatcher.io()) {
            sPrefListValueStorage.update(
                elementTransformer,
                where
            )
        }
    }
}
