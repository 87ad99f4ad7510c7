/*
 * Gives WorkManager one factory that asks each injected WorkerFactory in turn until one creates
 * the worker.
 */
package com.ixvoza.smartlife.work

import androidx.work.DelegatingWorkerFactory
import androidx.work.WorkerFactory
import javax.inject.Inject
import javax.inject.Provider

class SmartlifeWorkerFactory @Inject constructor(
    workerFactories: Map<Class<*>, @JvmSuppressWildcards Provider<WorkerFactory>>
) : DelegatingWorkerFactory() {

    init {
        // Each provider is resolved once, here at construction.
        workerFactories.forEach { entry -> addFactory(entry.value.get()) }
    }
}
