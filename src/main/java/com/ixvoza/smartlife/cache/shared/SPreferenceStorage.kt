/*
 * Keeps a list stored under one key in SPref and mirrors it in a state flow, so readers observe
 * the flow while writers persist and then publish. The flow is seeded once by reading storage when
 * the object is built. Each write persists the data, or removes the key for Empty, and then emits
 * the same value. Read-modify-write operations hold a mutex and start from the in-memory value,
 * not from storage. Every write runs on the IO dispatcher.
 */
package com.ixvoza.smartlife.cache.shared

import com.google.gson.Gson
import com.ixvoza.smartlife.common.coroutines.DispatcherProvider
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.localstorage.SPref
import java.lang.reflect.Type
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class SPreferenceStorage<E>(
    private val gson: Gson = Gson(),
    private val sPref: SPref,
    private val key: String,
    private val typeToken: Type? = null,
    private val dispatcherProvider: DispatcherProvider
) :
    StorageInterface<E> {
    /**
     * Seeded by a synchronous storage read during construction, before any dispatcher switch, so
     * building the object does the read on the caller's thread.
     */
    private val _emitter = MutableStateFlow(read())

    /**
     * Guards only replaceOrInsert and update; replaceAll and clear write without taking it.
     */
    private val mutex = Mutex()

    private fun read(): StorageData<List<E>> {
        return sPref.getSPrefData(gson, key, typeToken)
    }

    private suspend fun write(storageData: StorageData<List<E>>) {
        try {
            when (storageData) {
                is StorageData.Data -> sPref.saveSPrefData(storageData.data, gson, key, typeToken)
                is StorageData.Empty -> sPref.remove(key)
            }
        } catch (e: Exception) {
            Logger.e("Error Writing: $e")
        }
        // Runs even when persisting threw, so observers can see a value that storage does not
        // hold. Data is a data class, so an equal list emits nothing, while each new Empty differs
        // from the last.
        _emitter.emit(storageData)
    }

    override fun all(): Flow<StorageData<List<E>>> {
        return _emitter
    }

    override suspend fun clear() {
        withContext(dispatcherProvider.io()) {
            write(StorageData.Empty())
        }
    }

    override fun get(where: (E) -> Boolean): Flow<StorageData<E>> {
        // distinctUntilChanged lets collectors see only changes in the matched result, not every
        // change to the list.
        return _emitter.map(findElement(where)).distinctUntilChanged()
    }

    override suspend fun replaceAll(elements: List<E>) {
        withContext(dispatcherProvider.io()) {
            write(StorageData.Data(elements))
        }
    }

    override suspend fun replaceOrInsert(element: E, where: (E) -> Boolean) {
        withContext(dispatcherProvider.io()) {
            mutex.withLock {
                // Empty counts as an empty list, and the snapshot is taken inside the lock, so two
                // locked updates never start from the same copy.
                val list = _emitter.value.dataOrDefault(emptyList()).toMutableList()
                val replaceOrInsert = list.replaceOrInsert(element, where)
                write(StorageData.Data(replaceOrInsert))
            }
        }
    }


    override suspend fun update(element: E, where: (E) -> Boolean) {
        withContext(dispatcherProvider.io()) {
            mutex.withLock {
                val list = _emitter.value.dataOrDefault(emptyList()).toMutableList()
                val newList = list.update(element, where)
                write(StorageData.Data(newList))
            }
        }
    }


}
