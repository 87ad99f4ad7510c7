package com.ixvoza.smartlife.cache.shared

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.ixvoza.smartlife.common.coroutines.DispatcherProvider
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.localstorage.SPref
import java.lang.reflect.Type
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * a [CoroutineSingleValueStorage] backed by [SPref]
 * @param E the single item exposed by the storage
 * @param sPref the [SPref] instance to delegate all read/write operations to
 * @param key the key to this value storage
 */
class SPrefSingleValueStorage<E>(
    private val gson: Gson,
    private val dispatcherProvider: DispatcherProvider,
    private val sPref: SPref,
    private val key: String,
    private val typeToken: Type? = null
) : CoroutineSingleValueStorage<E> {

    /** guides the emissions of the read/write operations **/
    private val emitter = MutableStateFlow<StorageData<E>>(StorageData.Empty())

    /**
     * get value from the local storage
     */

    fun getSPrefData(): StorageData<E> {
        val value = sPref.getKotlinValue<Any>(key, null)
        return if (value != null) {
            // Booleans, numbers and sets are stored natively and come back as-is; any other stored
            // value is text and is parsed as JSON into the target type.
            val typedValue: Any? = if ((value is Boolean) || (value is Int) || (value is Float)
                || (value is Long) || (value is Set<*>)
            ) {
                value
            } else {
                try {
                    gson.fromJson<Any>(value.toString(), this.type())
                } catch (e: JsonSyntaxException) {
                    Logger.e(e, "Invalid Json")
                    // Falls back to the raw stored value when the text is not valid JSON, such as
                    // a String saved unencoded.
                    value
                }
            }
            StorageData.Data(typedValue as E)
        } else {
            StorageData.Empty()
        }
    }

    private fun saveSPrefData(element: E) {

        // Strings and other natively supported types are written as they are, not JSON-encoded.
        if ((element is String) || (element is Boolean) || (element is Int) || (element is Float)
            || (element is Long) || (element is Set<*>)
        ) {
            sPref.saveValue(key, element)
        } else {
            // Encoding with the resolved type keeps generic element types, such as a List of a
            // custom class.
            val valueToWrite: Any = gson.toJson(element, this.type())
            sPref.saveValue(key, valueToWrite)
        }
    }

    /**
     * returns the type given as a parameter, if any,
     * or a type token for the generic parameter [E]
     */
    private fun type(): Type = typeToken ?: object : TypeToken<E>() {}.type

    /**
     * remove the key -> value pair from the local storage
     */
    override suspend fun clear() {
        withContext(dispatcherProvider.io()) {
            sPref.remove(key)
            // Emitting Empty makes query re-read the storage and emit null, while observe filters
            // it out.
            emitter.emit(StorageData.Empty())
        }
    }

    /**
     * trigger an update on the underlying storage object for the value associated with the
     * given key
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun replace(element: E) {
        withContext(dispatcherProvider.io()) {
            saveSPrefData(element)
            // The StateFlow skips a value equal to the current one, so replacing with an equal
            // element emits nothing new.
            emitter.emit(StorageData.Data(element))
        }
    }

    sealed class StorageData<E> {
        /**
         * Empty has no equals override, so each new instance differs and every clear emits.
         */
        class Empty<A> : StorageData<A>()
        data class Data<A>(val item: A?) : StorageData<A>()
    }

    /**
     * emits values every time [replace] is called with relevant key -> value pairs
     */
    override fun observe(): Flow<E> = emitter
        .filter { it is StorageData.Data }
        .map { (it as StorageData.Data).item as E }
        .flowOn(dispatcherProvider.io())

    /**
     * re-reads the stored value on every emission of the emitter;
     * emits null if the storage is empty
     */
    @Suppress("UNCHECKED_CAST")
    override fun query(): Flow<E> = emitter
        .map { getSPrefData() }
        .map {
            when (it) {
                is StorageData.Data -> it.item as E
                is StorageData.Empty -> null.also { Logger.d("SPref Storage is empty.") } as E
            }
        }
        .flowOn(dispatcherProvider.io())
}
