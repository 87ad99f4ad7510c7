/*
 * Holds one device's activity summary: streak figures, the step intervals, their totals and the
 * latest interval end time.
 */
package com.ixvoza.smartlife.devicedetails.activity

import com.ixvoza.smartlife.data.Distance
import org.threeten.bp.Instant

data class Activities(
    val streak: Streak,
    val stepCounts: List<StepCount>,
    val totalSteps: Int,
    val totalDistance: Distance.Metric,
    val totalPercentage: Int,
    val totalTime: Int,
    val lastActive: Instant?
) {
    /**
     * Only the counts have defaults; both instants must always be passed in.
     */
    data class StepCount(
        val count: Int = 0,
        val minute: Int = 0,
        val distance: Double = 0.0,
        val goalPercentage: Int = 0,
        val startAtInUtc: Instant,
        val endedAtInUtc: Instant
    )

    data class Streak(
        val current: Int = 0,
        val best: Int = 0
    )
}
