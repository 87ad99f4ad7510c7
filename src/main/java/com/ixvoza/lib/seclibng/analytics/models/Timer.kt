package com.ixvoza.lib.seclibng.analytics.models

/**
 * Used for creating events with specific duration
 */
data class Timer(val purpose: String, val startTime: Long) {
    /**
     * For calculating duration
     */
    @Suppress("MagicNumber")
    fun duration(endTime: Long): Double = ((endTime - startTime) / 1000.0)
}
