@file:JvmName("LiveDataKt")

package com.ixvoza.smartlife.common.livedata

import androidx.lifecycle.MutableLiveData

/**
 * Emit value on a block that returns the new item when combining old and new value.
 * If field has to be set on main thread use [emitOnMain] to set it on main thread.
 */
fun <T> MutableLiveData<T>.emit(block: (T?) -> T?) {
    val new = block(value)
    // A null result leaves the value unchanged. postValue is delivered later on the main thread,
    // and several quick posts may collapse into the last one.
    new?.let {
        postValue(it)
    }
}

/**
 * Suspending form of emit with the same null-skip and posting rules.
 */
suspend fun <T> MutableLiveData<T>.coEmit(block: suspend (T?) -> T?) = block(value)?.let {
    postValue(it)
}

/**
 * Update value on a block that returns the new item when combining old and new value.
 * This version sets the value directly and must be called on the main thread, use [emit] if the thread is not important.
 */
fun <T> MutableLiveData<T>.emitOnMain(block: (T?) -> T?) {
    val new = block(value)
    // Setting value directly throws IllegalStateException when called off the main thread.
    new?.let {
        value = it
    }
}
