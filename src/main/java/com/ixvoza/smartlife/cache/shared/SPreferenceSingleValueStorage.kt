/*
 * Keeps one value persisted through SPref under a fixed key and publishes it as a StateFlow. The
 * flow starts from a read made at construction. Replace and clear switch to the io dispatcher,
 * save or remove the key, and then emit the new state.
 */
package com.ixvoza.smartlife.cache.shared

import com.google.gson.Gson
import com.ixvoza.smartlife.common.coroutines.DispatcherProvider
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.localstorage.SPref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import java.lang.reflect.Type

class SPreferenceSingleValueStorage<E>(
    private val gson: Gson = Gson(),
    private val sPref: SPref,
    private val key: String,
    private val typeToken: Type? = null,
    private val dispatcherProvider: DispatcherProvider
) : SingleValueStorageInterface<E> {
    /**
     * read() runs on the constructing thread, not on the io dispatcher.
     */
    private val emitter = MutableStateFlow(read())

    private fun read(): StorageData<E> {
        return sPref.getSPrefData(gson, key, typeToken)
    }

    private suspend fun write(elements: StorageData<E>) {
        try {
            if (elements is StorageData.Data) {
                sPref.saveSPrefData(elements.data, gson, key, typeToken)
            } else {
                sPref.remove(key)
            }
        } catch (e: Exception) {
            Logger.e("Error Writing: $e")
        }
        // The new state is emitted even after a logged write error, so collectors can see a value
        // that was never persisted.
        emitter.emit(elements)
    }

    override suspend fun clear() {
        withContext(dispatcherProvider.io()) {
            write(StorageData.Empty())
        }
    }

    override fun get(): Flow<StorageData<E>> {
        return emitter.asStateFlow()
    }

    override suspend fun replace(element: E) {
        withContext(dispatcherProvider.io()) {
            write(StorageData.Data(element))
        }
    }
}
