@file:JvmName("StorageInterfaceKt")

package com.ixvoza.smartlife.cache.shared

// DANGER: Use this function only when you are not dealing with caching
//         You can get lost time and debugging navigation through responses.
fun <E> StorageData<E>.dataOrNull(): E? = when(this) {
    is StorageData.Data -> this.data
    else -> null
}

// DANGER: Use this function only when you are not dealing with caching
//         You can get lost time and debugging navigation through responses.
fun <E> StorageData<E>.dataOrDefault(default: E): E = when(this) {
    is StorageData.Data -> this.data
    else -> default
}
