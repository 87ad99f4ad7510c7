/*
 * Creates in-memory storages that share the injected dispatcher provider and keeps a reference to
 * each one in a list. clear() uses these lists to empty every storage this factory has created;
 * storages built in other ways are not tracked.
 */
package com.ixvoza.smartlife.dataaccess

import com.ixvoza.smartlife.cache.shared.MemorySingleValueStorage
import com.ixvoza.smartlife.cache.shared.MemoryStorage
import com.ixvoza.smartlife.common.coroutines.DispatcherProvider
import kotlinx.coroutines.withContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class InMemoryStorageFactory @Inject constructor(val dispatcherProvider: DispatcherProvider) :
    StorageCleaner {
    /**
     * Gains one entry per inMemoryStorage() call and is never pruned, so every created storage
     * stays referenced.
     */
    val storageItems = mutableListOf<MemoryStorage<*>>()
    val singleStorageItems = mutableListOf<MemorySingleValueStorage<*>>()

    fun <T> inMemoryStorage(): MemoryStorage<T> = MemoryStorage<T>(dispatcherProvider).apply {
        storageItems.add(this)
    }

    fun <T> inMemorySingleValueStorage(): MemorySingleValueStorage<T> = MemorySingleValueStorage<T>(dispatcherProvider).apply {
        singleStorageItems.add(this)
    }

    /**
     * Runs on the IO dispatcher and clears the keyed storages first, then the single-value ones.
     */
    override suspend fun clear() {
        withContext(dispatcherProvider.io()) {
            storageItems.map { it.clear() }
            singleStorageItems.map { it.clear() }
        }
    }
}
