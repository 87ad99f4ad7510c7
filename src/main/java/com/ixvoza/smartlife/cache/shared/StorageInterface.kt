package com.ixvoza.smartlife.cache.shared

import kotlinx.coroutines.flow.Flow

/**
 * The scope is for the user to understand what life-cycle it will be bond to and what signature
 * have to be given back to the calling domain.
 *
 * @param E type of data to Storage or retrieve
 */
interface StorageInterface<E> {
    /**
     * Retrieves the desired data held in the storage, while passing down the bounds of the generic
     * in order to be surface to the calling dimension. [StorageData] is used to describe the state
     * of the request.
     *
     * @param where is a lambda representing the predicate through which the information will be
     * found in the storage
     *
     * @return Flow of data by the Flow builder
     */
    fun get(where: (E) -> Boolean): Flow<StorageData<E>>

    /**
     * Retrieves all the data held in the storage bounded in list, while passing down the bounds of the generic
     * in order to be surface to the calling dimension. [StorageData] is used to describe the state
     * of the request.
     *
     * @return Flow of data by the Flow builder
     */
    fun all(): Flow<StorageData<List<E>>>

    /**
     * Replaces a portion of the storage, inserting or replacing it, according to predicate passed
     * by this function.
     *
     * @param element is the data that will go through the storage
     * @param where is a lambda representing the predicate through which the information will be
     * found in the storage
     */
    suspend fun replaceOrInsert(element: E, where: (E) -> Boolean)

    /**
     * Replaces the whole portion of data in the storage, and substitutes for the parameter
     *
     * @param elements will replace the whole value in the storage
     */
    suspend fun replaceAll(elements: List<E>)

    /**
     * Replaces a portion of the storage, according to predicate passed by this function.
     *
     * @param element is the data that will go through the storage and obtained ba the predicate
     * @param where where is a lambda representing the predicate through which the information will be
     * found in the storage
     */
    suspend fun update(element: E, where: (E) -> Boolean)

    /**
     * Clears the storage leaving it in a "never started" state
     */
    suspend fun clear()
}
