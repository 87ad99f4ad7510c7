/*
 * Contract for one stored value: observed as a flow, replaced or cleared by suspending calls.
 */
package com.ixvoza.smartlife.cache.shared

import kotlinx.coroutines.flow.Flow

interface SingleValueStorageInterface<E> {

    fun get(): Flow<StorageData<E>>

    suspend fun replace(element: E)

    suspend fun clear()
}
