/*
 * Result of a storage read: Data wraps a value, and Empty means nothing is stored.
 */
package com.ixvoza.smartlife.cache.shared

sealed class StorageData<E> {

    data class Data<E>(val data: E) : StorageData<E>()

    /**
     * Not a data class, so two Empty instances are never equal.
     */
    class Empty<E> : StorageData<E>()
}
