/*
 * Groups one activity summary (streak, step, distance, percentage and time totals, and last-active
 * text) into one immutable value.
 */
package com.ixvoza.smartlife.kidswatch.activity

import com.ixvoza.smartlife.data.Distance

data class ActivityStats(
    val hasStreak: Boolean,
    val currentStreak: Int,
    val totalSteps: Int,
    val totalDistance: Distance.Metric,
    val totalPercentage: Int,
    val totalTime: Int,
    val lastActive: String?
)
