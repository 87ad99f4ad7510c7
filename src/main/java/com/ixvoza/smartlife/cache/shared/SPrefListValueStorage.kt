/*
 * Stores a list of elements as one value in SPrefSingleValueStorage and exposes it as flows,
 * rewriting the whole list on every change. Reads turn a missing stored value into an empty list.
 * Read-modify-write edits run under one mutex so concurrent edits through this instance do not
 * overwrite each other; replaceAll and clearAll skip the lock.
 */
package com.ixvoza.smartlife.cache.shared

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SPrefListValueStorage<E>(
    private val sPrefSingleValueStorage: SPrefSingleValueStorage<List<E>>
) {

    private val mutex = Mutex()

    private fun getData(): Flow<List<E>> {
        return sPrefSingleValueStorage.query().map { it ?: emptyList() }
    }

    fun all(shouldFilterEmpty: Boolean = true): Flow<List<E>> {
        return getData().filter { shouldFilterEmpty.not() || it.isNotEmpty() }
    }

    /**
     * Unlike the overload below, a list with no match makes the flow throw NoSuchElementException
     * instead of emitting.
     */
    fun get(shouldFilterEmpty: Boolean = true, where: (E) -> Boolean): Flow<E> {
        return getData().filter { shouldFilterEmpty.not() || it.isNotEmpty() }
            .map { it.firstOrNull(where) ?: throw NoSuchElementException("Could not find item in cache") }
    }

    /**
     * No emptiness filter here: a missing list, an empty list or no match all emit
     * StorageData.Empty.
     */
    fun get(where: (E) -> Boolean): Flow<StorageData<E>> {
        return sPrefSingleValueStorage.query().map {
            when (it) {
                null -> StorageData.Empty()
                else -> {
                    val data = it.firstOrNull(where)

                    when (data) {
                        null -> StorageData.Empty()
                        else -> StorageData.Data(data)
                    }
                }
            }
        }
    }

    suspend fun replaceAll(elements: List<E>) {
        sPrefSingleValueStorage.replace(elements)
    }

    suspend fun replaceOrInsert(element: E, where: (E) -> Boolean) {
        mutex.withLock {
            // first() reads one snapshot; with nothing stored this is an empty list, so the
            // element gets appended.
            val elements = getData().first().toMutableList()
            val elementIndex = elements.indexOfFirst(where)

            if (elementIndex != -1) {
                elements[elementIndex] = element
            } else {
                elements.add(element)
            }

            sPrefSingleValueStorage.replace(elements)
        }
    }

    /**
     * When nothing matches, no write happens.
     */
    suspend fun update(elementTransformer: (E) -> E, where: (E) -> Boolean) {
        mutex.withLock {
            val elements = getData().first().toMutableList()
            val elementIndex = elements.indexOfFirst(where)
            if (elementIndex != -1) {
                elements[elementIndex] = elementTransformer(elements[elementIndex])

                sPrefSingleValueStorage.replace(elements)
            }
        }
    }

    suspend fun clearAll() {
        sPrefSingleValueStorage.clear()
    }
}
