@file:JvmName("StorageUtilitiesKt")

package com.ixvoza.smartlife.cache.shared

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

// DANGER: Use this function only when you are not dealing with caching
//         You can get lost time and debugging navigation through responses.
fun <E> Flow<StorageData<E>>.dataOrNull(): Flow<E?> = this.map {
    it.dataOrNull()
}

// DANGER: Use this function only when you are not dealing with caching
//         You can get lost time and debugging navigation through responses.
fun <E> Flow<StorageData<E>>.dataOrDefault(default: E): Flow<E> = this.map {
    it.dataOrDefault(default)
}

// DANGER: Use this function only when you are not dealing with caching
//         You can get lost time and debugging navigation through responses.
fun <E> Flow<StorageData<E>>.onlyData(): Flow<E> = this
    .filter { it is StorageData.Data }
    .map { (it as StorageData.Data).data }

/**
 * Every state other than Data, like a missing match, becomes Empty.
 */
fun <E> findElement(
    where: (E) -> Boolean
): suspend (StorageData<List<E>>) -> StorageData<E> = { data ->
    when (data) {
        is StorageData.Data -> data.data.find(where)?.let { StorageData.Data(it) } ?: StorageData.Empty()
        else -> StorageData.Empty()
    }
}

/**
 * Works on a copy, so the receiver is never changed. Only the first match is replaced; with no
 * match the element goes at the end.
 */
fun <E> List<E>.replaceOrInsert(element: E, where: (E) -> Boolean): List<E> =
    toMutableList().apply {
        val index = this.indexOfFirst(where)
        when {
            index != NOT_FOUND -> set(index, element)
            else -> add(element)
        }
    }

fun <E> List<E>.update(element: E, where: (E) -> Boolean): List<E> =
    toMutableList().apply {
        val index = this.indexOfFirst(where)
        // With no match the copy comes back unchanged and nothing is added.
        if (index != NOT_FOUND) set(index, element)
    }

/**
 * indexOfFirst returns -1 when nothing matches.
 */
private const val NOT_FOUND = -1
