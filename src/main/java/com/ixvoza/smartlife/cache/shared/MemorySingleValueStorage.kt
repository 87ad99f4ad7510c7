/*
 * Holds one value in memory as a StateFlow of StorageData, starting out Empty. replace publishes
 * Data, clear resets the state to Empty, and get returns the flow, so collectors see the latest
 * state at once.
 */
package com.ixvoza.smartlife.cache.shared

import com.ixvoza.smartlife.common.coroutines.DispatcherProvider

import javax.inject.Inject

import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class MemorySingleValueStorage<E> @Inject constructor(
    private val dispatcherProvider: DispatcherProvider
) : SingleValueStorageInterface<E> {
    private val emitter: MutableStateFlow<StorageData<E>> = MutableStateFlow(StorageData.Empty())

    override suspend fun clear() {
        withContext(dispatcherProvider.io()) {
            emitter.emit(StorageData.Empty())
        }
    }

    override fun get(): Flow<StorageData<E>> {
        // Every caller receives this same flow instance.
        return emitter
    }

    override suspend fun replace(element: E) {
        withContext(dispatcherProvider.io()) {
            emitter.emit(StorageData.Data(element))
        }
    }
}
