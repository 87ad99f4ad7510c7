/*
 * Rx contract for a list storage. Reads are Observables whose shouldFilterEmpty flag defaults to
 * true, and writes are Completables. update takes a function that maps an element to its new value
 * rather than a replacement element.
 */
package com.ixvoza.smartlife.cache.shared

import io.reactivex.Completable
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow

interface Storage<E> {

    fun all(shouldFilterEmpty: Boolean = true): Observable<List<E>>

    fun get(shouldFilterEmpty: Boolean = true, where: (E) -> Boolean): Observable<E>

    @Deprecated("Do not use it, its temporary workaround to fulfill some scenarios until MemoryStorage would be used")
    fun getAsFlow(where: (E) -> Boolean): Flow<E>

    fun replaceAll(elements: List<E>): Completable

    fun replaceOrInsert(element: E, where: (E) -> Boolean): Completable

    fun update(elementTransformer: (E) -> E, where: (E) -> Boolean): Completable

    fun clearAll(): Completable

}
