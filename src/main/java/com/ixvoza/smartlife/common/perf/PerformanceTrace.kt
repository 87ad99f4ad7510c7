/*
 * Start, stop and add attributes to one named performance measurement.
 */
package com.ixvoza.smartlife.common.perf

interface PerformanceTrace {
    fun start()
    fun stop()
    fun addAttribute(key: String, value: String): PerformanceTrace
}
