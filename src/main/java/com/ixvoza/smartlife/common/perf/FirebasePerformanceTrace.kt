/*
 * Puts a Firebase Performance Trace behind the PerformanceTrace interface and logs each start and
 * stop. One factory makes a new named trace from the FirebasePerformance singleton, and the other
 * wraps a Trace that is passed in, for tests.
 */
package com.ixvoza.smartlife.common.perf

import androidx.annotation.VisibleForTesting
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import com.ixvoza.smartlife.common.logging.Logger

class FirebasePerformanceTrace private constructor(
    private val trace: Trace
) : PerformanceTrace {
    override fun start() {
        Logger.d("Starting firebase performance tracing")
        trace.start()
    }

    override fun stop() {
        Logger.d("Stopping firebase performance tracing")
        trace.stop()
    }

    /**
     * Returns this so that calls can be chained.
     */
    override fun addAttribute(key: String, value: String): FirebasePerformanceTrace {
        trace.putAttribute(key, value)
        return this
    }

    companion object {
        fun create(traceName: String): FirebasePerformanceTrace {
            val trace = FirebasePerformance.getInstance().newTrace(traceName)
            return FirebasePerformanceTrace(trace)
        }

        @VisibleForTesting
        fun create(trace: Trace): FirebasePerformanceTrace =
            FirebasePerformanceTrace(trace)
    }
}
