package com.ixvoza.lib.seclibng.common

import com.squareup.moshi.Moshi
import com.squareup.moshi.adapter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

@OptIn(ExperimentalStdlibApi::class)
internal inline fun <reified T> String.fromJsonString(fallback: T, adapter: Any? = null): T {
    return try {
        // A JSON "null" body is returned as fallback, the same as malformed input.
        moshi(adapter = adapter).adapter<T>().fromJson(this) ?: fallback
    } catch (e: Exception) {
        fallback
    }
}

@OptIn(ExperimentalStdlibApi::class)
internal inline fun <reified T> String.fromJsonString(adapter: Any? = null): T? {
    return try {
        moshi(adapter = adapter).adapter<T>().fromJson(this)
    } catch (e: Exception) {
        null
    }
}

@OptIn(ExperimentalStdlibApi::class)
internal inline fun <reified T> T.toJsonString(adapter: Any? = null): String {
    return moshi(adapter = adapter).adapter<T>().toJson(this)
}

@OptIn(ExperimentalStdlibApi::class)
internal inline fun <reified T> T.toJsonString(default: String = "", adapter: Any? = null): String {
    return try {
        moshi(adapter = adapter).adapter<T>().toJson(this)
    } catch (e: Exception) {
        default
    }
}

/**
 * Builds a new Moshi on every call. CustomFieldsAdapter is added with add(), so it outranks the
 * caller's adapter, which addLast gives the lowest precedence.
 */
internal fun moshi(adapter: Any? = null): Moshi {
    return Moshi.Builder().apply {
        adapter?.let {
            addLast(it)
        }
    }
        .add(CustomFieldsAdapter)
        .build()
}

/**
 * This extension function extends a suspendable function to run in the background
 * and call the 'result' lambda or the 'error' lambda on success/error respectively.
 */
internal fun <T> (suspend () -> T).observe(
    dispatcher: CoroutineDispatcher,
    error: (Throwable) -> Unit = {},
    result: (T) -> Unit = {}
) {
    CoroutineScope(dispatcher).launch { tryEmit(error, result) }
}

/**
 * This is a suspendable extension function that 'emits' trial of execution
 * and 'emits' the result/error according to the result accordingly.
 */
internal suspend fun <T> (suspend () -> T).tryEmit(
    error: (Throwable) -> Unit = {},
    function: (T) -> Unit = {}
) {
    try {
        // Exceptions thrown by the result callback are also caught here and passed to error, along
        // with those from invoke().
        function(invoke())
    } catch (ex: Exception) {
        error(ex)
    }
}

/**
 * Collects the flow on the given dispatcher, passing each value to 'success'
 * and a failure to 'error'.
 */
internal fun <T> Flow<T>.observe(
    dispatcher: CoroutineDispatcher,
    error: (Throwable) -> Unit = {},
    success: suspend (T) -> Unit = {}
) {
    CoroutineScope(dispatcher).launch {
        // onEach sits upstream of catch, so a failure inside success also goes to error.
        this@observe
            .onEach { success(it) }
            .catch { error(it) }
            .collect()
    }
}

internal fun <T> Flow<T>.observeLazy(
    dispatcher: CoroutineDispatcher,
    error: (Throwable) -> Unit = {},
    success: suspend (T) -> Unit = {}
): Job {
    // Nothing collects until the returned Job is started or joined.
    return CoroutineScope(dispatcher).launch(start = CoroutineStart.LAZY) {
        this@observeLazy
            .onEach { success(it) }
            .catch { error(it) }
            .collect()
    }
}

internal suspend inline fun suspendQuery(func: suspend () -> Any): Boolean {
    try {
        // Whatever func returns is discarded, and any Exception, cancellation included, gives
        // false.
        func()
        return true
    } catch (e: Exception) {
        return false
    }
}

internal suspend inline fun <T> suspendQueryOrDefault(fallback: T, func: suspend () -> T): T {
    return try {
        func()
    } catch (e: Exception) {
        fallback
    }
}
