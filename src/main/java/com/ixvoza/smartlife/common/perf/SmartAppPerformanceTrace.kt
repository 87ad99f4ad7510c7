/*
 * Keeps at most one running trace per name in a synchronized map. The start call registers and
 * starts a trace, addAttribute forwards to the trace under that name, and stop ends it and removes
 * it. A name is only free to start again after stop has been called.
 */
package com.ixvoza.smartlife.common.perf

import com.ixvoza.smartlife.common.logging.Logger
import java.util.Collections
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SmartAppPerformanceTrace @Inject constructor() {
    private val perfTraces = Collections.synchronizedMap(mutableMapOf<String, PerformanceTrace>())

    /**
     * Does nothing except return this when no trace is registered under traceName.
     */
    fun addAttribute(traceName: String, key: String, value: String): SmartAppPerformanceTrace {
        perfTraces[traceName]?.also {
            Logger.d("Adding attribute $key:$value to ${it::class.java.simpleName} performance tracing for $traceName")
            it.addAttribute(key, value)
        }
        return this
    }

    /**
     * The default tracer is created on every call, even when that name is already running and the
     * call is ignored.
     */
    fun start(
        traceName: String,
        perfTracer: PerformanceTrace = FirebasePerformanceTrace.create(traceName)
    ) {
        // Locks the map so that the check and the insert happen as one step, which stops two
        // threads from both starting the same name.
        synchronized(perfTraces) {
            if (!perfTraces.containsKey(traceName)) {
                perfTraces[traceName] = perfTracer
                Logger.d("Starting ${perfTracer::class.java.simpleName} performance tracing for $traceName")
                perfTracer.start()
            }
        }
    }

    fun stop(traceName: String) {
        perfTraces[traceName]?.also {
            Logger.d("Stopping ${it::class.java.simpleName} performance tracing for $traceName")
            it.stop()
        }
        // Removes the entry even when no trace was registered, so stopping an unknown name is
        // harmless.
        perfTraces.remove(traceName)
    }
}
