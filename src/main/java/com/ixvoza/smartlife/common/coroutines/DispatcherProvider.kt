package com.ixvoza.smartlife.common.coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Hands out the coroutine dispatchers used across the app, so tests can subclass it and replace
 * every dispatcher with a test one.
 */
open class DispatcherProvider {

    /**
     * The Android main thread, for UI work and for the thread-confined Realm instances.
     */
    open fun main(): CoroutineDispatcher = Dispatchers.Main

    /**
     * The shared pool for blocking I/O: network, disk and database calls.
     */
    open fun io(): CoroutineDispatcher = Dispatchers.IO

    /**
     * The shared pool sized to the CPU count, for CPU-bound work such as parsing and mapping.
     */
    open fun default(): CoroutineDispatcher = Dispatchers.Default
}
