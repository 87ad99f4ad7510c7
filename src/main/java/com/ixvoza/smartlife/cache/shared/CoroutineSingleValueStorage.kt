/*
 * Declares a contract over element type E: two methods return Flow<E>, and two are suspend
 * functions, so they must be called from coroutines.
 */
package com.ixvoza.smartlife.cache.shared

import kotlinx.coroutines.flow.Flow

interface CoroutineSingleValueStorage<E> {

    fun observe(): Flow<E>

    fun query(): Flow<E>

    suspend fun replace(element: E)

    suspend fun clear()
}
